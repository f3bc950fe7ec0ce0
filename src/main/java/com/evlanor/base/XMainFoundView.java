package com.evlanor.base;

public interface XMainFoundView {
    void onReviewComplete(String message);

    void onReviewError(String message);
}
