// Stand-in for the Facebook SDK (social sign-in and sharing): what a share dialog shares.
package com.facebook.share.model;

public abstract class ShareContent {
    // Why the content cannot be shared, or null.
    public abstract String massinvalidReason();
}
