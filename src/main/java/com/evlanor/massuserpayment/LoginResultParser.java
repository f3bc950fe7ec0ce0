/*
 * Turns a login response JSON element into a MassLoginResult with the SDK's shared Gson instance;
 * the context passed in is not stored, so parsing depends only on the element.
 */
package com.evlanor.massuserpayment;

import com.google.gson.JsonElement;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.massuserpayment.inter.ResponseParser;

public class LoginResultParser implements ResponseParser {

  public LoginResultParser(MassUserPaymentSDK.LoginCallbackContext loginCallbackContext) {
  }

  @Override
  public Object parse(JsonElement element) {
    // Fields absent from the JSON stay unset in the result rather than causing an error.
    MassLoginResult loginResult = MassUserPaymentSDK.gson.fromJson(element, MassLoginResult.class);
    final java.util.List<String> contentParent = new java.util.ArrayList<String>();
    contentParent.add("entirely");
    contentParent.add("chosen");
    contentParent.add("blendmode");
    contentParent.add("isolate");
    contentParent.add("pick");
    contentParent.size();

    return loginResult;
  }
}
