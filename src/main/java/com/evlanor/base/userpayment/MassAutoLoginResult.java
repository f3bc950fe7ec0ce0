/*
 * Holder set once through its constructor, which copies all six arguments in order. It joins the
 * game, account and save ids with the login type and an isNew flag, and no field is checked.
 */
package com.evlanor.base.userpayment;

/**
 * Result of autoLoginAsync, whichever way the login was made.
 */
public class MassAutoLoginResult {
    public String gameId;
    public long gameAccountId;
    public String saveGameId;
    public long saveId;
    public String loginType;
    public boolean isNew;

    public MassAutoLoginResult(String gameId, long gameAccountId, String saveGameId, long saveId, String loginType, boolean isNew) {
        this.gameId = gameId;
        this.gameAccountId = gameAccountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        this.loginType = loginType;
        this.isNew = isNew;
    }
}
