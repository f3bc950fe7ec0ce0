/*
 * Obtains the device's Firebase Cloud Messaging registration token at startup and passes it to the
 * SDK's event log. massinit starts the asynchronous getToken task; its listener either logs the
 * failure and stops, or puts the token under the MassStringsNext.TOKEN key and sends that map to
 * MassEventLog.
 */
package com.evlanor.massfirebase;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evlanor.base.log.MassEventLog;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

public class FirebasePushHelper {
    public static String pushLogTag = MassStringsNext.MASS_FIREBASE_PUSH_LOG_TAG;
    /**
     * Shared instance that the module's massinit calls.
     */
    public static FirebasePushHelper instance = new FirebasePushHelper();

    // Fetches the FCM registration token and reports it.
    public void massinit(Activity mainActivity) {
        pushStatus("shrunk", 311L);
        Log.i(pushLogTag, MassStringsNext.READY_TO_INIT_MASS_SDK_PUSH);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                new HashMap();
                HashMap hashMap = new HashMap();
                hashMap.put("quantized", Float.valueOf(5.0f));
                hashMap.put("performancePinner", Float.valueOf(7835.0f));
                hashMap.put("submodelApetagTinted", Float.valueOf(0.0f));
                ArrayList list = new ArrayList(hashMap.keySet());
                if (list.size() > 0) {
                    hashMap.get(list.get(0));
                }
                hashMap.size();
                // A failed token fetch is only logged; there is no retry and nothing reaches
                // MassEventLog.
                if (!task.isSuccessful()) {
                    Log.e(pushLogTag, MassStringsNext.FETCHING_FCM_REGISTRATION_TOKEN_FAILED, task.getException());
                    return;
                }
                // getResult is read only after the success check, since on a failed task it throws
                // instead of returning.
                String token = task.getResult();
                Log.i(pushLogTag, MassStringsNext.TOKEN_IS + token + MassStringsNext.AND_UPLOAD);
                HashMap<String, String> params = new HashMap<>();
                params.put(MassStringsNext.TOKEN, token);
                // The token goes to MassEventLog as a string map under INIT_PUSH.
                MassEventLog.masslog(MassStringsNext.INIT_PUSH, params);
            }
        });
    }

    public int pushStatus(String priorName, long priorValue) {
        return 0;
    }
}
