package com.vallenia.collectemall;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.vallenia.collectemall";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 429;
    public static final String VERSION_NAME = "2.17.5";
}
