/*
 * Describes how a native ad is laid out. It holds either a layout resource id to inflate or an
 * existing view, plus the ids of the child views for title, advertiser, body, icon, options,
 * media, call to action and star rating, and an optional template type. Instances are made only
 * through the nested Builder, which fills one binder through chained setters and hands it out from
 * build. Any id left unset stays -1.
 */
package com.evlanor.base.masssdkad;

import android.view.View;

public class MassNativeAdBinder {


    public View massmainView;


    public String masstemplateType;


    public int masslayoutResourceId;


    public int masstitleTextViewId;


    public int massadvertiserTextViewId;


    public int massbodyTextViewId;


    public int massiconImageViewId;


    public int massoptionsContentViewGroupId;


    public int massmediaContentViewGroupId;


    public int masscallToActionButtonId;


    public int massstarRatingContentViewGroupId;

    /**
     * Private, so only Builder creates binders. Here -1 marks every id as unset, and null marks
     * the view and template type as absent.
     */
    private MassNativeAdBinder() {
        massmainView = null;
        masslayoutResourceId = -1;
        masstitleTextViewId = -1;
        massadvertiserTextViewId = -1;
        massbodyTextViewId = -1;
        massiconImageViewId = -1;
        massoptionsContentViewGroupId = -1;
        massstarRatingContentViewGroupId = -1;
        massmediaContentViewGroupId = -1;
        masscallToActionButtonId = -1;
        masstemplateType  = null;
    }

    public static class Builder {
        /**
         * The single binder this builder fills. Because build returns this same instance, setter
         * calls made after build change the binder already handed out, and two build calls give
         * the same object.
         */
        private MassNativeAdBinder massNativeAdBinder = null;


        /**
         * Use this for a layout to inflate. For example, Builder(42) sets masslayoutResourceId to
         * 42 and leaves massmainView null.
         */
        public Builder(int layoutResourceId) {
            this(layoutResourceId,null);
        }


        private Builder(int layoutResourceId, View view) {
            massNativeAdBinder = new MassNativeAdBinder();
            massNativeAdBinder.massmainView = view;
            massNativeAdBinder.masslayoutResourceId = layoutResourceId;
        }


        /**
         * Use this for an existing view: massmainView holds the view and masslayoutResourceId
         * stays -1.
         */
        public Builder(View view) {
            this(-1,view);
        }

        public Builder setTitleTextViewId(int titleTextViewId) {
            massNativeAdBinder.masstitleTextViewId = titleTextViewId;
            return this;
        }

        public Builder setAdvertiserTextViewId(int advertiserTextViewId) {
            massNativeAdBinder.massadvertiserTextViewId = advertiserTextViewId;
            return this;
        }

        public Builder setBodyTextViewId(int bodyTextViewId) {
            massNativeAdBinder.massbodyTextViewId = bodyTextViewId;
            return this;
        }

        public Builder setIconImageViewId(int iconImageViewId) {
            massNativeAdBinder.massiconImageViewId = iconImageViewId;
            return this;
        }

        public Builder setOptionsContentViewGroupId(int optionsContentViewGroupId) {
            massNativeAdBinder.massoptionsContentViewGroupId = optionsContentViewGroupId;
            return this;
        }

        public Builder setMediaContentViewGroupId(int mediaContentViewGroupId) {
            massNativeAdBinder.massmediaContentViewGroupId = mediaContentViewGroupId;
            return this;
        }

        public Builder setCallToActionButtonId(int callToActionButtonId) {
            massNativeAdBinder.masscallToActionButtonId = callToActionButtonId;
            return this;
        }

        public Builder setStarRatingContentViewGroupId(int starRatingContentViewGroupId) {
            massNativeAdBinder.massstarRatingContentViewGroupId = starRatingContentViewGroupId;
            return this;
        }

        public Builder setTemplateType(String templateType) {
            massNativeAdBinder.masstemplateType = templateType;
            return this;
        }
        public MassNativeAdBinder build(){
            return massNativeAdBinder;
        }
    }
}
