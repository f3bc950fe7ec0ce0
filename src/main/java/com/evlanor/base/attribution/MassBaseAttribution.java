/*
 * Base for attribution providers that turns the first third-party result into a logged event,
 * Handler messages and a callback call. callAttrCallbackFromThird stores the info, logs it, sends
 * each registered Handler a what=0 message carrying it, and calls the callback if one is set.
 * setMassAttributionCallback covers the other order by calling the callback at registration when
 * info already exists, and hasCall keeps the two paths from both running it.
 */
package com.evlanor.base.attribution;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.evlanor.base.log.MassEventLog;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class MassBaseAttribution implements MassAttributionInterface {
    public String LOG_TAG = MassStrings.mass_base_log_tag;

    /**
     * Read when the notification runnable runs, not when it is built, so a Handler added during
     * the 3000 ms delay still gets the message.
     */
    public List<Handler> attributionChangeHandlerList = new ArrayList<>();
    public MassAttributionCallback callback;
    public MassAttributionInfo info;

    /**
     * 判断 有没有调用过归因回调
     */
    public boolean hasCall;
    /**
     * Volatile flag set on the first third-party result; every later result, even one with
     * different info, is dropped.
     */
    private volatile boolean isCallThird;

    /**
     * hasCall is set only after getAttribution returns, so if the callback throws, the next call
     * tries again.
     */
    private void callOnce() {
        if (hasCall) {
            Log.d(LOG_TAG, MassStrings.attr_has_call_and_skip);
            return;
        }
        Log.d(LOG_TAG, MassStrings.try_to_call_inner_attr_callback);
        callback.getAttribution(info);
        hasCall = true;
    }

    /**
     * 第三方会调用这个函数，通过 isCallThird 来判断是否已经调用过，只处理第一次
     */

    public void callAttrCallbackFromThird(MassAttributionInfo info) {
        if (isCallThird) {
            Log.d(LOG_TAG, MassStrings.attr_has_call_third_and_skip);
            return;
        }
        // Set before logging and notifying, so a repeat call arriving during that work is skipped.
        isCallThird = true;
        this.info = info;
        // 使用 info 进行触发通知
        // 触发 message 消息通知
        MassEventLog.masslog(MassLogEvents.massATTR_ON, new HashMap<String, String>() {{
            put(MassStrings.attr_name, getAttributionType());
            put(MassStrings.attr_version, getAttributionVersion());
            put(MassStrings.attr_id, info.attrid);
            put(MassStrings.network, info.network);
            put(MassStrings.campaign, info.campaign);
            put(MassStrings.adgroup, info.adgroup);
            put(MassStrings.creative, info.creative);
            put(MassStringsNext.f_b_install, info.fbInstallReferrer);
        }});
        Runnable runnable = () -> {
            int listSize = attributionChangeHandlerList.size();
            for (int i = 0; i < listSize; i++) {
                Handler handler = attributionChangeHandlerList.get(i);
                if (handler != null) {
                    Message message = Message.obtain();
                    message.what = 0;
                    message.obj = MassBaseAttribution.this.info;
                    handler.sendMessage(message);
                }
            }
        };
        //判断 handler 列表是否为空
        //不为空则直接调用一遍
        if (attributionChangeHandlerList.size() > 0) {
            // Runs on the caller's thread; each message is still handled on its Handler's own
            // looper.
            runnable.run();
        } else {
            // 延时 3s 调用
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Example: with no Handler registered now, one added 1 s later is notified when this
            // fires at 3 s; one added after that gets no message.
            mainHandler.postDelayed(runnable, 3000);
        }

        if (callback != null) {
            callOnce();
        }
    }


    @Override
    public MassAttributionInfo getAttributionInfo() {
        return info;
    }

    @Override
    public void massregisterAttributionChangeHandler(Handler handler) {
        attributionChangeHandlerList.add(handler);
    }

    @Override
    public void setMassAttributionCallback(MassAttributionCallback callback) {
        this.callback = callback;
        // info is non-null only after callAttrCallbackFromThird, so this call serves a callback
        // registered after the result arrived.
        if (info != null) {
            // 第三方已经返回归因信息，在注册回调时补调一次
            callOnce();
        }
    }
}
