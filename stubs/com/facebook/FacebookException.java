// Stand-in for the Facebook SDK (social sign-in and sharing): the error a dialog reports.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
