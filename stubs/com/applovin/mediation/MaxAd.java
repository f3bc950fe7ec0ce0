// Stand-in for the AppLovin MAX SDK: a loaded ad, built from its unit id and format. Tests steer the
// stand-in here: setFailing(unit, true) makes every load of that unit fail; clickLastShown() clicks
// the ad that was shown (or loaded, for views) last.
package com.applovin.mediation;

import java.util.HashSet;
import java.util.Set;

public class MaxAd {
    private static final Set<String> failingUnits = new HashSet<>();
    public static Runnable lastClick;

    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public static void setFailing(String adUnitId, boolean failing) {
        if (failing) failingUnits.add(adUnitId);
        else failingUnits.remove(adUnitId);
    }

    public static boolean isFailing(String adUnitId) {
        return failingUnits.contains(adUnitId);
    }

    public static void clickLastShown() {
        if (lastClick != null) lastClick.run();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Always AppLovin, whereas MAX names the network that filled the ad.
     */
    public String getNetworkName() {
        return "AppLovin";
    }

    // No placement is given at show time, so MAX reports none.
    public String getPlacement() {
        return null;
    }

    /**
     * Always 0.0015, whereas MAX reports the revenue the ad earned.
     */
    public double getRevenue() {
        return 0.0015;
    }

    public MaxAdFormat getFormat() {
        return format;
    }
}
