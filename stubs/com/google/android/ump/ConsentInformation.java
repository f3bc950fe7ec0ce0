// Stand-in for Google's User Messaging Platform (consent service): the consent state. An update in
// the EEA (debug geography) requires consent unless it was given before (kept in the IAB TCF
// preferences, as the real service keeps it); outside the EEA nothing is required.
package com.google.android.ump;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.evlanor.base.util.MassStrings;

/**
 * The update is decided on the main looper and always reports success, never failure. Until it
 * runs both statuses stay UNKNOWN, so canRequestAds is false. Outside the EEA it also clears any
 * stored consent. massconsentGiven, called when a shown form closes without an error, writes the
 * consent and marks it OBTAINED.
 */
public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    // The default preferences, where the IAB TCF strings are kept (the project's own constants name the keys).
    private final SharedPreferences prefs;
    volatile int consentStatus = ConsentStatus.UNKNOWN;
    volatile PrivacyOptionsRequirementStatus privacyStatus = PrivacyOptionsRequirementStatus.UNKNOWN;

    ConsentInformation(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        boolean eea = params.debugSettings != null
                && params.debugSettings.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eea) {
                consentStatus = prefs.contains(MassStrings.iab_tcf_purpose_consents) ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
                privacyStatus = PrivacyOptionsRequirementStatus.REQUIRED;
            } else {
                prefs.edit().putInt(MassStrings.iab_tcf_gdpr_applies, 0).remove(MassStrings.iab_tcf_purpose_consents).commit();
                consentStatus = ConsentStatus.NOT_REQUIRED;
                privacyStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            }
            success.onConsentInfoUpdateSuccess();
        });
    }

    // The user accepted every purpose on the form.
    void massconsentGiven() {
        prefs.edit().putInt(MassStrings.iab_tcf_gdpr_applies, 1).putString(MassStrings.iab_tcf_purpose_consents, "11111111111").commit();
        consentStatus = ConsentStatus.OBTAINED;
    }

    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyStatus;
    }
}
