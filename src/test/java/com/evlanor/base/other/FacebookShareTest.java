/*
 * Drives the Facebook share call through the UnityExample harness and counts the success and
 * failure messages each share adds. share initialises the SDK once and takes a count of both
 * message kinds. It then sends the shareFacebookAsync call as Unity would, runs the main looper
 * for 100 ms and returns the differences. The tests cover a link, an image, nothing to share, and
 * a failed then a cancelled share.
 */
package com.evlanor.base.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Robolectric supplies the Android framework and the main looper that UnityExample.idle drives.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {
    // Shares once (image: "@" and a file's path) and returns how many SUCCESS and FAIL messages it added.
    static int[] share(String url, String image) throws Exception {
        // init returns at once after its first run, so SDK setup is shared by every test in the
        // JVM.
        UnityExample.init(UnityExample.CONFIG);
        int ok = UnityExample.messages(MassStringsNext.SHARE_FACEBOOK_ASYNC_SUCCESS).size();
        int fail = UnityExample.messages(MassStringsNext.SHARE_FACEBOOK_ASYNC_FAIL).size();
        // The call is a JSON array of the method name followed by its arguments. A null argument
        // becomes JSON null, which convert turns back into null.
        UnityExample.call(new Gson().toJson(new Object[]{"shareFacebookAsync", url, image}));
        // Gives the asynchronous share 100 ms of looper time, with real pauses, to post its
        // answer.
        UnityExample.idle(100);
        // Counting the difference rather than the total keeps the result independent of messages
        // left by earlier tests. For example, 3 successes before and 4 after gives 1.
        return new int[]{UnityExample.messages(MassStringsNext.SHARE_FACEBOOK_ASYNC_SUCCESS).size() - ok,
                UnityExample.messages(MassStringsNext.SHARE_FACEBOOK_ASYNC_FAIL).size() - fail};
    }

    @Test
    public void linkIsShared() throws Exception {
        assertEquals("1,0", join(share("https://example.com/invite", null)));
    }

    @Test
    public void imageIsShared() throws Exception {
        assertEquals("1,0", join(share(null, "@example/share-image.png")));
    }

    @Test
    public void nothingToShareSendsNoEvent() throws Exception {
        assertEquals("0,0", join(share(null, null)));
    }

    @Test
    public void failedOrCancelledShareReportsShareFail() throws Exception {
        // The next share is made to fail with this text, so one FAIL message and no SUCCESS
        // message are expected.
        ShareDialog.failNext("network error");
        assertEquals("0,1", join(share("https://example.com/invite", null)));
        List<String> fails = UnityExample.messages(MassStringsNext.SHARE_FACEBOOK_ASYNC_FAIL);
        // The newest FAIL payload is a JSON object, and its msg field must equal the
        // client_share_fail constant.
        JsonObject state = JsonParser.parseString(fails.get(fails.size() - 1)).getAsJsonObject();
        assertTrue(MassStrings.client_share_fail.equals(state.get("msg").getAsString()));
        // A cancelled share is reported the same way as a failure, again adding one FAIL message.
        ShareDialog.cancelNext();
        assertEquals("0,1", join(share("https://example.com/invite", null)));
    }

    static String join(int[] a) {
        // For example, {1, 0} becomes the string 1,0.
        return a[0] + "," + a[1];
    }
}
