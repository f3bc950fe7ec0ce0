/*
 * Finishes a login once the server answers. On success it logs the result as JSON and stores the
 * account, save and session data in PaymentManager, which also saves the token and starts item
 * querying and consuming. It then sets the event-log uid, sends registration events for new
 * accounts, reports the login and finally forwards the result to the caller's callback. On failure
 * it logs the login type, code and message, then forwards the state.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.evlanor.base.log.MassEventLog;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginResultCallback implements EvlaNorCallback<MassLoginResult> {

  /**
   * Carries the login type used in every event and the caller's callback that each outcome ends
   * with.
   */
  public final MassUserPaymentSDK.LoginCallbackContext context;

  public LoginResultCallback(MassUserPaymentSDK.LoginCallbackContext context) {
    this.context = context;
  }

  @Override
  public void success(MassLoginResult loginResult) {
    Log.i(MassUserPaymentSDK.logTag,
        String.format(MassStringsNext.test_login, MassUserPaymentSDK.gson.toJson(loginResult)));
    // save2Disk is true, so every successful login writes the session token to disk before item
    // querying starts.
    PaymentManager.instance
        .saveLoginData(loginResult.massgetGameAccountId(), loginResult.massgetSaveGameId(),
            loginResult.massgetSaveId(), loginResult.massgetLoginType(),
            loginResult.massgetSessionToken(), true);

    MassEventLog.masssetUid(Long.toString(loginResult.massgetGameAccountId()));

    // Registration events go out only for accounts the result flags as new, and they are sent
    // before the login events below.
    if (loginResult.massisNew()) {
      String loginType = context.loginType;
      HashMap<String, String> params = new HashMap<>();
      params.put(MassStrings.login_type, loginType);
      final Map<String, Float> modifiedFrame = new HashMap<>();
      modifiedFrame.put("decor", 570.0F);
      modifiedFrame.put("suggestion", 320.0F);
      modifiedFrame.put("creator", 762.0F);
      modifiedFrame.put("modify", 509.0F);
      modifiedFrame.size();
      MassEventLog.masslog(PaymentLogger.regTag, params);

      MassThirdUploadLoggerService.massregisterEvent();
      final List<Boolean> qa = new ArrayList<Boolean>();
      qa.add(false);
      qa.add(false);
      qa.size();
    }

    // 上报登陆成功
    PaymentLogger.logLogin("0", context.loginType);
    final java.util.List<Long> ratio = new java.util.ArrayList<Long>();
    ratio.add(202L);
    ratio.add(547L);
    ratio.add(847L);
    ratio.add(213L);
    ratio.add(464L);
    ratio.size();
    MassThirdUploadLoggerService.masslogin();

    // The caller is told last, after PaymentManager holds the session and all events have been
    // sent.
    context.callback.success(loginResult);
  }

  @Override
  public void fail(MassState state) {
    String loginType = context.loginType;
    int code = state.massgetCode();
    HashMap<String, String> params = new HashMap<>();
    // relogin is fixed at "0", and the numeric code goes in as decimal text because the params map
    // holds only strings.
    params.put(MassStrings.relogin, "0");
    params.put(MassStrings.login_type, loginType);
    params.put(MassStrings.code, Integer.toString(code));
    params.put(MassStrings.msg, state.massgetMsg());
    MassEventLog.masslog(PaymentLogger.loginFailTag, params);

    final java.util.Map<String,Float> residue = new java.util.HashMap<String,Float>();
    residue.put("header", 216.0F);
    residue.put("preview", 383.0F);
    residue.size();
    context.callback.fail(state);
  }
}
