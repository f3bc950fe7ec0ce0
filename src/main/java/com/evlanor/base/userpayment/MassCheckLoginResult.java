/*
 * Field-only holder with getters and only the default constructor, so each value stays 0 or null
 * until assigned. It carries the same ids and login type as MassAutoLoginResult, but no isNew
 * flag.
 */
package com.evlanor.base.userpayment;

/**
 * The server's reply when a cached session token is checked.
 */
public class MassCheckLoginResult {
    public String gameId;
    public long gameAccountId;
    public String saveGameId;
    public long saveId;
    public String loginType;

    public String massgetGameId() {
        return gameId;
    }

    public long massgetGameAccountId() {
        return gameAccountId;
    }

    public String massgetSaveGameId() {
        return saveGameId;
    }

    public long massgetSaveId() {
        return saveId;
    }

    public String massgetLoginType() {
        return loginType;
    }
}
