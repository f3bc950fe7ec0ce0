/*
 * Shared catalogue of client-side MassState constants, one for each failure the client detects
 * itself, from connection and login state to Google Play billing and sharing. Codes run from -1 to
 * -18, and -5 is not assigned here. Each constant is a single shared instance, so detail is added
 * with masswithMsg, which returns a copy. MassState does not override equals, so such a copy is
 * not equal to its constant; compare the code field instead.
 */
package com.evlanor.base.userpayment;

import com.evlanor.base.util.MassStrings;

/**
 * Client-side error states. Codes are negative, so they never equal 0 (success) or a server code.
 */
public class MassERROR_CODE {
    /**
     * Each message text comes from MassStrings, so the code and its wording are defined in two
     * places.
     */
    public static final MassState massCLIENT_CONNECTION_ERROR = new MassState(-1, MassStrings.client_connection_error);
    public static final MassState massCLIENT_CODE_NOT_SUCCESS = new MassState(-2, MassStrings.client_code_not_success);
    public static final MassState massCLIENT_HAS_NOT_LOGIN = new MassState(-3, MassStrings.client_has_not_login);
    public static final MassState massCLIENT_NOT_SUPPORT_THIS_LOGINTYPE = new MassState(-4, MassStrings.client_not_support_this_logintype);
    public static final MassState massCLIENT_NOT_FIND_ITEM = new MassState(-6, MassStrings.client_not_find_item);
    public static final MassState massCLIENT_ITEMS_IS_NULL = new MassState(-7, MassStrings.client_items_is_null);
    public static final MassState massCLIENT_SDK_NOT_INIT = new MassState(-8, MassStrings.client_sdk_not_init);
    public static final MassState massCLIENT_AUTO_LOGIN_FAIL = new MassState(-9, MassStrings.client_auto_login_fail);
    public static final MassState massCLIENT_HAS_LOGIN = new MassState(-10, MassStrings.client_has_login);
    public static final MassState massCLIENT_SHARE_FAIL = new MassState(-11, MassStrings.client_share_fail);
    public static final MassState massCLIENT_GOOGLE_PAY_NOT_CONNECT = new MassState(-12, MassStrings.client_google_pay_not_connect);
    public static final MassState massCLIENT_GOOGLE_PAY_RESPONSE_NOTOK = new MassState(-13, MassStrings.client_google_pay_response_notok);
    public static final MassState massCLIENT_GOOGLE_PAY_SKU_NOT_FOUND = new MassState(-14, MassStrings.client_google_pay_sku_not_found);
    public static final MassState massCLIENT_GOOGLE_PAY_BUY_FAIL = new MassState(-15, MassStrings.client_google_pay_buy_fail);
    public static final MassState massCLIENT_GOOGLE_QUERY_FAIL = new MassState(-16, MassStrings.client_google_query_fail);
    public static final MassState massCLIENT_GOOGLE_NOT_INIT = new MassState(-17, MassStrings.client_google_not_init);
    /**
     * This is the lowest code here. A new state needs a code not yet used, so that no two
     * constants share one.
     */
    public static final MassState massCLIENT_UNKNOW_EXCEPTION = new MassState(-18, MassStrings.client_unknow_exception);
}
