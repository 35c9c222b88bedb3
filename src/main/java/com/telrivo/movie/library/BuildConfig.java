package com.telrivo.movie.library;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.telrivo.movie.library";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 28;

  public static final String VERSION_NAME = "3.0.7-release";

  public static final String ACCESS_TOKEN = "Bearer YOUR_ACCESS_TOKEN";
  public static final String APP_METRICA_KEY = "YOUR_APP_METRICA_KEY";
}
