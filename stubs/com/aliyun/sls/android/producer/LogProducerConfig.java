// Stand-in for the Aliyun SLS Android producer: the producer's settings. Of the tuning values only
// the persistent file path is used by this replacement; the others are kept as given.
package com.aliyun.sls.android.producer;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class LogProducerConfig {
    public final String endpoint;
    public final String project;
    public final String logstore;
    public final Map<String, Integer> settings = new HashMap<>();
    public String persistentFilePath;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore, String accessKeyId, String accessKeySecret) throws LogProducerException {
        if (endpoint == null || endpoint.isEmpty() || project == null || project.isEmpty()) {
            throw new LogProducerException("endpoint and project are required");
        }
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public void setPacketLogBytes(int v) { settings.put("packetLogBytes", v); }
    public void setPacketLogCount(int v) { settings.put("packetLogCount", v); }
    public void setPacketTimeout(int v) { settings.put("packetTimeout", v); }
    public void setMaxBufferLimit(int v) { settings.put("maxBufferLimit", v); }
    public void setSendThreadCount(int v) { settings.put("sendThreadCount", v); }
    public void setConnectTimeoutSec(int v) { settings.put("connectTimeoutSec", v); }
    public void setSendTimeoutSec(int v) { settings.put("sendTimeoutSec", v); }
    public void setDestroyFlusherWaitSec(int v) { settings.put("destroyFlusherWaitSec", v); }
    public void setDestroySenderWaitSec(int v) { settings.put("destroySenderWaitSec", v); }
    public void setCompressType(int v) { settings.put("compressType", v); }
    public void setNtpTimeOffset(int v) { settings.put("ntpTimeOffset", v); }
    public void setMaxLogDelayTime(int v) { settings.put("maxLogDelayTime", v); }
    public void setDropDelayLog(int v) { settings.put("dropDelayLog", v); }
    public void setDropUnauthorizedLog(int v) { settings.put("dropUnauthorizedLog", v); }
    public void setPersistent(int v) { settings.put("persistent", v); }
    public void setPersistentForceFlush(int v) { settings.put("persistentForceFlush", v); }
    public void setPersistentMaxFileCount(int v) { settings.put("persistentMaxFileCount", v); }
    public void setPersistentMaxFileSize(int v) { settings.put("persistentMaxFileSize", v); }
    public void setPersistentMaxLogCount(int v) { settings.put("persistentMaxLogCount", v); }

    public void setPersistentFilePath(String path) {
        this.persistentFilePath = path;
    }
}
