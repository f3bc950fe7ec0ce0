/*
 * Immutable holder for a channel name; the extras map passed to the constructor is accepted but
 * not stored.
 */
package com.evlanor.massandroidsdk;

import java.util.Map;

public class ChannelInfo {
    public final String channel;
    public ChannelInfo(String channel, Map<String, String> extras) {
        this.channel =channel;
    }
}
