/*
 * Collects device, app and network details once, in the constructor, mostly through DeviceUtil
 * calls, and turns every field into JSON with Gson. uid is the only field set after construction,
 * so it must be assigned before toJson for it to be included.
 */
package com.evlanor.base;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Random;

public class MassStaticInfo {
    public String appVersion;
    public String gameName;
    public String deviceid;
    public String idfa = "";
    public String pn;
    public String idfv;
    public String android_id;
    public String band;
    public String model;
    public String deviceName;
    public String systemVersion;
    public String platform = "android";
    public String sessionId;
    public String uid = "";//玩家uid
    public String network = "";
    public int isVpn = -1;
    public int isProxy = -1;
    private volatile String testingLaunchString;
    private volatile boolean canPayloadAgain = false;
    public volatile boolean hasGsonForce = false;

    public MassStaticInfo(Context context, String gameName) {
        this.gameName = gameName;
        this.pn = context.getApplicationContext().getPackageName();
        this.appVersion = DeviceUtil.massgetAppVersion(context, this.pn);
        this.deviceid = DeviceUtil.massgetAndroidId(context);
        this.idfa = DeviceUtil.massgetGaid(context);
        Long timestamp = System.currentTimeMillis() / 1000;
        String  timestamp_s = Long.toString(timestamp);
        int result = new Random().nextInt(100);
        // The session id has the form deviceid_seconds_n, where n runs from 0 to 99, so two
        // sessions on one device within the same second differ only if n differs.
        this.sessionId = this.deviceid + "_" + timestamp_s + "_" + result;
        this.idfv = "";
        this.android_id = this.deviceid;
        this.band = DeviceUtil.massgetBand();
        this.model = DeviceUtil.massgetModel();
        this.deviceName = "";
        this.systemVersion = DeviceUtil.massgetAndroidVersion();

        // A status other than these three leaves network as the empty string.
        int network_status = DeviceUtil.massgetNetworkStatus(context);
        if (network_status == DeviceUtil.massNO_NET_WORK) {
            network = "none";
        }
        if(network_status == DeviceUtil.massWIFI) {
            network = "wifi";
        }

        if(network_status == DeviceUtil.massNO_WIFI) {
            network = "4g";
        }

        isVpn = DeviceUtil.massisVpn(context);
        isProxy = DeviceUtil.massisProxy(context);
    }
    public String toJson(){
        // Gson also writes the private fields, and by default it leaves out any field that is
        // null.
        return new Gson().toJson(this);
    }

}
