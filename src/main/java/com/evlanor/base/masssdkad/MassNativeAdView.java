/*
 * A FrameLayout that wraps a native ad together with the loader object that produced it, both held
 * as plain Object references. massremoveAndDestroy calls destroy methods on the loader through
 * reflection, empties and detaches the view, then drops both references.
 */
package com.evlanor.base.masssdkad;

import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlanor.base.util.MassStrings;

public class MassNativeAdView extends FrameLayout {

    private Object maxNativeAdLoader;
    private Object maxAd;

    /**
     * Creates a native ad view.
     */
    public MassNativeAdView(final Context context, Object nativeAdLoader, Object ad) {
        super(context);
        this.maxNativeAdLoader = nativeAdLoader;
        this.maxAd = ad;
    }

    public Size massgetViewSize() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Reports the layout params' width and height, which may be the MATCH_PARENT or
        // WRAP_CONTENT constants rather than pixels. Returns null before any layout params are
        // set.
        return layoutParams != null ? new Size(layoutParams.width,layoutParams.height) : null;
    }

    public void massremoveAndDestroy() {
        // If either reference is missing, nothing is destroyed or detached, but the fields are
        // still cleared below.
        if (maxNativeAdLoader != null && maxAd != null) {
            try {
                Class<?> maxAdClass = Class.forName(MassStrings.max_ad_class);
                Class<?> loaderClass = maxNativeAdLoader.getClass();
                loaderClass.getDeclaredMethod(MassStrings.destroy_method_with_arg, maxAdClass).invoke(maxNativeAdLoader,maxAd);
                loaderClass.getDeclaredMethod(MassStrings.destroy_method_with_arg).invoke(maxNativeAdLoader);

                // remove from the end so indices stay valid while removing
                int childCount = this.getChildCount();
                for (int i = childCount - 1; i >= 0; i--) {
                    this.removeView(this.getChildAt(i));
                }
                if (this.getParent() != null) {
                    ViewGroup parent = (ViewGroup) this.getParent();
                    parent.removeView(this);
                }
            } catch (Exception e) {
                // Any failure in the class lookup, method lookup or invocation is logged here. If
                // it happens before the children are removed, the view stays attached.
                Log.e(MassStrings.log_tag, MassStrings.destroy_native_ad_view_failed,e);
            }
        }

        // Cleared on every path, so a second call skips the reflection block.
        maxNativeAdLoader = null;
        maxAd = null;
    }
}
