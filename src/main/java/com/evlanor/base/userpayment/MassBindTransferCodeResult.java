/*
 * Field-only holder with the default constructor, so the ids start at 0 and saveGameId at null
 * until set.
 */
package com.evlanor.base.userpayment;

/**
 * The account a transfer code belonged to, which this device is now bound to.
 */
public class MassBindTransferCodeResult {
    public long gameAccountId;
    public String saveGameId;
    public long saveId;
}
