/*
 * Keeps one result and a queue of subscribers, both guarded by the instance's lock. Both fetch
 * methods build a result and pass it to massfinish, which stores it and drains the queue. A
 * failure also stores a result, so no subscriber is left waiting after it.
 */
package com.evlanor.base.other;

import android.util.Log;

import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the online config to its subscribers. Subscribers that arrive before the fetch ends wait for
 * it; later ones get the kept result at once.
 */
public class MassOnlineConfig {
    public static MassOnlineConfig instance = new MassOnlineConfig();

    private MassOnlineConfigResult result = null;
    private final List<MassGetOnlineConfig> waiting = new ArrayList<>();

    public void massgetRemoteConfigAsync(MassGetOnlineConfig subscriber) {
        MassOnlineConfigResult kept;
        // Checking and queueing under one lock means a subscriber cannot slip in between
        // massfinish storing the result and draining the queue.
        synchronized (this) {
            kept = result;
            if (kept == null) {
                waiting.add(subscriber);
                return;
            }
        }
        subscriber.complete(kept);
    }

    public void massfetchSuccess(List<MassOnlineParamPair> data) {
        Log.i(MassStrings.online_config_tag, MassStrings.fetch_online_config_success);
        massfinish(new MassOnlineConfigResult(true, data));
    }

    public void massfetchFail() {
        Log.e(MassStrings.online_config_tag, MassStrings.fetch_online_config_fail);
        massfinish(new MassOnlineConfigResult(false, new ArrayList<MassOnlineParamPair>()));
    }

    private void massfinish(MassOnlineConfigResult r) {
        List<MassGetOnlineConfig> subscribers;
        synchronized (this) {
            result = r;
            // The queue is copied and cleared under the lock, so each queued subscriber is called
            // once, outside the lock, on the thread that ends the fetch.
            subscribers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (MassGetOnlineConfig s : subscribers) {
            s.complete(r);
        }
    }
}
