// Stand-in for Google's User Messaging Platform (consent service): a form that is shown closes at
// once, the user having accepted; a test's own call (failNextForm) makes the next form fail instead.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * One ConsentInformation serves the whole process. A consent form is shown only when the status is
 * REQUIRED; otherwise the listener gets a null error. The privacy options form needs privacy
 * status REQUIRED, else it ends with error 3. A failNextForm error is used by the next shown form
 * only.
 */
public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;
    private static FormError nextFormError;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()));
        }
        return consentInformation;
    }

    public static synchronized void failNextForm(int errorCode, String message) {
        nextFormError = new FormError(errorCode, message);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                showForm(info, listener);
            } else {
                listener.onConsentFormDismissed(null);
            }
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info.privacyStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                showForm(info, listener);
            } else {
                // 3: invalid operation
                listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
            }
        });
    }

    private static void showForm(ConsentInformation info, ConsentForm.OnConsentFormDismissedListener listener) {
        FormError error;
        synchronized (UserMessagingPlatform.class) {
            error = nextFormError;
            nextFormError = null;
        }
        if (error == null) info.massconsentGiven();
        listener.onConsentFormDismissed(error);
    }
}
