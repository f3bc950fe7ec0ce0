/*
 * Holds the payment server's endpoint paths as static strings, each copied from MassStrings when
 * the class first loads; EndpointClient requests, such as the consume call in ConsumeItemHandler,
 * take their path from here.
 */
package com.evlanor.massuserpayment;

import com.evlanor.base.util.MassStrings;

public class ApiPaths {
    /**
     * The fields are not final, so reassigning one changes the path for every later request that
     * reads it.
     */
    public static String roleLoginPath = MassStrings.roleLogin_path;
    public static String loginPath = MassStrings.login_path;
    public static String deletePath = MassStrings.delete_path;
    public static String authPath = MassStrings.auth_path;
    public static String infoPath = MassStrings.info_path;
    public static String bindPath = MassStrings.bind_path;
    public static String unbindPath = MassStrings.unbind_path;
    public static String bindTransferCodePath = MassStrings.bind_transfer_code_path;
    public static String getBindTransferCodePath = MassStrings.get_bind_transfer_code_path;
    public static String generateTransferCodePath = MassStrings.generate_transfer_code_path;
    public static String shopItemsPath = MassStrings.shopitems_path;
    public static String paymentParamsPath = MassStrings.paymentparams_path;
    public static String getUnconsumePath = MassStrings.get_unconsume_path;
    /**
     * ConsumeItemHandler sends each pending order id to this path.
     */
    public static String consumeItemPath = MassStrings.consume_item_path;

    public static String googleCheckPath = MassStrings.google_check_path;

    public static String googleSubCheckPath = MassStrings.google_sub_check_path;

    public static String googleQuerySubPath = MassStrings.google_query_sub_path;
}
