package com.evlanor.base.userpayment;

import android.app.Activity;

import com.evlanor.base.MassConfig;

/**
 * Login backend contract: init with the activity and config, then fetch the login parameters
 * through the callback.
 */
public interface MassILogin {
    void massinit(Activity activity, MassConfig config);

    void massgetLoginParams(EvlaNorCallback<MassClientLoginParams> callback);
}
