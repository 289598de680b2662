package com.talladex.Imprint;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.talladex.Imprint";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String GS_CURRENT_KEY = "lejWP/Peik2ZJv6vcIjLVEUMe8Ug8gp4nZup2dlbT3zjcuPv09QQNCxErahgIouj";
    public static final int VERSION_CODE = 62;
    public static final String VERSION_NAME = "3.0.35";
}
