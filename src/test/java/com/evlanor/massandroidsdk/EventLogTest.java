/*
 * Drives log() from the Unity bridge into the SLS producer, then reads back what the producer
 * persisted to see what was logged. logs() parses each line of the producer's persistent file as
 * one JSON object, and logs(event) filters those objects by their ev field. Every check therefore
 * sees the uploader's added fields as well as the event's own. The second test builds LogUploaders
 * straight from MassConfig values. It checks how project and endpoint are derived, and which
 * combinations throw IllegalArgumentException.
 */
package com.evlanor.massandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evlanor.base.MassConfig;
import com.evlanor.base.log.MassEventLog;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.util.MassStrings;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.evlanor.example.UnityExample;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/**
 * log() through MassEventLog and LogUploader into the SLS producer, and the heartbeat (one SDK
 * init, in this test); the uploader's endpoint rules.
 */
@RunWith(RobolectricTestRunner.class)
public class EventLogTest {
    /** The logs the SLS producer of the SDK's uploader kept, one JSON object each. */
    static List<JsonObject> logs() throws Exception {
        // The cast requires MassEventLog.instance to be the LogUploader set up by init, so logs()
        // is only usable after UnityExample.init.
        File f = new File(((LogUploader) MassEventLog.instance).client.config.persistentFilePath);
        return Files.readAllLines(f.toPath()).stream().map(l -> JsonParser.parseString(l).getAsJsonObject()).collect(Collectors.toList());
    }

    public static List<JsonObject> logs(String event) throws Exception {
        return logs().stream().filter(o -> o.get(MassStrings.ev).getAsString().equals(event)).collect(Collectors.toList());
    }

    @Test
    public void logReachesTheLogServiceWithTheUploadersFields() throws Exception {
        UnityExample.init(UnityExample.CONFIG);
        // q is a backslash-escaped quote, so the argument below is a JSON string holding a
        // truncated object that cannot be parsed.
        String q = "\\\"";
        UnityExample.call("[\"log\", {\"{{MassStringsNext.EVENT_NAME}}\": \"level_end\", \"{{MassStringsNext.PARAMS}}\": {\"level\": 3, \"result\": \"win\"}}]");
        UnityExample.call("[\"log\", {\"{{MassStringsNext.EVENT_NAME}}\": \"shop_open\", \"{{MassStringsNext.PARAMS}}\": {\"from\": \"menu\"}}]");
        int before = logs().size();
        try {
            // The bridge method is invoked reflectively, so the parse error arrives wrapped in
            // InvocationTargetException with a JsonSyntaxException as its cause.
            UnityExample.call("[\"log\", \"{" + q + "broken" + q + ": \"]");
            fail("a malformed event was accepted");
        } catch (InvocationTargetException expected) {
            assertTrue(expected.getCause() instanceof JsonSyntaxException);
        }
        // Nothing was written for the broken call, so the count taken before it is unchanged.
        assertEquals(before, logs().size());

        JsonObject first = logs("level_end").get(0);
        // The params travel as a JSON string inside the value field, and the number 3 comes back
        // readable as "3".
        JsonObject value = JsonParser.parseString(first.get(MassStrings.value).getAsString()).getAsJsonObject();
        assertEquals("3", value.get("level").getAsString());
        assertEquals("win", value.get("result").getAsString());
        assertEquals(UnityExample.config().get("gameName").getAsString(), first.get(MassStrings.game_name).getAsString());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), first.get(MassStrings.package_name).getAsString());
        assertTrue(first.has(MassStrings.session_id) && first.has(MassStrings.client_ts) && first.has(MassStrings.attrid));
        JsonObject second = logs("shop_open").get(0);
        // log_index rises by one per logged event, so the second event's index directly follows
        // the first's.
        assertEquals(first.get(MassStrings.log_index).getAsInt() + 1, second.get(MassStrings.log_index).getAsInt());

        // The heartbeat: once the app has been in the foreground for 10 s.
        assertTrue(logs(MassLogEvents.massNATIVE_HEARTBEAT).isEmpty());
        // 11000 ms of foreground time passes the 10 s mark once, which gives exactly one
        // heartbeat.
        UnityExample.advance(11000);
        assertEquals(1, logs(MassLogEvents.massNATIVE_HEARTBEAT).size());
    }

    /** The producer settings a LogUploader makes from these config fields. */
    static LogProducerConfig producer(String dataUpdateUrl, String dataUpdateProject, String massgameUrl) {
        MassConfig s = new MassConfig();
        s.dataUpdateUrl = dataUpdateUrl;
        s.dataUpdateProject = dataUpdateProject;
        s.massgameUrl = massgameUrl;
        // Only the three config fields vary between calls; the settings are read from the new
        // uploader's client.
        return new LogUploader(RuntimeEnvironment.getApplication(), null, s).client.config;
    }

    @Test
    public void endpointRules() {
        // "project.endpoint" and the project/game-url pair give the same endpoint.
        LogProducerConfig byUrl = producer("proj.eu.log.example", "", "");
        LogProducerConfig byPair = producer("", "other", "eu.log.example");
        // For proj.eu.log.example the text before the first dot is the project and the rest is the
        // endpoint host, the same endpoint that project "other" with game url eu.log.example
        // yields.
        assertEquals("proj", byUrl.project);
        assertEquals("other", byPair.project);
        assertEquals(byPair.endpoint, byUrl.endpoint);
        assertTrue(byUrl.endpoint.contains("eu.log.example") && !byUrl.endpoint.contains("proj"));
        // dataUpdateUrl wins over the pair.
        assertEquals("proj", producer("proj.eu.log.example", "other", "eu.log.example").project);
        // A url on the cloudfront suffix: the whole rest is the project, the suffix the endpoint.
        LogProducerConfig cdn = producer("a.b." + MassStrings.cloudfront_net, "", "");
        // For a.b followed by the cloudfront suffix, the split is made at the suffix rather than
        // at the first dot, so the project is a.b and the endpoint differs from the eu one.
        assertEquals("a.b", cdn.project);
        assertEquals(producer("", "x", MassStrings.cloudfront_net).endpoint, cdn.endpoint);
        assertNotEquals(byUrl.endpoint, cdn.endpoint);
        // Neither a usable url nor the pair: no uploader.
        for (String[] bad : new String[][]{{"", "", ""}, {"nodot", "", ""}, {"", "p", ""}, {"", "", "eu.log.example"}}) {
            // Each case throws IllegalArgumentException: an empty url, a url with no dot, a
            // project without a game url, and a game url without a project.
            try {
                producer(bad[0], bad[1], bad[2]);
                fail("an uploader without an endpoint");
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
