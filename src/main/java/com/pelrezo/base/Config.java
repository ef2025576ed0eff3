package com.pelrezo.base;

import android.os.Environment;

import java.io.File;

public class Config {


    public static boolean WIRE_ORNOT = false;

    //是否开启debug模式
    public static boolean DEBUG = true;


    public static String ADDRESS =  "192.168.27.100";

    public static int HTTP_PORT = 80;

    public static final int CALCULATOR_VERSION = 158;

    /**
     * Resolved once when the class loads; the leading dot marks the folder hidden.
     */
    public static final String CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + ".gonsin_cache";

    /** Men-first build: after sign-in an incomplete profile goes through profile entry. */
    public static final boolean IS_FOR_MEN = true;

    /** Reads the install channel from the package; off means the "official" channel. */
    public static final boolean CHANNEL_ENABLED = false;

    /** The Sophix hot-fix SDK is not part of this build. */
    public static final boolean SOPHIX_ENABLED = false;

    /** RongCloud app key; a placeholder, the real key is the operator's. */
    public static final String RONG_APP_KEY = "YOUR_RONG_APP_KEY";

}
