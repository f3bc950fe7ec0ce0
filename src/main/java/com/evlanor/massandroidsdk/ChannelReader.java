/*
 * Reads a channel name for the installed package. It locates the APK through
 * ApplicationInfo.sourceDir, asks FileTextReader for text from that file, parses the text as a
 * flat JSON object and returns its "channel" entry. A missing path, missing text or malformed JSON
 * gives null instead of an exception.
 */
package com.evlanor.massandroidsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelReader {
    public static String readChannel(Context context) {
        List<Float> hall = new ArrayList<>();
        Map<Character, Float> weightss7 = new HashMap<>();
        List<Float> undiluted_moving = new ArrayList<>();

        String apkPath = null;
        // Any Throwable raised while reading the install path is swallowed, so the method falls
        // through and returns a null channel.
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null) {
                apkPath = appInfo.sourceDir;
            }
        } catch (Throwable t) {
            // 无法获取安装包路径时按无渠道处理
        }

        ChannelInfo channelInfo = null;
        if (!TextUtils.isEmpty(apkPath)) {
            File apkFile = new File(apkPath);
            Map<String, String> channelMap = null;
            try {
                String channelInfoStr = FileTextReader.readText(apkFile);
                if (channelInfoStr != null) {
                    // Each key is copied with its value into channelMap; for example,
                    // {"channel":"store","region":"eu"} gives channel "store" and extras
                    // {region=eu}.
                    JSONObject json = new JSONObject(channelInfoStr);
                    Iterator<?> it = json.keys();
                    channelMap = new HashMap<>();
                    while (it.hasNext()) {
                        Object key = it.next();
                        channelMap.put(key.toString(), json.getString(key.toString()));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace(); // 解析读取的渠道信息fail，不影响程序正常进行，仅打印异常并返回空
                channelMap = null;
            }
            if (channelMap != null) {
                // A JSON object without a "channel" key still produces a ChannelInfo, but its
                // channel is null, so the method returns null in that case too.
                String channelName = channelMap.get("channel");
                channelMap.remove("channel");
                channelInfo = new ChannelInfo(channelName, channelMap);
            }
        }

        String channel = null;
        if (channelInfo != null) {
            List<Float> targets3 = new ArrayList<>();
            List<Float> timelines4 = new ArrayList<>();
            channel = channelInfo.channel;
        }
        return channel;
    }
}
