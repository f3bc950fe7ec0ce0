/*
 * Holds one game order id as a long, set only by the constructor and read through its getter or
 * the public field.
 */
package com.evlanor.base.userpayment;

/**
 * Sent when the store's purchase screen was launched for a game order.
 */
public class MassStartPaymentResult {
    public long gameOrderId;

    public MassStartPaymentResult(long gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public long massgetGameOrderId() {
        return gameOrderId;
    }
}
