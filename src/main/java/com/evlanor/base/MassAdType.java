/*
 * Holds the ad type names as public static Strings copied from MassStrings when the class loads.
 * They are not final, so any assignment changes the value that every later reader sees.
 */
package com.evlanor.base;

import com.evlanor.base.util.MassStrings;

public class MassAdType {

    public static String massAD_TYPE_REWARD = MassStrings.ad_type_reward;//奖励类型广告
    public static String massAD_TYPE_INTERSTITIAL = MassStrings.ad_type_interstitial;//插页类型广告
    public static String massAD_TYPE_BANNER = MassStrings.ad_type_banner;//小条类型广告
    public static String massAD_TYPE_APPOPEN = MassStrings.ad_type_appopen;//应用开启类型广告
    public static String massAD_TYPE_NATIVE = MassStrings.ad_type_native;//原生类型广告
    private volatile int interestSecond_flag = 0;
    public volatile String disputeworldPathStr;
    private volatile int heartMorePepkFlag = 0;
    public volatile int exceptionNewsMark = 0;

    public MassAdType() {
    }

}
