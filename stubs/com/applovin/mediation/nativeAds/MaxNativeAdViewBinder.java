// Stand-in for the AppLovin MAX SDK: which layout (or main view) a native ad view uses; the stand-in
// fills no child views, so their ids are not kept.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdViewBinder {
    public final int layoutResourceId;
    public final View mainView;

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

        /**
         * Ignores the id, like the other setters here; MAX's binder keeps each id so the loaded
         * ad's assets fill those views.
         */
        public Builder setTitleTextViewId(int id) {
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setStarRatingContentViewGroupId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return binder;
        }
    }
}
