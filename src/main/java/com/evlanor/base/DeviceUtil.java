/*
 * Collects device and environment facts as strings or int codes: Android id, OS version, an app's
 * version name, manufacturer and model, advertising id, network type, proxy and VPN state. Every
 * method is static and stands alone, and those that need system services take a Context. Most
 * failures become fallback values instead of exceptions: an empty string,
 * MassStrings.unknown_version, or -1 from the proxy and VPN checks. The model and brand helpers
 * share masscapitalize, which uppercases only the first character.
 */
package com.evlanor.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.evlanor.base.util.MassStrings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class DeviceUtil {
    private volatile ArrayList<Double> indexBeginServicesList;
    private volatile float actionGemfeverSign_space = 0.0f;
    private volatile String thirdInfoString;
    /**
     * Codes returned by massgetNetworkStatus: 0 means no available network, 1 means Wi-Fi is
     * connected or connecting, and 2 means some other network is active.
     */
    public static final int massNO_NET_WORK = 0;
    public static final int massWIFI = 1;
    public static final int massNO_WIFI = 2;

    // 首字母大写
    public static String masscapitalize(String text) {
        ArrayList list = proSystemWordBar(7836L);
        list.size();
        for (int i = 0; i < list.size(); i++) {
            list.get(i);
        }

        // Null or empty input gives "". If the first character is already uppercase, the same
        // string is returned. Otherwise only the first character is uppercased: "acme" becomes
        // "Acme", and "aCME" becomes "ACME" because the rest is left as it is.
        if (text != null && text.length() != 0) {
            if (Character.isUpperCase(text.charAt(0))) {
                return text;
            } else {
                StringBuilder builder = new StringBuilder();
                char first = Character.toUpperCase(text.charAt(0));
                return builder.append(first).append(text.substring(1)).toString();
            }
        } else {
            return "";
        }
    }

    // 获取deviceid
    public static String massgetAndroidId(Context context) {
        // Reads the ANDROID_ID secure setting through the context's content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    // 获取版本号
    public static String massgetAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVer = Build.VERSION.SDK_INT;
        ArrayList<Boolean> flags = new ArrayList();
        flags.add(false);
        flags.add(true);
        flags.add(false);
        flags.size();
        // The SDK level comes first, then the release name, with one space between them: API 30
        // with release "11" gives "30 11".
        return sdkVer + " " + release;
    }
    // 获取外部版本号
    public static String massgetAppVersion(Context context, String pn) {
        try {
            // Looks up any installed package named pn, not only the calling app. A package that is
            // not installed returns MassStrings.unknown_version.
            return context.getPackageManager().getPackageInfo(pn, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return MassStrings.unknown_version;
        }
    }

    public static double fileSinceKey(HashMap<String, Double> map, double value, HashMap<String, String> names) {
        new ArrayList();
        return 0.0;
    }

    // 获取手机品牌
    public static String massgetBand() {
        fileSinceKey(new HashMap(), 5560.0D, new HashMap());
        String band = Build.MANUFACTURER;
        ArrayList<Float> values = new ArrayList();
        values.add(802.0F);
        values.add(160.0F);
        values.add(545.0F);
        values.add(889.0F);
        values.add(311.0F);
        values.contains("G");

        // Manufacturer with only its first letter forced to uppercase, for example "acme" becomes
        // "Acme".
        return masscapitalize(band);
    }

    // 广告id
    public static String massgetGaid(Context context) {
        AdvertisingIdClient.Info adInfo = null;

        // The advertising id lookup must not run on the main thread. There it throws
        // IllegalStateException, which none of these catch blocks handles.
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String advertId;
        // If any exception above left adInfo null, getId throws NullPointerException, which is
        // caught here so the result is "".
        try {
            advertId = adInfo.getId();
        } catch (NullPointerException e) {
            e.printStackTrace();
            advertId = "";
        }

        return advertId;
    }

    public static String optOutsideInter(int first, int second) {
        new ArrayList();
        return "libc";
    }

    public static ArrayList proSystemWordBar(long seed) {
        HashMap map = new HashMap();
        ArrayList scoresList = new ArrayList();

        for (int i = 0; i < map.keySet().size(); i++) {
            scoresList.add(map.get(map.keySet().toArray()[i]));
            if(scoresList.size() > 2){
                break;
            }
        }

        scoresList.size();
        int scoreIndex = Math.min(new Random().nextInt(36), 1) % Math.max(1, scoresList.size());
        scoresList.add(scoreIndex, true);
        return scoresList;
    }

    // 获取手机连接状态
    public static int massgetNetworkStatus(Context context) {
        int status = massNO_NET_WORK;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // With no active network, or one that is not available, the status stays 0. Otherwise
        // Wi-Fi is checked separately through TYPE_WIFI, so an active mobile network while Wi-Fi
        // is still connecting reports 1, not 2.
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean isWifi = wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting();
           if(isWifi){
               status = massWIFI;
           }
           else {
               status = massNO_WIFI;
           }
        }

        return status;
    }

    // 判断代理
    public static int massisProxy(Context context) {
        // Reads JVM system properties and never uses the context. A missing port counts as "-1"
        // and gives 0. A port that is not an integer, such as "abc", throws inside the try, so -1
        // is returned. 1 needs both a non-empty host and a port other than -1.
        int result = -1;
        try {
            final String proxyAddress = System.getProperty(MassStrings.http_proxy_host);
            final String portStr = System.getProperty(MassStrings.http_proxy_port);
            final int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
            if ((proxyAddress != null) && (proxyAddress.length() > 0) && (proxyPort != -1)) {
                result = 1;
            }else{
                result = 0;
            }
        } catch (Exception ex) {
        }
        return result;
    }

    // 判断Vpn
    public static int massisVpn(Context context) {
        // Returns 0 when there is no VPN NetworkInfo or it is not connected, and 1 when it is
        // connected. Any exception, such as a null ConnectivityManager, gives -1.
        try {
            ConnectivityManager connectivity = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            if (info == null) {
                return 0;
            } else {
                // VPN 已连接时为1
                if (info.isConnected()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } catch (Exception e) {
            return -1;
        }
    }

    // 获取手机型号
    public static String massgetModel() {
        optOutsideInter(8726, 8730).getClass();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        HashMap<String, Boolean> flags = new HashMap();
        flags.put("animate", false);
        flags.put("permanent", true);
        flags.put("chset", false);
        flags.put("decoding", true);
        flags.put("carrier", true);
        flags.put("hardthresh", true);
        flags.size();
        // Avoids naming the maker twice, using default-locale lowercase for the prefix test.
        // Manufacturer "acme" with model "acme X1" gives "Acme X1", and with model "X1" gives
        // "Acme X1".
        return model.toLowerCase().startsWith(manufacturer.toLowerCase())?  masscapitalize(model): masscapitalize(manufacturer) + " " + model;
    }
}
