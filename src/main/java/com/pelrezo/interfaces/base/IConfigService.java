/*
 * Supplies storage and log paths, server address, base URL and TCP/UDP ports. Because it extends
 * Serializable, implementations can go through Java serialization, e.g. as Intent extras.
 */
package com.pelrezo.interfaces.base;

import java.io.Serializable;

public interface IConfigService extends Serializable {

    String rootPathName();

    String rootPath();

    String dynamicCachePath();

    String cropCachePath();

    String staticCachePath();

    String logPath();

    String logFile();

    String serverAddress();

    String serverBaseUrl();

    int tcpPort();

    int udpPort();

    String getCacheAudio();

    String getCacheVideo();

}
