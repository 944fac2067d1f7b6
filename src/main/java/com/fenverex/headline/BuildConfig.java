package com.fenverex.headline;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.fenverex.headline";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yyb_100001";
  public static final int VERSION_CODE = 190;
  public static final String VERSION_NAME = "3.0.5.1";
  public static final String BASE_URL = "https://headline.news.example/";
  public static final String BASE_URL_FILE = "https://www.news.example/";
  public static final String BASE_URL_BANNER = "https://www.news.example/";
  public static final String BASE_URL_H5 = "https://h5.news.example/";
  public static final String BASE_URL_LOGIN = "https://login.news.example/";
  public static final String BASE_URL_HTML = "https://data.news.example/app/web/";
  public static final String BASE_URL_DATA = "https://data.lawdata.example/";
}
