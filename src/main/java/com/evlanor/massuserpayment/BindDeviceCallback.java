/*
 * Logs the outcome of a device-bind request at info level: a fixed message on success, or one
 * built from the failure state's text on fail.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassUserInfoResult;
import com.evlanor.base.util.MassStringsNext;

public class BindDeviceCallback implements EvlaNorCallback<MassUserInfoResult> {

    /**
     * Keeps nothing from the context, so neither outcome reaches any caller beyond the log.
     */
    public BindDeviceCallback(MassUserPaymentSDK.BindDeviceCallbackContext bindDeviceCallbackContext) {
    }

    @Override
    public void success(MassUserInfoResult userInfoResult) {
        Log.i(MassUserPaymentSDK.logTag, MassStringsNext.auto_login_bind_device_success);
    }

    @Override
    public void fail(MassState massState) {
        Log.i(MassUserPaymentSDK.logTag, String.format(MassStringsNext.auto_login_bind_device_fail, massState.toString()));
    }
}
