/*
 * Measures active time between lifecycle resume and pause, and reports the running total in whole
 * seconds as a heartbeat event. ON_RESUME calls resume, which queues message 19. Each handled
 * message adds the active time since the last beat, logs the event and queues the next message.
 * ON_PAUSE removes the queued message and saves how much of the current gap is left, so the next
 * resume waits only that long. All timing uses SystemClock.elapsedRealtime, and pausedTime carries
 * background time forward so the next beat can subtract it.
 */
package com.evlanor.massandroidsdk;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evlanor.base.log.MassEventLog;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Heartbeat timer that runs on this handler's looper, using message 19. The gaps grow 10, 20, 30
 * and 60 seconds, then stay at 60. Time spent in the background is left out of the reported total.
 * The handler is created with the no-argument constructor, so the thread that first reaches
 * HeartbeatHolder must already have a Looper.
 */
public class HeartbeatHandler extends Handler implements LifecycleEventObserver {
    /**
     * Zero start value shared by sendCount and intervalIndex.
     */
    public final static int defaultState = 0;

    /**
     * Number of beats sent. It only feeds the logs and grows by one per beat.
     */
    public int sendCount = defaultState;
    /**
     * Values are in seconds. Every use multiplies by 1000L, so the millisecond value is computed
     * as a long.
     */
    public final int[] intervals = {10, 20, 30, 60}; // seconds
    /**
     * Index into intervals for the gap now running. It only moves up, one step per beat, until it
     * reaches maxIntervalIndex.
     */
    public int intervalIndex = defaultState;
    /**
     * Equals 3, so the fourth beat and every beat after it use the 60 second gap.
     */
    public final int maxIntervalIndex = intervals.length - 1;
    /**
     * Running sum of the active milliseconds between beats. It only grows, and only in
     * handleMessage.
     */
    public final AtomicLong totalElapsed = new AtomicLong(0);  // 使用原子类型，毫秒
    /**
     * Milliseconds spent in the background since the last beat. resume adds each pause to it, and
     * handleMessage clears it.
     */
    public final AtomicLong pausedTime = new AtomicLong(0);  // 使用原子类型，毫秒累积暂停时间
    /**
     * For startTime, lastSendTime and pauseStartTime, 0 means "not set yet".
     */
    public volatile long startTime = 0;  // 首次启动时间
    /**
     * Set at each beat. Until the first beat, startTime is used in its place to mark where the
     * current gap began.
     */
    public volatile long lastSendTime = 0;  // 初始为0表示未设置
    /**
     * Set by ON_PAUSE and cleared by resume, so a nonzero value means a pause that has not yet
     * been added to pausedTime.
     */
    public volatile long pauseStartTime = 0;  // 开始暂停时间
    /**
     * Written by ON_PAUSE and consumed by the next resume, which resets it to 0. A value of 0
     * there means waiting a full gap.
     */
    public volatile long pendingDelay = 0;  // 待发送的剩余延迟时间：毫秒
    /**
     * True between resume and the next pause. It keeps both methods from acting twice and makes
     * handleMessage drop a beat that arrives while paused.
     */
    public volatile boolean running = false;  // 使用volatile确保线程可见性

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Log.i("MassHeartbeat", String.format("onStateChanged - %s", event.name()));
        switch (event) {
            case ON_PAUSE:
                // A second ON_PAUSE without a resume is ignored, so pauseStartTime keeps the first
                // pause moment.
                if (!running) {
                    // An ON_PAUSE that comes before the first resume also returns here, since
                    // running starts false.
                    return;
                }
                running = false;
                // Removes the queued beat so nothing fires while in the background.
                removeMessages(19);
                new HashMap<String, Double>() {{
                    put("what", 277.0);
                    put("supported", 656.0);
                    put("libyuv", 26.0);
                }}.size();

                //*********** stop
                long currentTime = SystemClock.elapsedRealtime();  // 记录暂停时间
                // Recorded so that resume can add this background spell to pausedTime.
                pauseStartTime = currentTime;
                // Before the first beat, time is measured from the first resume.
                long lastTime = lastSendTime == 0 ? startTime : lastSendTime;
                // This span includes any earlier background spells in the same gap, which is why
                // the next step adds pausedTime back.
                long pauseIntervalTime = currentTime - lastTime;  // 暂停间隔
                new HashMap<String, Float>() {{
                    put("macro", 871F);
                    put("cause", 244F);
                }};
                // Full length of the running gap in milliseconds; for example, index 1 gives 20 *
                // 1000L = 20000.
                long currentIntervalAllTime = (intervals[intervalIndex] * 1000L);
                new HashMap<String, Float>() {{
                    put("vscale", 29F);
                    put("ultrawide", 94F);
                }}.size();
                long currentPausedTime = pausedTime.get();
                // Active time left in this gap, for example 20000 - 15000 + 3000 = 8000 ms. If the
                // gap is already overdue, this is clamped to 0, and resume then waits a full gap
                // instead of firing at once.
                pendingDelay = Math.max(0, currentIntervalAllTime - pauseIntervalTime + currentPausedTime); // 计算待发送延迟
                long totalTime = (currentTime - lastTime) + currentPausedTime;
                // Active time already spent in this gap. It is only used in the log.
                long spentTime = (currentIntervalAllTime - pendingDelay);
                new HashMap<String, Float>() {{
                    put("mbcmp", 845F);
                    put("allpass", 961F);
                    put("hchacha", 492F);
                }}.get("B");
                Log.i("MassHeartbeat", String.format("HeartBeat - pause[%d-%d] => %dms(+%d) = %d - [%d](%d - %d + %d)",
                        sendCount,
                        intervalIndex,
                        pendingDelay,
                        spentTime,
                        currentIntervalAllTime,
                        totalTime,
                        currentTime,
                        lastTime,
                        currentPausedTime));
                //*********** stop
                break;
            // Every other lifecycle event is ignored.
            case ON_RESUME:
                resume();
                break;
        }
    }

    private HeartbeatHandler() {
    }

    /**
     * Class initialization of this nested holder creates the instance on the first read of
     * HeartbeatHolder.instance. The JVM runs that initialization only once even when threads race,
     * and the private constructor keeps it the only instance.
     */
    public static class HeartbeatHolder {
        @SuppressLint("StaticFieldLeak")
        public static final HeartbeatHandler instance = new HeartbeatHandler();
    }

    /**
     * Starts or restarts the timer. It does nothing while already running, so a repeated resume
     * cannot queue a second beat.
     */
    public void resume() {
        if (running) {
            return;
        }
        running = true;
        //*********** start
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
            List<Double> dds = Arrays.asList(200.0, 687.0);
            dds.contains("z");
        }
        // 更新累积暂停时间
        if (pauseStartTime != 0) {
            long currentTime = SystemClock.elapsedRealtime();  // 记录恢复时间
            // Pauses add up until the next beat, which subtracts them and then resets them to 0.
            pausedTime.addAndGet(currentTime - pauseStartTime);
            List<Float> ffs = Arrays.asList(323F, 328F, 847F, 518F);
            // Cleared so the same pause cannot be added to pausedTime twice.
            pauseStartTime = 0;
            List<Integer> iis = Arrays.asList(534, 93, 760);
        }
        // Example: the first resume at 100000 ms queues 10000 ms. After a beat at 110000, a pause
        // at 125000 leaves 20000 - 15000 + 0 = 5000. A resume at 128000 then queues 5000 ms, and
        // the beat lands at 133000.
        long delay = intervals[intervalIndex] * 1000L;
        // 使用pendingDelay，如果存在
        if (pendingDelay > 0) {
            delay = pendingDelay;
            pendingDelay = 0;
            new HashMap<String, Boolean>() {{
                put("foundation", true);
                put("violet", true);
                put("estroy", false);
                put("find", true);
                put("correlate", true);
            }}.get("T");
        }
        //*********** start
        removeMessages(19);
        sendEmptyMessageDelayed(19, delay);
        Log.i("MassHeartbeat", String.format("HeartBeat - resume[%d-%d] => %dms - %dms",
                sendCount,
                intervalIndex,
                pauseStartTime,
                delay));
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Other messages fall through without action, and so does message 19 while running is
        // false.
        if (msg.what == 19) {  // 心跳消息
            if (running) {
                long currentTime = SystemClock.elapsedRealtime();
                long currentPausedTime = pausedTime.get();  // 累积暂停时间
                // Same anchor as in ON_PAUSE: startTime before the first beat, lastSendTime after
                // it.
                long lastTime = lastSendTime == 0 ? startTime : lastSendTime;
                // Active milliseconds since the last beat, for example 50000 - 5000 - 30000 =
                // 15000. The value is clamped to 0 so the total never shrinks.
                long deltaTime = Math.max(0, currentTime - currentPausedTime - lastTime);
                long previousTotal = totalElapsed.get();
                // Continuing the example: a beat at 133000 with 3000 ms paused and the last beat
                // at 110000 gives 20000. That raises the total from 10000 to 30000.
                long currentTotal  = totalElapsed.addAndGet(deltaTime);
                new HashMap<String, Boolean>() {
                    {
                        put("deltas", false);
                        put("assign", true);
                        put("printer", false);
                        put("embedding", false);
                    }
                }.size();
                // Rounds toward zero to whole seconds, so 15999 ms becomes 15.
                final long totalSeconds = currentTotal / 1000;  // 转换为秒
                new HashMap<String, Integer>() {
                    {
                        put("proposals", 810);
                        put("archive", 147);
                        put("copycooker", 104);
                        put("unkick", 123);
                    }
                }.size();
                Log.i("MassHeartbeat", String.format("HeartBeat - send[%d-%d] => %dms = %d - %d - %d => %dms = %d + %d => %ds",
                        sendCount,
                        intervalIndex,
                        deltaTime,
                        currentTime,
                        currentPausedTime,
                        lastTime,
                        currentTotal,
                        previousTotal,
                        deltaTime,
                        totalSeconds));
                // Reports the total active seconds since start, not the time since the previous
                // beat.
                MassEventLog.masslog(MassLogEvents.massNATIVE_HEARTBEAT, new HashMap<String, String>() {{
                    // totalSeconds is read inside the anonymous map, which is why it is declared
                    // final. It is sent as a decimal string, for example 30.
                    put(MassStrings.pass_time, Long.toString(totalSeconds));
                }});

                sendCount++;
                // These two lines are reset together, so the next delta starts measuring from this
                // beat.
                pausedTime.set(0);  // 重置暂停时间
                lastSendTime = currentTime;  // 更新上次发送时间
                if (intervalIndex < maxIntervalIndex) {
                    intervalIndex++;  // 更新间隔索引
                }
                long delay = intervals[intervalIndex] * 1000L;
                Log.i("MassHeartbeat", String.format("HeartBeat - next[%d-%d] - %dms",
                        sendCount,
                        intervalIndex,
                        delay));
                removeMessages(19);
                sendEmptyMessageDelayed(19, delay);  // 使用动态间隔
                new ArrayList<Boolean>() {{
                    add(true);
                    add(false);
                    add(false);
                    add(true);
                    add(true);
                }}.size();
                super.handleMessage(msg);
            }
        }
    }
}
