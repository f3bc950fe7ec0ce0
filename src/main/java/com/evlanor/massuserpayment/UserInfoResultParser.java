/*
 * Turns a user-info response JSON element into a MassUserInfoResult with the SDK's shared Gson
 * instance; the context passed to the constructor is not kept.
 */
package com.evlanor.massuserpayment;

import com.google.gson.JsonElement;
import com.evlanor.base.userpayment.MassUserInfoResult;
import com.evlanor.massuserpayment.inter.ResponseParser;

public class UserInfoResultParser implements ResponseParser {

  public UserInfoResultParser(MassUserPaymentSDK.UserInfoCallbackContext userInfoCallbackContext) {
  }

  @Override
  public Object parse(JsonElement element) {
    return MassUserPaymentSDK.gson.fromJson(element, MassUserInfoResult.class);
  }
}
