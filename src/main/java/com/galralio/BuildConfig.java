package com.galralio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galralio";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_MAJOR = "4";
  public static final String VERSION_MINOR = "0";
  public static final String VERSION_PATCH = "26";
  public static final int VERSION_CODE = 194;
  public static final String VERSION_BUILD = "5762";
  public static final String VERSION_NAME = "4.0.26";
  public static final String BUILD_TIME = "20211001145327";
}
