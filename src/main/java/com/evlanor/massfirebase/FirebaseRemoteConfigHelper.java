/*
 * Fetches and activates Firebase Remote Config, then hands every value to MassOnlineConfig as
 * key/string pairs, or reports failure once retries run out. massinit stores the activity, applies
 * fetch settings and XML defaults, and creates a main-looper handler before calling masstryFetch,
 * because the fetch listener is bound to that activity and retries are posted through that
 * handler. retriesLeft is shared across attempts and drops by one on each retried failure.
 */
package com.evlanor.massfirebase;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineParamPair;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfigHelper  {
    public static String logTag = MassStringsNext.LOG_TAG_1;
    public static FirebaseRemoteConfigHelper instance = new FirebaseRemoteConfigHelper();
    public Activity activity = null;
    public FirebaseRemoteConfig remoteConfig = null;
    public Handler handler = null;
    /**
     * With 5, a run of failures makes six fetch attempts: five lower the counter to 0 and schedule
     * a retry, and the sixth calls massfetchFail. Nothing here resets it.
     */
    public int retriesLeft = 5;

    public void massinit(Activity mainActivity) {
        bindSourceCheck(3448.0f, new HashMap<>());
        activity = mainActivity;
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Within an hour of the last fetch, cached values are used instead of a network fetch;
        // each fetch is given 30 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).setFetchTimeoutInSeconds(30).build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        // Defaults from the cp_main_path XML resource mean getAll returns those keys even when no
        // fetched value exists.
        remoteConfig.setDefaultsAsync(R.xml.cp_main_path);

        // Main-looper handler, so delayed retries run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        masstryFetch();
    }

    public int bindSourceCheck(float value, HashMap<String, Boolean> params){
        new ArrayList<>();
        new HashMap<>();
        return 0;
    }

    // Fetches and activates remote config, retrying every 5 seconds while retries remain.
    private void masstryFetch() {
        pushOrderCheck(true, 5122);
        Log.d(logTag,MassStringsNext.TRY_FETCH);
        // The listener is scoped to the activity, so the Tasks API drops it if the activity stops
        // before the fetch completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // Success includes an updated flag of false, meaning nothing new was activated;
                // all values are forwarded either way.
                if (task.isSuccessful()) {
                    Boolean updated = task.getResult();
                    Log.d(logTag, MassStringsNext.CONFIG_PARAMS_UPDATED + updated);
                    Map<String, FirebaseRemoteConfigValue> allValues = remoteConfig.getAll();
                    ArrayList<MassOnlineParamPair> result = new ArrayList<>();
                    ArrayList items = new ArrayList();
                    items.add(Double.valueOf(532.0d));
                    items.add(Double.valueOf(197.0d));

                    Iterator<Map.Entry<String, FirebaseRemoteConfigValue>> entrySetIterator = allValues.entrySet().iterator();
                    Map.Entry<String, FirebaseRemoteConfigValue> entry;
                    while (entrySetIterator.hasNext()) {
                        entry = entrySetIterator.next();
                        // asString turns every value, defaults included, into a string for
                        // MassOnlineParamPair.
                        String val = entry.getValue().asString();
                        result.add(new MassOnlineParamPair(entry.getKey(), val));
                        HashMap hashMap = new HashMap();
                        hashMap.put("ipmovie", 692L);
                        hashMap.put("compar", 827L);
                        hashMap.size();
                        Log.d(logTag, MassStringsNext.CONFIG_PARAMS_ADD + entry.getKey() + " " + val);
                    }
                    // The full list is delivered in one call after the loop.
                    MassOnlineConfig.instance.massfetchSuccess(result);
                } else if (retriesLeft > 0) {
                    Log.e(logTag, MassStringsNext.FETCH_ONLINE_PARAMS_FAIL_RETRY + retriesLeft);
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("preffered", 630);
                    hashMap2.put("celebrate", 305);
                    hashMap2.get("U");
                    retriesLeft--;
                    // The retry waits 5000 ms and re-enters through the shared instance.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new ArrayList();
                            new HashMap();
                            FirebaseRemoteConfigHelper.instance.masstryFetch();
                        }
                    }, 5000L);
                } else {
                    Log.e(logTag, MassStringsNext.FETCH_ONLINE_PARAMS_FAIL);
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(false);
                    arrayList.add(true);
                    arrayList.add(false);
                    arrayList.add(false);
                    arrayList.add(false);
                    arrayList.add(true);
                    // Reached only when retriesLeft is 0, after the retries are used up.
                    MassOnlineConfig.instance.massfetchFail();
                }
            }
        });
    }

    public long pushOrderCheck(boolean startReq, int count) {
        new HashMap();
        new ArrayList();
        return 0L;
    }
}
