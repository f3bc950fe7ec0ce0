/*
 * Implemented by UnityBridgeCallback, which posts callback events to Unity through
 * UnitySendMessage and returns change's input unchanged.
 */
package com.evlanor.massunitybridge;

import android.app.Activity;

import com.google.gson.JsonElement;

/**
 * Contract for the Unity bridge: it holds the host activity, sends named JSON events, and may
 * transform a JSON payload.
 */
public interface MassBridgeCallback {

    void setActivity(Activity activity);

    Activity getActivity();

    void callback(String methodName, JsonElement jsonElement);

    JsonElement change(JsonElement jsonElement);
}
