/*
 * run may be called off the UI thread: it only finds the activity's content view and posts the
 * detach there, so the view change itself always happens on the UI thread. A null view or one with
 * no parent is left alone, so running this twice does no harm.
 */
package com.evlanor.massmax;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Removes a collapsible banner's view from whatever parent it currently has.
 */
public class CollapsibleBannerSwitchRunnable implements Runnable {

        public final CollapsibleBannerAd holder;
        public final Activity activity;

        public CollapsibleBannerSwitchRunnable(final CollapsibleBannerAd holder, Activity activity) {

            this.holder = holder;
            this.activity = activity;
        }

        @Override
        public void run() {

            ViewGroup contentView = this.activity.findViewById(android.R.id.content);
            // Posting queues the removal on the UI thread behind pending work there. holder.adView
            // is read only when it runs and may be null by then.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    if(holder.adView == null) return;
                    // remove the banner from its current parent
                    ViewGroup adViewParent = (ViewGroup) holder.adView.getParent();
                    if(adViewParent != null) adViewParent.removeView(holder.adView);
                }
            });
        }
    }
