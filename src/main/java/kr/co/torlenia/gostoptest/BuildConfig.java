package kr.co.torlenia.gostoptest;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kr.co.torlenia.gostoptest";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 24080613;
  public static final String VERSION_NAME = "V3.5.2";
}
