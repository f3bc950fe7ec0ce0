// Stand-in for the Aliyun SLS Android producer: instead of sending to the log service, each added
// log is appended, its contents as one JSON line, to the file the config's persistent path names.
// A listener (the example's) may watch each line.
package com.aliyun.sls.android.producer;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class LogProducerClient {
    public static Consumer<String> listener;
    public final LogProducerConfig config;
    private final File file;
    private final Gson gson = new Gson();

    public LogProducerClient(LogProducerConfig config) throws LogProducerException {
        // A missing path fails construction here, although persistence is optional in the SLS
        // producer.
        if (config.persistentFilePath == null || config.persistentFilePath.isEmpty()) {
            throw new LogProducerException("no persistent file path");
        }
        this.config = config;
        file = new File(config.persistentFilePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new LogProducerException("cannot create " + dir);
        }
    }

    /** Returns true when the log was kept. */
    public synchronized boolean addLog(Log log, int flush) {
        // The flush flag is ignored; each log is appended and the file closed at once, with no
        // batching.
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            String line = gson.toJson(log.contents);
            w.write(line);
            w.write('\n');
            if (listener != null) {
                listener.accept(line);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
