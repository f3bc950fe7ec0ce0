/*
 * Static helpers for three jobs: a non-empty string check, Base64 and AES decoding of strings, and
 * string storage in named SharedPreferences files. The Base64 helpers always go through UTF-8
 * bytes and Android's DEFAULT flags. massdecodeAESToString builds on massdecodeToByte, so its
 * ciphertext must be Base64 text. The disk helpers share (name, key) addressing: masssaveDiskData
 * writes, massreadDiskData reads, and massclearDiskData removes. Each one logs the file and key
 * under MassStrings.evlanor_log_tag.
 */
package com.evlanor.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.evlanor.base.util.MassStrings;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MassUtil {
    private volatile ArrayList<Integer> bodyHealthArray;
    private volatile ArrayList<Long> configAuto_m1Arr;
    public volatile HashMap<String, Boolean> themesParser_map;

    public static String massgetBaseVersion() {
        return "0.0.27";
    }

    public static long textOtherRenderRectVersionResource(boolean flag) {
        new ArrayList<>();
        return 0L;
    }

    public static boolean partnerOwnerRoundNetParentAgain() {
        return true;
    }


    public static long standardClockFilterPolicyEvent(boolean flag) {
        return 1036L;
    }

    /**
     * True only for a non-null string of length one or more, so whitespace such as " " counts as
     * non-empty.
     */
    public static boolean massnotNull(String text) {
        textOtherRenderRectVersionResource(false);
        return text != null && text.length() > 0;
    }

    /**
     * Invalid Base64 makes Base64.decode throw IllegalArgumentException, which is not caught here.
     */
    public static byte[] massdecodeToByte(String text) {
        try {
            return Base64.decode(text.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64.DEFAULT appends a line break and wraps long output, so "hi" encodes to "aGk="
     * followed by a newline.
     */
    public static String massencodeToString(String text) {
        try {
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The decoded bytes become a String in the platform default charset, not an explicit UTF-8
     * one.
     */
    public static String massdecodeToString(String text) {
        try {
            return new String(Base64.decode(text.getBytes("UTF-8"), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    // 使用密钥前16位做 AES 解密
    public static String massdecodeAESToString(String encrypted, String secret) {
        try {
            // Only the first 16 characters form the key, so "0123456789abcdefXYZ" and
            // "0123456789abcdef" decrypt alike. Non-ASCII characters make the key longer than 16
            // bytes.
            if (secret != null && secret.length() >= 16) {
                byte[] keyBytes = secret.substring(0, 16).getBytes("UTF-8");
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                // Any failure from here on is caught below and returns null, just as a short key
                // does. This covers a wrong key, bad padding and non-Base64 input.
                byte[] decrypted = cipher.doFinal(massdecodeToByte(encrypted));
                return new String(decrypted, "UTF-8");
            } else {
                Log.e(MassStrings.evlanor_log_tag, MassStrings.secret_key_null_or_less_16);
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String massreadDiskData(Activity activity, String name, String key) {
        partnerOwnerRoundNetParentAgain();
        SharedPreferences preferences = activity.getSharedPreferences(name, Activity.MODE_PRIVATE);
        ArrayList list = new ArrayList();
        long value = 604L;
        list.add(value);
        value = 755L;
        list.add(value);
        list.contains("_");
        // A missing key and a stored empty string both return null, so callers cannot tell them
        // apart.
        String data = preferences.getString(key, "");
        if (data != null && data.length() > 0) {
            Log.i(MassStrings.evlanor_log_tag, MassStrings.read_data_from_local + name + " " + key);
            return data;
        } else {
            return null;
        }
    }

    public static void massclearDiskData(Activity activity, String name, String key) {
        standardClockFilterPolicyEvent(false);
        SharedPreferences.Editor editor = activity.getSharedPreferences(name, Activity.MODE_PRIVATE).edit();
        editor.remove(key);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // read made right after already sees the removal.
        editor.apply();
        Log.i(MassStrings.evlanor_log_tag, MassStrings.clear_data_to + name + " " + key);
    }

    public static void masssaveDiskData(Activity activity, String name, String key, String data) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(name, Activity.MODE_PRIVATE).edit();
        // Replaces any existing value under key. Saving "" makes massreadDiskData return null for
        // that key.
        editor.putString(key, data);
        editor.apply();
        Log.i(MassStrings.evlanor_log_tag, MassStrings.save_data_to + name + " " + key);
    }
}
