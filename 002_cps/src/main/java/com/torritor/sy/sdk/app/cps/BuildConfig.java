package com.torritor.sy.sdk.app.cps;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torritor.fx.demo.sy.tt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fxWxPtTt";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from product flavor: fxWxPtTt
  public static final String FLAVOR_channel = "tt";
  // Field from product flavor: fxWxPtTt
  public static final String FLAVOR_function = "pt";
  // Field from product flavor: fxWxPtTt
  public static final String FLAVOR_operator = "fx";
  // Field from product flavor: fxWxPtTt
  public static final String FLAVOR_platfrom = "wx";
  public static final String MAVEN_AAR_VERSION = "4.3.05_2";
  public static final String SDK_VERSION = "5.6.12";
}
