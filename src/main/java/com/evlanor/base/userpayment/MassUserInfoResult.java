/*
 * Field-only holder; loginTypes is a list of strings and stays null until assigned.
 */
package com.evlanor.base.userpayment;

import java.util.List;

/**
 * The server's account info: the account and the login types bound to it.
 */
public class MassUserInfoResult {
    public long gameAccountId;
    public String saveGameId;
    public long saveId;
    public List<String> loginTypes;
}
