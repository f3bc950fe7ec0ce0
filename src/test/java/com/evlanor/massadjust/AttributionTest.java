/*
 * Follows the Adjust attribution from its arrival to Unity and to storage, and checks
 * AdjustEventLogger's rule for event tokens. After init nothing has been sent yet. Advancing the
 * clock 2500 ms lets Adjust deliver the attribution, which must then appear three ways: once as a
 * SET_ATTRIBUTION_INFO message, as the SDK's attribution id, and as JSON in MassAdjust's
 * preferences. The second test counts Adjust.trackedEvents before and after each logger call.
 */
package com.evlanor.massadjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.evlanor.base.attribution.MassAttributionInfo;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Adjust attribution reaches Unity and is saved; MassAdjust's token rule. */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    @Test
    public void attributionReachesUnityAndIsSaved() throws Exception {
        UnityExample.init(UnityExample.CONFIG);
        assertNull(MassAndroidSDK.massgetAttrInstance().getAttributionInfo());
        assertTrue(UnityExample.messages(MassStringsNext.SET_ATTRIBUTION_INFO).isEmpty());

        // 2500 ms of simulated time is enough for Adjust's attribution to arrive; until then
        // neither the SDK nor Unity has any.
        UnityExample.advance(2500);
        AdjustAttribution adjust = Adjust.getAttribution();
        List<String> sent = UnityExample.messages(MassStringsNext.SET_ATTRIBUTION_INFO);
        assertEquals(1, sent.size());
        // The message body is the JSON of a MassAttributionInfo, with Adjust's adid carried in the
        // attrid field.
        MassAttributionInfo info = new Gson().fromJson(sent.get(0), MassAttributionInfo.class);
        assertEquals(adjust.adid, info.attrid);
        assertEquals(adjust.network, info.network);
        assertEquals(adjust.trackerToken, info.trackerToken);
        assertEquals(adjust.adid, MassAndroidSDK.massgetAttrInstance().getAttributionId());

        String saved = RuntimeEnvironment.getApplication().getSharedPreferences(MassAdjust.FILENAME, Context.MODE_PRIVATE)
                .getString(MassAdjust.key, "");
        assertEquals(adjust.adid, new Gson().fromJson(saved, MassAttributionInfo.class).attrid);
        // The shipped config has no adUrl: the web-ad module does not start.
        assertFalse(MassAndroidSDK.isWebAdReady());
    }

    @Test
    public void tokenShorterThanTwoCharactersTurnsItsEventOff() {
        AdjustEventLogger logger = new AdjustEventLogger();
        // Counts from the list's current size, so events already in the static list do not affect
        // the check.
        int before = Adjust.trackedEvents.size();
        // A one-character, a null and an empty token each turn their event off: none of the three
        // calls adds to trackedEvents.
        logger.loginToken = "a";
        logger.masslogin();
        logger.purchaseToken = null;
        logger.masspurchase(1.0, "USD", "p", "o");
        logger.subscriptionToken = "";
        logger.masssubscription(1.0, "USD", "o");
        assertEquals(before, Adjust.trackedEvents.size());
        // Two characters is the shortest token that is tracked, and the event carries the token
        // unchanged.
        logger.loginToken = "ab";
        logger.masslogin();
        assertEquals(before + 1, Adjust.trackedEvents.size());
        assertEquals("ab", Adjust.trackedEvents.get(before).eventToken);
    }
}
