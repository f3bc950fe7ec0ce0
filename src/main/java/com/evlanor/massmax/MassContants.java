/*
 * Holds shared string constants, integer banner position codes from zero to three, and two mutable
 * per-instance margin values.
 */
package com.evlanor.massmax;

public class MassContants {
    public static final String massDEFAULT_STR = "default";
    public static final String massAD_PLATFORM = "appLovin";
    public static final String massMAX_LOG_TAG = "MassMax";

    // Banner 位置
    public static final int massBANNER_TOP = 0;
    public static final int massBANNER_BOTTOM = 1;
    public static final int massBANNER_TOP_SAFE = 2;
    public static final int massBANNER_BOTTOM_SAFE = 3;

    /**
     * Volatile makes each margin write visible to readers on other threads.
     */
    public volatile float default_m0Type_aMargin = 0.0f;
    public volatile float systemResumeMargin = 0.0f;

    public MassContants() {

    }
}
