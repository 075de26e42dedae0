package com.mibetra.dontfail;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mibetra.dontfail";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dont_fail_prod";
  public static final int VERSION_CODE = 232;
  public static final String VERSION_NAME = "2.1.2";
  // The servers are settings: system properties point the app at another machine (see README.md).
  public static final String BASE_URL_IMG = System.getProperty("dontfail.media_url", "https://media.studyapp.example/");
  public static final String SERVER_URL = System.getProperty("dontfail.server_url", "https://api.studyapp.example/api/");
  public static final String S3_ENDPOINT = System.getProperty("dontfail.s3_endpoint");
}
