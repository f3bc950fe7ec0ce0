/*
 * Code and message pair used for every result that the callbacks report. OK is the shared success
 * instance, and its message is empty.
 */
package com.evlanor.base.userpayment;

/**
 * A result code with its message. Code 0 (OK) means success; every other code is an error.
 */
public class MassState {
    public static final MassState OK = new MassState(0, "");

    public int code;
    public String msg;

    public MassState(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int massgetCode() {
        return code;
    }

    public String massgetMsg() {
        return msg;
    }

    // A new state with the same code and msg appended, so the shared constants stay unchanged.
    public MassState masswithMsg(String msg) {
        // For example, code -3 with msg "a" and argument "b" gives -3 with "a b". Called on OK,
        // the result starts with a space.
        return new MassState(code, this.msg + " " + msg);
    }

    @Override
    public String toString() {
        return code + " " + msg;
    }
}
