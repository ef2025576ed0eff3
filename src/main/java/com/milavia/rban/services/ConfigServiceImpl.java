/*
 * Answers the app's configuration queries: cache, media and log directories are built under the
 * app's external files directories, while server address, ports and log path come from the
 * preferences held by AppContext. logFile() relies on logPath(), which may fall back to
 * staticCachePath(), and the first log file path is kept for the object's lifetime, shared
 * app-wide because the bean is a singleton.
 */
package com.milavia.rban.services;

import android.os.Environment;

import com.milavia.rban.AppContext;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.pelrezo.interfaces.base.IConfigService;

import org.androidannotations.annotations.App;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class ConfigServiceImpl implements IConfigService {

  @App
  public AppContext appContext;

  @Override
  public String staticCachePath() {
    // getExternalFilesDir can return null when shared storage is unavailable; the resulting
    // exception is caught and an empty string returned instead.
    try {
      return appContext.getExternalFilesDir(null).getPath() + File.separator + "PELREZO_CACHE";
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  public String dynamicCachePath() {
    try {
      return appContext.getExternalFilesDir(null).getPath() + File.separator + "PELREZO_DYNAMIC_CACHE";
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  public String cropCachePath() {
    return appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            .getPath();
  }

  @Override
  public String getCacheVideo() {
    try {
      return appContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath() + File.separator + "video";
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  public String getCacheAudio() {
    try {
      return appContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath() + File.separator + "Audio";
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }


  /**
   * Null until logFile() first runs; afterwards holds the full path, so later preference changes
   * do not alter it.
   */
  private String logFile = null;

  @Override
  public String serverAddress() {
    return appContext.getPrefers().serverAddress().get();
  }

  @Override
  public int tcpPort() {
    return appContext.getPrefers().serverTcpPort().get();
  }

  @Override
  public int udpPort() {
    return appContext.getPrefers().serverUdpPort().get();
  }

  @Override
  public String logPath() {
    String path = appContext.getPrefers().logPath().get();
    // An empty preference means no custom log directory, so logs go to a logs folder inside the
    // static cache directory.
    if ("".equals(path)) {
      path = staticCachePath() + File.separator + "logs";
    }
    return path;
  }

  @Override
  public String logFile() {
    // Computed once: the file name is the current time formatted by the pattern plus .log, joined
    // to logPath().
    if (logFile == null) {

      SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日_HH.mm.ss");
      String timeStr = formatter.format(new Date());
      String logName = timeStr + ".log";

      logFile = logPath() + File.separator + logName;
    }
    return logFile;
  }

  @Override
  public String rootPath() {
    try {
      return appContext.getExternalFilesDir(null).getPath() + File.separator + "PELREZO";
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  public String rootPathName() {
    return null;
  }

  @Override
  public String serverBaseUrl() {
    return "http://" + appContext.getPrefers().serverAddress().get() + ":" + appContext.getPrefers().serverHttpPort().get();
  }
}
