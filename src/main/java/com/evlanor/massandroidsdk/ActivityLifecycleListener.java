/*
 * Forwards activity lifecycle events to static hooks on MassAndroidSDK once this is registered as
 * Application.ActivityLifecycleCallbacks. A start goes to masstoggleActivity, a resume to
 * massonResume and a pause to massonPause. The create, stop, save-state and destroy callbacks do
 * nothing.
 */
package com.evlanor.massandroidsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Runs on every start of any activity in the process. Android calls it before
        // onActivityResumed for the same activity, so this hook sees the activity first.
        MassAndroidSDK.masstoggleActivity(activity);
        List<Integer> renderings = new ArrayList<>();
        renderings.add(19);
        renderings.add(419);
        renderings.add(200);
        renderings.add(19);
        renderings.add(453);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MassAndroidSDK.massonResume(activity);
        List<Float> languale = new ArrayList<>();
        languale.add((float) 464);
        languale.add((float) 732);
        languale.add((float) 361);
        languale.add((float) 548);
        languale.add((float) 231);
        int eh = languale.size();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pairs with massonResume. Android pauses the current activity before the next one
        // resumes, so the two hooks arrive in alternating pause/resume order.
        MassAndroidSDK.massonPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
