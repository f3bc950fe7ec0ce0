/*
 * Contract for showing a Google review prompt from an activity, with the outcome delivered
 * asynchronously through an EvlaNorCallback.
 */
package com.evlanor.base.googlereview;

import android.app.Activity;

import com.evlanor.base.userpayment.EvlaNorCallback;

public interface GoogleReviewInterface {

    /**
     * The result is reported through callback as a GoogleReviewResult.
     */
    void showGoogleReview(Activity activity, EvlaNorCallback<GoogleReviewResult> callback);
}
