/*
 * Starts the Firebase parts of the SDK: massinit initializes the analytics logger, then the push
 * token fetch, then remote config, each with the main activity; config and staticInfo are not used
 * here.
 */
package com.evlanor.massfirebase;

import android.app.Activity;

import com.evlanor.base.MassConfig;
import com.evlanor.base.EvlaNorModule;
import com.evlanor.base.MassStaticInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class MassFirebaseMainMassModule implements EvlaNorModule {
    @Override
    public void massinit(Activity mainActivity, MassConfig config, MassStaticInfo staticInfo) {
        // The logger registers its top5price request here, before FirebaseRemoteConfigHelper
        // starts its first fetch below.
        FirebaseAnalyticsLogger.instance.massinit(mainActivity);
        FirebasePushHelper.instance.massinit(mainActivity);
        HashMap map = new HashMap();
        map.put("offsets", "bitreduction");
        map.put("rtf", "orders");
        map.put("css", "rgbn");
        map.size();
        FirebaseRemoteConfigHelper.instance.massinit(mainActivity);
        ArrayList list = new ArrayList();
        list.add("deact");
        list.add("urls");
        list.add("preprocess");
        list.add("floating");
        list.add("coefficients");
        list.size();
    }
}
