// Stand-in for the AppLovin MAX SDK: which layout (or main view) and child view ids a native ad
// view uses.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdViewBinder {
    public final int layoutResourceId;
    public final View mainView;
    public int titleTextViewId, advertiserTextViewId, bodyTextViewId, iconImageViewId,
            mediaContentViewGroupId, callToActionButtonId, optionsContentViewGroupId, starRatingContentViewGroupId;

    private MaxNativeAdViewBinder(int layoutResourceId, View mainView) {
        this.layoutResourceId = layoutResourceId;
        this.mainView = mainView;
    }

    public static class Builder {
        private final MaxNativeAdViewBinder binder;

        public Builder(int layoutResourceId) {
            binder = new MaxNativeAdViewBinder(layoutResourceId, null);
        }

        public Builder(View mainView) {
            binder = new MaxNativeAdViewBinder(-1, mainView);
        }

        public Builder setTitleTextViewId(int id) {
            binder.titleTextViewId = id;
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            binder.advertiserTextViewId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            binder.bodyTextViewId = id;
            return this;
        }

        public Builder setIconImageViewId(int id) {
            binder.iconImageViewId = id;
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            binder.mediaContentViewGroupId = id;
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            binder.callToActionButtonId = id;
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            binder.optionsContentViewGroupId = id;
            return this;
        }

        public Builder setStarRatingContentViewGroupId(int id) {
            binder.starRatingContentViewGroupId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return binder;
        }
    }
}
