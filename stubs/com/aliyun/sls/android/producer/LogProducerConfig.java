// Stand-in for the Aliyun SLS Android producer: the producer's settings. Of the tuning values only
// the persistent file path is used by this replacement.
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
    public final String endpoint;
    public final String project;
    public String persistentFilePath;

    /**
     * The logstore, context and key pair are not kept; the SLS producer needs the logstore and
     * keys to send its uploads.
     */
    public LogProducerConfig(Context context, String endpoint, String project, String logstore, String accessKeyId, String accessKeySecret) throws LogProducerException {
        if (endpoint == null || endpoint.isEmpty() || project == null || project.isEmpty()) {
            throw new LogProducerException("endpoint and project are required");
        }
        this.endpoint = endpoint;
        this.project = project;
    }

    public void setPacketLogBytes(int v) { }
    public void setPacketLogCount(int v) { }
    public void setPacketTimeout(int v) { }
    public void setMaxBufferLimit(int v) { }
    public void setSendThreadCount(int v) { }
    public void setConnectTimeoutSec(int v) { }
    public void setSendTimeoutSec(int v) { }
    public void setDestroyFlusherWaitSec(int v) { }
    public void setDestroySenderWaitSec(int v) { }
    public void setCompressType(int v) { }
    public void setNtpTimeOffset(int v) { }
    public void setMaxLogDelayTime(int v) { }
    public void setDropDelayLog(int v) { }
    public void setDropUnauthorizedLog(int v) { }
    public void setPersistent(int v) { }
    public void setPersistentForceFlush(int v) { }
    public void setPersistentMaxFileCount(int v) { }
    public void setPersistentMaxFileSize(int v) { }
    public void setPersistentMaxLogCount(int v) { }

    public void setPersistentFilePath(String path) {
        this.persistentFilePath = path;
    }
}
