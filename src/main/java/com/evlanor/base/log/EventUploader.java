/*
 * Implemented by the uploader that MassEventLog forwards to; the boolean that log returns is what
 * masslog returns.
 */
package com.evlanor.base.log;

import java.util.Map;

/**
 * Event sink: a user id, plus named events with string-valued properties.
 */
public interface EventUploader {
    void setUid(String uid);
    boolean log(String eventName, Map<String, String> eventProperties);
}
