/*
 * Field-only holder with the default constructor, so fields stay null or 0 until set.
 */
package com.evlanor.base.userpayment;

/**
 * One subscription as the server reports it.
 */
public class MassSubscriptionItem {
    public String originalTransactionId;
    public String itemId;
    public long expireTime;
}
