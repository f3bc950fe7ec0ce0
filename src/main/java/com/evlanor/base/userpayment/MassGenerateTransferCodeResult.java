/*
 * Holder for one code string, set through its constructor and read through the public field.
 */
package com.evlanor.base.userpayment;

/**
 * A new transfer code for the logged-in account.
 */
public class MassGenerateTransferCodeResult {
    public String code;

    public MassGenerateTransferCodeResult(String code) {
        this.code = code;
    }
}
