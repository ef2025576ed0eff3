package com.milavia.rban;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.milavia.rban";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 202311004;
  public static final String VERSION_NAME = "3.2.7";
}
