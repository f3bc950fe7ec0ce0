/*
 * Holds one mutable static payment class name, initialized from MassStrings and reassignable by
 * any caller.
 */
package com.evlanor.massandroidsdk;

import com.evlanor.base.util.MassStrings;

public class PaymentClassHolder {
    public static  String paymentClassName = MassStrings.user_payment_class_name;
}
