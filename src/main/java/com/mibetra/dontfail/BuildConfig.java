package com.mibetra.dontfail;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mibetra.dontfail";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dont_fail_prod";
  public static final int VERSION_CODE = 232;
  public static final String VERSION_NAME = "2.1.2";
  public static final String BASE_URL_IMG = "https://media.studyapp.example/";
  public static final String SERVER_URL = "https://api.studyapp.example/api/";
}
