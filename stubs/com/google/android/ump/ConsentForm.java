// Stand-in for Google's User Messaging Platform (consent service): the consent form's dismissal
// listener (error is null when the form closed normally).
package com.google.android.ump;

/**
 * Only the dismissal listener is declared here.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
