/*
 * Holds the parameters of a device login and turns them into JSON through Gson. The constructor
 * sets every field, the getters return them, and masstoJson serializes the whole object by
 * reflection. Some getters first call private helpers whose results do not change what they
 * return.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceLoginBean implements JsonConvertible {
    public volatile double codeGenerateFeature_padding = 0;
    public volatile long animationPlayCountIdx = 0;
    public String loginType;

    public Map<String, String> loginInfo;

    public String deviceId, gameId, system, pn;

    /**
     * Each argument is stored as given, with no null checks, so the caller's map is shared rather
     * than copied.
     */
    public DeviceLoginBean(String loginType, Map<String, String> loginInfo, String deviceId, String gameId, String system, String pn) {
        this.loginType = loginType;
        this.loginInfo = loginInfo;
        this.deviceId = deviceId;
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
    }

    public String getDeviceId() {
        boolean compose = checkOptIn();
        return deviceId;
    }

    private boolean checkOptIn() {
        ArrayList<Byte> brush = new ArrayList<>();
        boolean deploy = false;
        return deploy;
    }

    public String getGameId() {
        float appearing = computeServerRect();
        return gameId;
    }

    private float computeServerRect() {
        HashMap<String, Short> determine = new HashMap<>();
        float copyright = 0;
        return copyright;
    }

    public String getSystem() {
        return system;
    }

    public String getLoginType() {
        float distract = calcBackgroundDuration();
        return loginType;
    }

    private float calcBackgroundDuration() {
        float allow = 270;
        return allow;
    }

    public Map<String, String> getLoginInfo() {
        HashMap<String, String> camel = buildSupportMap(7751);
        for (Map.Entry<String, String> enhancement : camel.entrySet()) {

        }
        int focus = camel.size();
        return loginInfo;
    }

    /**
     * Each call builds a new map with the same three string entries, whatever value is passed in.
     */
    private HashMap buildSupportMap(float report) {
        HashMap<String, Float> dress = new HashMap<>();
        HashMap<String, String> await = new HashMap<>();
        await.put("tcpSupplementaryZerozero", "8654.0");
        await.put("raggableCoef", "true");
        await.put("configureTelegramOverrides", "1742");
        return await;
    }

    public String getPn() {
        return pn;
    }

    @Override
    public String masstoJson() {
        return new Gson().toJson(this);
    }
}
