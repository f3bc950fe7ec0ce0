/*
 * Static front for event logging. masssetUploader stores an EventUploader, and masslog and
 * masssetUid forward to it. Calls made before an uploader is set, or after it is set back to null,
 * do nothing.
 */
package com.evlanor.base.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * 打点日志上报的静态入口
 */
public class MassEventLog {
    /**
     * Public and not volatile, so other code can also assign it directly. Each method reads it
     * once into a local.
     */
    public static EventUploader instance;
    private volatile boolean hasSignatureBannerCallback = false;
    private volatile long contentIndex = 0;
    private volatile int feverIndex = 0;
    private volatile float hostSize = 0.0f;


    /**
     * Returns false and logs nothing until an uploader is set; otherwise returns the uploader's
     * result.
     */
    public static boolean masslog(String event, Map<String, String> eventProperties) {
        roundPacketConsumeLineObjectCart();
        // Copying the field into a local makes the null check and the call use the same uploader,
        // even if masssetUploader runs in between on another thread.
        EventUploader uploader = instance;
        if (uploader != null) {
            return uploader.log(event, eventProperties);
        }
        return false;
    }

    /**
     * Ignored until masssetUploader has run, so the uid is not kept for a later uploader.
     */
    public static void masssetUid(String uid) {
        EventUploader uploader = instance;
        if (uploader != null) {
            uploader.setUid(uid);
        }
    }

    /**
     * The uploader is a single static instance, so the last call replaces any earlier uploader for
     * all callers.
     */
    public static void masssetUploader(EventUploader uploader) {
        ArrayList list = MassEventLog.textExitFinishNetLast(202, 5185);
        for (int i = 0; i < list.size(); ++i) {
            list.get(i);
        }
        list.size();
        // Passing null turns forwarding off again for every caller.
        instance = uploader;

    }

    public static int roundPacketConsumeLineObjectCart() {
        return 0;
    }

    public static ArrayList textExitFinishNetLast(long seed, int count) {
        HashMap map = new HashMap();
        ArrayList list = new ArrayList();
        list.size();
        list.add(Math.min(new Random().nextInt(23), 1) % Math.max(1, list.size()), "900");
        list.size();
        list.add(Math.min(new Random().nextInt(88), 1) % Math.max(1, list.size()), "2534");
        list.size();
        list.add(Math.min(new Random().nextInt(4), 1) % Math.max(1, list.size()), "4700");

        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            String value = "" + ((Map.Entry) iterator.next()).getValue();
            list.add(value);
            if (list.size() > 2) {
                break;
            }
        }
        return list;
    }
}
