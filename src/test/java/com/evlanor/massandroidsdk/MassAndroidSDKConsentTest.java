/*
 * Checks the privacy-consent path through the Unity bridge. The form cannot be shown before init.
 * With the debug geography set to 1, the consent gathered during init reports EEA with every ad
 * permission granted. Each showPrivacyOptionsForm call answers with one
 * ON_SHOW_PRIVACY_OPTIONS_FORM message, and lastForm(count) asserts how many such messages exist
 * and parses the newest.
 */
package com.evlanor.massandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MassAndroidSDKConsentTest {

    /**
     * Asserting the exact count first also proves that each call produced exactly one message.
     */
    private static JsonObject lastForm(int count) {
        List<String> forms = UnityExample.messages(MassStringsNext.ON_SHOW_PRIVACY_OPTIONS_FORM);
        assertEquals(count, forms.size());
        return JsonParser.parseString(forms.get(count - 1)).getAsJsonObject();
    }

    @Test
    public void consentInTheEeaIsGatheredBeforeInitAndItsFormCanBeShownAgain() throws Exception {
        // before init the SDK has no activity to show a form on
        UnityExample.call("[\"showPrivacyOptionsForm\"]");
        // This reply arrives without any idling, and its msg is the missing-activity text.
        assertEquals(MassStrings.show_ump_failed_missing_activity, lastForm(1).get(MassStringsNext.MSG).getAsString());

        // The debug geography is set before init because the consent asserted below is gathered as
        // part of init.
        UnityExample.call("[\"setDebugGeography\", 1]");
        UnityExample.init(UnityExample.CONFIG);

        JsonObject ump = JsonParser.parseString((String) UnityExample.call("[\"getUMPParameters\"]")).getAsJsonObject();
        assertTrue(ump.get(MassStringsNext.eea).getAsBoolean());
        assertTrue(ump.get(MassStrings.ad_personalization).getAsBoolean());
        assertTrue(ump.get(MassStrings.ad_user_data).getAsBoolean());
        assertTrue(ump.get(MassStrings.can_show_google_ads).getAsBoolean());
        assertEquals(true, UnityExample.call("[\"isPrivacyOptionsRequired\"]"));

        UnityExample.call("[\"showPrivacyOptionsForm\"]");
        // The form's result is delivered later; idling 100 ms lets it reach Unity, with code 200
        // when the form was shown.
        UnityExample.idle(100);
        assertEquals(200, lastForm(2).get(MassStringsNext.CODE).getAsInt());

        // failNextForm makes the next form fail with code 2, and that code is passed through to
        // Unity unchanged.
        UserMessagingPlatform.failNextForm(2, "form failed");
        UnityExample.call("[\"showPrivacyOptionsForm\"]");
        UnityExample.idle(100);
        assertEquals(2, lastForm(3).get(MassStringsNext.CODE).getAsInt());
    }
}
