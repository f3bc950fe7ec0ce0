/*
 * Declares what an attribution provider offers: setup with an activity, static info and config,
 * pause and resume forwarding, a DMA parameter map, and two ways to deliver results, a callback
 * and registered Handlers.
 */
package com.evlanor.base.attribution;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.MassConfig;

import java.util.HashMap;

public interface MassAttributionInterface {

    String getAttributionId();

    MassAttributionInfo getAttributionInfo();

    String getAttributionType();

    String getAttributionVersion();

    void init(Activity activity, MassStaticInfo massStaticInfo, MassConfig config);

    /**
     * Each Handler passed here is kept and later sent the attribution info as a message.
     */
    void massregisterAttributionChangeHandler(Handler handler);

    void onPause(Context context);

    void onResume(Context context);

    void setGoogleDMA(HashMap<String, Object> dmaParams);

    void setMassAttributionCallback(MassAttributionCallback massAttributionCallback);

    void toggleActivity(Activity activity);
}
