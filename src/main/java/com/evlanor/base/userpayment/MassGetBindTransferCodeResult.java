/*
 * Field-only holder; code stays null until something assigns it.
 */
package com.evlanor.base.userpayment;

/**
 * The transfer code the logged-in account currently has.
 */
public class MassGetBindTransferCodeResult {
    public String code;
}
