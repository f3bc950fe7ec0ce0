/*
 * Field-only holder; gameAccountId stays 0 until set.
 */
package com.evlanor.base.userpayment;

/**
 * The server's reply to an account deletion: the deleted account.
 */
public class MassSignOutResult {
    public long gameAccountId;
}
