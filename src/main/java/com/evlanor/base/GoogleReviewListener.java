/*
 * Two-method listener that reports a review's completion or its error, each with a message string.
 */
package com.evlanor.base;

public interface GoogleReviewListener {
    void onReviewComplete(String message);

    void onReviewError(String message);
}
