/*
 * Pairs a login type string with a string map of its parameters. The map is stored and returned as
 * given, so later changes to it show through the getter.
 */
package com.evlanor.base.userpayment;

import java.util.Map;

/**
 * Login parameters a login type supplies (for DEVICE, the device id).
 */
public class MassClientLoginParams {
    public String loginType;
    public Map<String, String> params;

    public MassClientLoginParams(String loginType, Map<String, String> params) {
        this.loginType = loginType;
        this.params = params;
    }

    public String massgetLoginType() {
        return loginType;
    }

    public Map<String, String> massgetParams() {
        return params;
    }
}
