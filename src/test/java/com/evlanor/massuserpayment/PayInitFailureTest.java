/*
 * Puts a shop-list cache that is not valid JSON into the payment module's preferences and runs
 * init. It then expects the facade's unknown-exception init message among the logs under
 * MassAndroidSDK.TAG, which Robolectric's ShadowLog collects.
 */
package com.evlanor.massuserpayment;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.evlanor.massandroidsdk.MassAndroidSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayInitFailureTest {
    // A cached shop list that does not parse: the payment module's init reports its failure to the facade.
    @Test
    public void initWithAnUnreadableCachedListReportsTheFailure() throws Exception {
        UnityExample.start();
        // Written after start and before init, with the synchronous commit, so the bad value is
        // already stored when init reads the cache; a lone "[" is an unclosed JSON array.
        RuntimeEnvironment.getApplication().getSharedPreferences(MassUserPaymentSDK.prefsFileName, Context.MODE_PRIVATE).edit()
                .putString(MassUserPaymentSDK.shopItemKey, "[").commit();
        UnityExample.init(UnityExample.CONFIG);
        // Only the message text is compared, and it must match exactly.
        assertTrue(ShadowLog.getLogsForTag(MassAndroidSDK.TAG).stream()
                .anyMatch(log -> MassStringsNext.init_catch_unknown_exception.equals(log.msg)));
    }
}
