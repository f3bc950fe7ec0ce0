// Stand-in for the Google Mobile Ads AdMob adapter: the class whose network extras an AdRequest carries.
package com.google.ads.mediation.admob;

/**
 * Only its Class object is used.
 */
public class AdMobAdapter {
}
