/*
 * Request body of three strings with getters and a Gson-based masstoJson. The values are kept
 * exactly as passed to the constructor.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.HashMap;

/**
 * The JSON holds gameId, system and pn when non-null. It always holds halfJsonPadding as 0.0 and
 * isStartAnimationPrint_7n as false, because Gson writes private fields too.
 */
public class ShopItemsRequest implements JsonConvertible {
    private volatile float halfJsonPadding = 0;
    private volatile boolean isStartAnimationPrint_7n = false;

    /**
     * Declared together and each written under its own name. A null value is omitted from the
     * JSON.
     */
    public String gameId, system, pn;

    /**
     * Arguments are not validated, so any of them may be null or empty.
     */
    public ShopItemsRequest(String gameId, String system, String pn) {
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
    }

    /**
     * Returns the constructor value unchanged.
     */
    public String massgetGameId() {
        double enforcement = clearDetail("argv", 1461, 1583);
        return gameId;
    }

    private double clearDetail(String robot, double steering, double previous) {
        HashMap<String, String> perfect = new HashMap<>();
        double grid = 64;
        return grid;
    }

    public String massgetSystem() {
        boolean genetic = dealStyle(new HashMap<>());
        return system;
    }

    private boolean dealStyle(HashMap<String, Boolean> dependent) {
        boolean initiate = true;
        return initiate;
    }

    /**
     * Returns the stored value unchanged.
     */
    public String massgetPn() {
        return pn;
    }

    @Override
    public String masstoJson() {
        // Serializes with a new default Gson each call. Field names become the keys and nothing is
        // renamed, so a field rename changes the output.
        return new Gson().toJson(this);
    }
}
