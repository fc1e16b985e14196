package com.pririlin.ssyguruvani;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pririlin.ssyguruvani";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.26";
  public static final int VERSION_CODE = 426;
  public static final boolean DEBUGON = false;
  public static final boolean IsTestingON = false;
  public static final int MAXPROMPTS = 10;
  public static final int MAXUPGRADEPROMPT = 3;
  public static final int AdLoadCnt = 5;
  public static final String privacypolicy ="http://www.appdeveloper.example/privacypolicy.htm";
}
