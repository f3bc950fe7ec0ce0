/*
 * Records login, payment and order-check events for analytics. The static methods build a new map
 * on each call and pass it to masslog under one of the tag fields. StartPaymentCallback wraps a
 * caller's payment callback so that each outcome is logged first and then handed on with the same
 * data.
 */
package com.evlanor.massuserpayment;

import com.evlanor.base.log.MassEventLog;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassStartPaymentResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sends analytics events through MassEventLog.masslog. Each event is a tag plus string key-value
 * pairs.
 */
public class PaymentLogger {
    /**
     * The tags are copied from MassStrings when the class loads; they are not final, so changing
     * one affects every later event that uses it.
     */
    public static String regTag = MassStrings.client_reg;
    public static String loginTag = MassStrings.client_login;
    public static String loginFailTag = MassStrings.client_login_fail;
    public static String startPaymentTag = MassStrings.client_start_payment;
    public static String clickPaymentTag = MassStrings.client_click_payment;
    public static String methodPaymentStartTag = MassStrings.client_method_payment_start;
    public static String startPaymentSuccessTag = MassStrings.client_start_payment_success;
    public static String startPaymentFailTag = MassStrings.client_start_payment_fail;
    public static String consumeItemTag = MassStrings.client_consume_item;
    public static String paymentCheckFailTag = MassStrings.client_payment_check_fail;
    public static String gameOrderIdMissTag = MassStrings.client_payment_gameorderid_miss;

    public static String paymentQuerySubFailTag = MassStrings.client_payment_querysub_fail;

    public static String unknownExceptionTag = MassStrings.client_unknow_exception;

    public static String onestepPaymentTag = MassStrings.client_onestep_payment;
    public static String onestepPaymentSuccessTag = MassStrings.client_onestep_payment_success;
    public static String onestepPaymentFailTag = MassStrings.client_onestep_payment_fail;

    /**
     * Both arguments are stored exactly as given; isRelogin is a string and is not parsed, so the
     * caller chooses its text form.
     */
    public static void logLogin(String isRelogin, String loginType) {
        HashMap<String, String> params = new HashMap<>();
        params.put(MassStrings.relogin, isRelogin);
        java.util.Map<Object, Long> info0_0 = new HashMap<>();
        info0_0.put("preformatted", (long) 672);
        info0_0.put("dapp", (long) 257);
        info0_0.put("intp", (long) 249);
        info0_0.put("regex", (long) 470);
        info0_0.put("sized", (long) 587);
        info0_0.put("paeth", (long) 302);
        info0_0.size();
        params.put(MassStrings.login_type, loginType);
        java.util.Map<String, Double> obj8 = new HashMap<>();
        obj8.put("clearall", 496.0);
        obj8.put("checker", 487.0);
        obj8.put("experimental", 523.0);
        obj8.put("export", 937.0);
        // Only the relogin and login_type entries put into params reach the event.
        MassEventLog.masslog(loginTag, params);
        java.util.List<String> ints = new ArrayList<>();
        ints.add("edge");
        ints.add("intersperse");
    }

    /**
     * originalJson is stored as given, so the event carries the whole string unchanged, next to
     * the transaction and profile ids.
     */
    public static void logOrderMissing(
            String transactionId,
            String originalJson,
            String profileId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(MassStrings.profile_id, profileId);
        params.put(MassStrings.transaction_id, transactionId);
        params.put(MassStrings.ori_json, originalJson);
        java.util.ArrayList<Double> obj = new ArrayList<>();
        obj.add(722.0);
        obj.add(624.0);
        obj.add(959.0);
        MassEventLog.masslog(gameOrderIdMissTag, params);
        java.util.Map<String, String> obj10 = new HashMap<>();
        obj10.put("unmanaged", "stretchable");
        obj10.put("calll", "sumsq");
        obj10.put("plotter", "pressed");
        obj10.put("images", "debug");
        obj10.put("upload", "atables");
        obj10.get("j");
    }

    /**
     * Turns a failed state into code and msg entries; the code is written in decimal by
     * Integer.toString, so -1 becomes "-1".
     */
    public static void logCheckFailure(MassState error) {
        HashMap<String, String> params = new HashMap<>();
        java.util.List<Boolean> list = new ArrayList<>();
        boolean flag = true;
        list.add(flag);
        flag = false;
        list.add(flag);
        flag = true;
        list.add(flag);
        flag = false;
        list.add(flag);
        list.contains("q");
        params.put(MassStrings.code, Integer.toString(error.massgetCode()));
        java.util.Map<String, Double> info3 = new HashMap<>();
        info3.put("postcode", 618.0);
        info3.put("additional", 21.0);
        info3.put("entries", 219.0);
        info3.put("qsvenc", 457.0);
        info3.put("hrp", 668.0);
        info3.put("stopping", 347.0);
        info3.size();
        params.put(MassStrings.msg, error.massgetMsg());
        java.util.Map<Object, Boolean> fdf = new HashMap<>();
        fdf.put("leay", false);
        fdf.put("polymesh", false);
        fdf.put("uid", false);
        fdf.put("getpagesize", true);
        MassEventLog.masslog(paymentCheckFailTag, params);
    }

    /**
     * Wraps a caller's callback: each outcome is logged with itemId and cpOrderId, then forwarded
     * unchanged. The success and fail tags are passed in, so the same class can log under
     * different tag pairs.
     */
    public static class StartPaymentCallback implements EvlaNorCallback<MassStartPaymentResult> {
        public String itemId;
        public String cpOrderId;
        public EvlaNorCallback<MassStartPaymentResult> callback;
        public String successLogTag;
        public String failLogTag;

        public StartPaymentCallback(String itemId, String cpOrderId, EvlaNorCallback<MassStartPaymentResult> callback, String successLogTag, String failLogTag) {
            this.itemId = itemId;
            this.cpOrderId = cpOrderId;
            this.callback = callback;
            this.successLogTag = successLogTag;
            this.failLogTag = failLogTag;
        }

        /**
         * The event is logged before callback.success runs, so if masslog throws, the caller is
         * never told of the success. The game order id is stored as a decimal string.
         */
        @Override
        public void success(MassStartPaymentResult data) {
            HashMap<String, String> params = new HashMap<>();
            params.put(MassStrings.item_id, this.itemId);
            params.put(MassStrings.cp_order_id, this.cpOrderId);
            params.put(MassStrings.game_order_id, Long.toString(data.massgetGameOrderId()));
            MassEventLog.masslog(this.successLogTag, params);
            java.util.Map<Object, Integer> info = new HashMap<>();
            info.put("tickets", 753);
            info.put("related", 905);
            info.put("actualization", 295);
            info.put("three", 253);
            info.put("flush", 371);
            info.get("M");
            callback.success(data);
        }

        /**
         * As in success, the event is logged before the caller is told; code becomes a decimal
         * string and msg is stored as given.
         */
        @Override
        public void fail(MassState error) {
            HashMap<String, String> params = new HashMap<>();
            params.put(MassStrings.item_id, this.itemId);
            params.put(MassStrings.cp_order_id, this.cpOrderId);
            params.put(MassStrings.code, Integer.toString(error.massgetCode()));
            java.util.Map<String, Integer> Cmp = new HashMap<>();
            Cmp.put("theater", 599);
            Cmp.put("alternative", 127);
            Cmp.put("extreme", 967);
            Cmp.put("mapping", 686);
            Cmp.put("queues", 525);
            Cmp.get("N");
            params.put(MassStrings.msg, error.massgetMsg());
            MassEventLog.masslog(this.failLogTag, params);
            callback.fail(error);
            java.util.Map<String, String> mm = new HashMap<>();
            mm.put("zptf", "retrieving");
            mm.put("unread", "hmacid");
            mm.put("wpending", "imitate");
            mm.size();
        }
    }
}
