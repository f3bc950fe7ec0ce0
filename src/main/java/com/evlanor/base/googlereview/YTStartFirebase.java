package com.evlanor.base.googlereview;

import android.app.Activity;

import com.evlanor.base.userpayment.EvlaNorCallback;

public interface YTStartFirebase {

    /**
     * The result is reported through callback as an RHColors.
     */
    void showGoogleReview(Activity activity, EvlaNorCallback<RHColors> callback);
}
