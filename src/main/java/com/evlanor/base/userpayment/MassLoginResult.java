/*
 * Field-only holder with getters and the default constructor, so values stay 0, null or false
 * until set. Compared with MassCheckLoginResult, it adds sessionToken and isNew and has no gameId.
 */
package com.evlanor.base.userpayment;

/**
 * The server's login reply.
 */
public class MassLoginResult {
    public long gameAccountId;
    public String saveGameId;
    public long saveId;
    public String loginType;
    public String sessionToken;
    public boolean isNew;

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

    public String massgetSessionToken() {
        return sessionToken;
    }

    public boolean massisNew() {
        return isNew;
    }
}
