package com.evlanor.base.userpayment;

import android.app.Activity;

import com.evlanor.base.OVBSaveHelper;

/**
 * Login backend contract: init with the activity and save helper, then fetch the login parameters
 * through the callback.
 */
public interface MassILogin {
    void massinit(Activity activity, OVBSaveHelper helper);

    void massgetLoginParams(EvlaNorCallback<MassClientLoginParams> callback);
}
