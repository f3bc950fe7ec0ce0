/*
 * Plain holder for the online config outcome. On failure MassOnlineConfig fills it with success
 * false and an empty list rather than null.
 */
package com.evlanor.base.other;

import java.util.List;

/**
 * The outcome of the online config fetch; sent to Unity as JSON.
 */
public class MassOnlineConfigResult {
    public boolean success;
    public List<MassOnlineParamPair> data;

    public MassOnlineConfigResult(boolean success, List<MassOnlineParamPair> data) {
        this.success = success;
        this.data = data;
    }

    public boolean massisSuccess() {
        return success;
    }

    public List<MassOnlineParamPair> massgetData() {
        return data;
    }
}
