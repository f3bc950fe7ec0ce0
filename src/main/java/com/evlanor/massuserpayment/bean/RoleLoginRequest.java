/*
 * Request body with four identifying strings and a string map. masstoJson serializes the whole
 * object with a default Gson, which uses Java field names as keys.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * serverId, serverName, roleId and roleName become top-level keys, and adjustInfo becomes a nested
 * JSON object. Any of these that is null is dropped, and the private fields are written once set.
 */
public class RoleLoginRequest implements JsonConvertible {
    private volatile ArrayList<Long> rescueAttrbutionManualList;
    private volatile String themesFirstBackground_str;

    /**
     * Four public fields declared together. Each becomes its own top-level JSON key, and the
     * constructor assigns them in this order.
     */
    public String serverId, serverName, roleId, roleName;

    /**
     * Under Gson's default map handling, each entry becomes a string property of the nested
     * object. Map iteration order decides the key order.
     */
    public Map<String, String> adjustInfo;

    /**
     * adjustInfo is kept by reference, so its contents at the moment masstoJson runs are what gets
     * serialized.
     */
    public RoleLoginRequest(String serverId, String serverName, String roleId, String roleName, Map<String, String> adjustInfo) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.adjustInfo = adjustInfo;
    }

    private String progressBuild(String cycle) {
        HashMap<String, Double> flow = new HashMap<>();
        String overview = "authinfo";
        String valid = "yuvya";
        int swim = Math.min(1, new Random().nextInt(99)) % 5;
        int citizens = Math.min(1, new Random().nextInt(43)) % 8;
        char alert = valid.charAt(swim);
        String tablet = overview + alert;
        return tablet;
    }

    @Override
    public String masstoJson() {
        String get = progressBuild("aint");

        // Keys come straight from the field names, so renaming a field here changes the JSON key.
        return new Gson().toJson(this);
    }
}
