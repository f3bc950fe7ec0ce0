// Stand-in for Google Mobile Ads: a banner size in dp; the anchored adaptive size keeps the width and
// scales the height with it (50 dp at 320 dp wide, within 50..90 dp).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * The context is ignored, and the height uses integer division: a width of 400 dp gives a height
 * of 62 dp.
 */
public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.min(90, Math.max(50, width * 50 / 320)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
