/*
 * Sends SDK events to an Aliyun SLS log store through LogProducerClient. The constructor derives
 * the project and endpoint from MassConfig, sets batching and on-disk persistence, and builds the
 * client. log turns each event into one record: device, session and attribution fields, plus the
 * event's key/value map encoded as JSON. If the client could not be built, log returns false and
 * nothing is queued. setUid writes into the shared MassStaticInfo, so records built afterwards
 * carry the new uid.
 */
package com.evlanor.massandroidsdk;

import android.content.Context;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.google.gson.JsonObject;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.MassConfig;
import com.evlanor.base.log.EventUploader;
import com.evlanor.base.util.MassStrings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 日志上传器，将日志上传到日志服务
 */
public class LogUploader implements EventUploader {

    /**
     * Null until the constructor succeeds, and stays null when LogProducerException is thrown; log
     * treats null as not ready.
     */
    public LogProducerClient client = null;
    /**
     * Shared static info whose fields are copied into every record; setUid writes into this same
     * object.
     */
    public MassStaticInfo staticInfo = null;

    /**
     * Reads project and endpoint from the config. A usable dataUpdateUrl is applied
     * second, so it overrides the dataUpdateProject/massgameUrl pair.
     */
    public LogUploader(Context context, MassStaticInfo staticInfo, MassConfig massConfig) {
        this.staticInfo = staticInfo;
        // 初始化 LogProducer
        String log_store = MassStrings.sdk_logstore;
        String access_key_id = MassStrings.access_key_id;
        String access_key_secret = MassStrings.access_key_secret;

        String project = null;
        String endpoint = null;
        android.util.Log.d(MassAndroidSDK.TAG, MassStrings.ready_to_init_uploader);
        // First source: both dataUpdateProject and massgameUrl must be non-empty. The endpoint is
        // made by formatting massgameUrl into a template.
        if (massConfig.dataUpdateProject != null && massConfig.dataUpdateProject.length() > 0) {
            if (massConfig.massgameUrl != null && massConfig.massgameUrl.length() > 0) {
                endpoint = String.format(StringDecoder.decode(new int[]{100, 120, 120, 124, 127, 54, 35, 35, 41, 127, 12}, 12, false), massConfig.massgameUrl);
                project = massConfig.dataUpdateProject;
                android.util.Log.d(MassAndroidSDK.TAG, project + " " + endpoint);
            }
        }

        if (massConfig.dataUpdateUrl != null && massConfig.dataUpdateUrl.length() > 0) {
            String suffix = MassStrings.cloudfront_net;
            String trimUrl = massConfig.dataUpdateUrl.trim();
            // When the URL ends with the suffix, the project is whatever precedes ".suffix" and
            // the endpoint is the suffix itself; for a project name p, "p.<suffix>" gives project
            // "p".
            if (trimUrl.endsWith(suffix)) {
                String dottedSuffix = String.format(".%s", suffix);
                // replace removes every occurrence of ".suffix" in the URL, not only the trailing
                // one.
                project = trimUrl.replace(dottedSuffix, "");
                endpoint = suffix;
            } else {
                // Other hosts are split at the first dot: "proj.region.example.com" gives project
                // "proj" and endpoint "region.example.com". A URL with no dot leaves any values
                // from the first source in place.
                if (trimUrl.contains(".")) {
                    String[] splits = trimUrl.split("\\.");
                    project = splits[0];
                    String projectPrefix = String.format("%s.", project);
                    endpoint = trimUrl.substring(projectPrefix.length());
                }
            }
        }
        // One of the two sources must have set both values; otherwise construction fails with
        // IllegalArgumentException before any client is built.
        if (project == null || endpoint == null) {
            throw new IllegalArgumentException(MassStrings.init_log_producer_fail);
        }

        if (massConfig.debug) {
            android.util.Log.i(MassAndroidSDK.TAG, String.format(MassStrings.log_producer, project, endpoint));
        }

        // An endpoint that does not already start with the decoded prefix goes through the same
        // format template as the massgameUrl case. An endpoint that does start with it is used as
        // given.
        if (!endpoint.startsWith(StringDecoder.decode(new int[]{-30, -2, -2, -6, -7, -118}, 138, false))) {
            endpoint = String.format(StringDecoder.decode(new int[]{100, 120, 120, 124, 127, 54, 35, 35, 41, 127, 12}, 12, false), endpoint);
        }
        try {
            LogProducerConfig config = new LogProducerConfig(context, endpoint, project, log_store, access_key_id,
                    access_key_secret);

            // Batch limits are 1024 * 1024 bytes or 1024 records per packet, a 3000 ms packet
            // timeout, a 64 MiB in-memory buffer and a single send thread.
            config.setPacketLogBytes(1024 * 1024);
            config.setPacketLogCount(1024);
            config.setPacketTimeout(3000);
            config.setMaxBufferLimit(64 * 1024 * 1024);
            config.setSendThreadCount(1);
            config.setConnectTimeoutSec(10);
            config.setSendTimeoutSec(10);
            config.setDestroyFlusherWaitSec(2);
            config.setDestroySenderWaitSec(2);
            config.setCompressType(1);
            config.setNtpTimeOffset(3);
            // 604800 seconds is seven days. With both drop flags at 0, delayed and unauthorized
            // records are kept instead of discarded.
            config.setMaxLogDelayTime(604800);
            config.setDropDelayLog(0);
            config.setDropUnauthorizedLog(0);
            // Unsent records are persisted to log_data.dat under the app's files directory.
            // Storage is capped at 10 files of 1048576 bytes each and 65536 records.
            config.setPersistent(1);
            config.setPersistentFilePath(context.getFilesDir() +
                    String.format("%slog_data.dat", File.separator));
            config.setPersistentForceFlush(0);
            config.setPersistentMaxFileCount(10);
            config.setPersistentMaxFileSize(1048576);
            config.setPersistentMaxLogCount(65536);

            client = new LogProducerClient(config);
        } catch (LogProducerException e) {
            android.util.Log.d(MassAndroidSDK.TAG, MassStrings.create_logger_exception, e);
        }
    }

    /**
     * Per-instance counter sent as the log index. getAndIncrement hands out 0, 1, 2 and so on in
     * call order, even when called from several threads.
     */
    public AtomicInteger logIndex = new AtomicInteger(0);

    @Override
    public boolean log(String event, Map<String, String> value) {
        if (client == null) {
            return false;
        }
        Map<Boolean, Float> weightss1 = new HashMap<>();
        int floorl = 1;
        int mimmum1 = Math.min(floorl, new Random().nextInt(41));
        int weighting1 = mimmum1 % 8;
        int score_1 = Math.min(floorl, new Random().nextInt(88)) % 5;
        String eventlogged = "bloom" + "fixtures".charAt(weighting1);
        Integer flash1 = Math.min(floorl, new Random().nextInt(30)) % eventlogged.length();
        (eventlogged + "9.0").getClass();

        Log log = new Log();
        log.putContent(MassStrings.game_name, staticInfo.gameName);
        log.putContent(MassStrings.device_id, staticInfo.deviceid);
        List<Integer> apporved = new ArrayList<>();
        apporved.add(159);
        apporved.add(945);
        apporved.add(945);
        boolean radio = apporved.contains("H");
        log.putContent(MassStrings.package_name, staticInfo.pn);
        log.putContent(MassStrings.app_version, staticInfo.appVersion);

        List<String> foe = new ArrayList<>();
        foe.add("singular");
        foe.add("seekhead");
        foe.add("multiplication");
        foe.add("emulated");
        foe.add("egular");
        int cls_len = foe.size();
        log.putContent(MassStrings.platform, staticInfo.platform);
        log.putContent(MassStrings.idfa, staticInfo.idfa);
        log.putContent(MassStrings.uid, staticInfo.uid);
        log.putContent(MassStrings.idfv, staticInfo.idfv);
        Map<String, Float> weightsh = new HashMap<>();
        weightsh.put("author", (float) (638));
        weightsh.put("consecutive", (float) (832));
        weightsh.put("storable", (float) (863));

        log.putContent(MassStrings.android_id, staticInfo.android_id);
        // The attribution id is read from the SDK's attribution instance on each call, so every
        // record reflects the value current at that moment.
        log.putContent(MassStrings.attrid, MassAndroidSDK.massgetAttrInstance().getAttributionId());
        Map<String, Float> weights = new HashMap<>();
        weights.put("msmpegv", (float) (441));
        weights.put("dismisses", (float) (279));
        weights.put("lsplpc", (float) (419));
        weights.put("dep", (float) (86));
        int request_2 = weights.size();
        log.putContent(MassStrings.session_id, staticInfo.sessionId);
        // The client IP is also fetched from MassAndroidSDK on every call, not cached in
        // staticInfo.
        log.putContent(MassStrings.client_ip, MassAndroidSDK.getClientIp());
        JsonObject valueJson = new JsonObject();

        // A null map yields "{}". Each entry becomes a string property, and a null entry value
        // becomes JSON null.
        if (value != null) {
            for (Map.Entry<String, String> entry : value.entrySet()) {
                valueJson.addProperty(entry.getKey(), entry.getValue());
                List<Integer> bid_aboveignmentile = new ArrayList<>();
                bid_aboveignmentile.add(670);
                bid_aboveignmentile.add(249);
                bid_aboveignmentile.add(17);
                bid_aboveignmentile.add(366);
                bid_aboveignmentile.add(881);
                bid_aboveignmentile.add(853);
            }
        }
        log.putContent(MassStrings.value, valueJson.toString());
        Map<String, Boolean> historicals = new HashMap<>();
        historicals.put("kill", true);
        historicals.put("ftvlink", true);

        log.putContent(MassStrings.ev, event);
        // The timestamp is whole seconds, truncated by integer division: 1700000000123 ms becomes
        // "1700000000".
        log.putContent(MassStrings.client_ts, Long.toString(System.currentTimeMillis() / 1000));
        log.putContent(MassStrings.log_index, Integer.toString(logIndex.getAndIncrement()));

        // addLog only hands the record to the producer; the actual send follows the batching and
        // persistence settings from the constructor.
        client.addLog(log, 0);
        return true;
    }

    @Override
    public void setUid(String uid) {
        Map<String, Object> uploading2 = new HashMap<>();
        Double bloomexercise6 = (double) 5318;
        Map<String, Object> thinned5 = new HashMap<>();
        List<Integer> indices = new ArrayList<>();
        for (Map.Entry<String, Object> entry : thinned5.entrySet()) {
            indices.add(0);
            if (indices.size() > 2) {
                break;
            }
        }
        int deleted_3 = indices.size();
        indices.add(Math.min(new Random().nextInt(11), 1) % Math.max(1, indices.size()), bloomexercise6.intValue());
        for (Object item : indices) {
        }

        deleted_3 = indices.size();
        // Only staticInfo.uid changes. Records built after this call carry the new uid, while
        // records already queued keep the old one.
        staticInfo.uid = uid;
        Map<String, Float> weightswf = new HashMap<>();
        weightswf.put("places", (float) (398));
        weightswf.put("radial", (float) (680));
        weightswf.put("groups", (float) (667));
        weightswf.put("drift", (float) (183));
        weightswf.put("execute", (float) (316));
        int start_3 = weightswf.size();
    }
}
