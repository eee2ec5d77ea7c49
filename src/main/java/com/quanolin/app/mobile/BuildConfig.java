package com.quanolin.app.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pleasedo.quanolin";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 124;
  public static final String VERSION_NAME = "3.1.5";
  public static final String API_HOSTNAME = "api.notesapp.example";
  public static final boolean SECURITY_IS_LOGGING_ENABLED = false;
  public static final boolean SECURITY_IS_ROOT_ALLOWED = false;
  public static final boolean SECURITY_IS_SCREENSHOT_ALLOWED = false;
}
