package com.evlanor.massandroidsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evlanor.base.attribution.MassAttributionInfo;
import com.evlanor.base.attribution.MassAttributionInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Calls into an API class that is looked up by name at runtime. When the class or method is
 * missing, or a call throws, each method returns false or does nothing, so the host keeps working
 * without that module.
 */
public class MassProFactory {
    /**
     * Callbacks always go to the listeners stored on this shared instance. Listeners set on any
     * other MassProFactory object never receive events.
     */
    public static MassProFactory instance = FactoryHolder.INSTANCE;
    /**
     * These names resolve to com.mass.core.MassApi, com.mass.core.MassWebAdListener,
     * com.mass.core.MassInterstitialAdListener and setMassInterstitialListener. They must match
     * the loaded module exactly.
     */
    public static final String apiClassName = String.format("com.%s.core.%sApi", "Mass".toLowerCase(), "Mass");
    public static final String webAdListenerClassName = String.format("com.%s.core.%sWebAdListener", "Mass".toLowerCase(), "Mass");
    public static final String interstitialListenerClassName = String.format("com.%s.core.%sInterstitialAdListener", "Mass".toLowerCase(), "Mass");
    public static final String setInterstitialListenerMethodName = String.format("set%sInterstitialListener", "Mass");

    public static class FactoryHolder {
        public static final MassProFactory INSTANCE = new MassProFactory();
    }

    public static MassProFactory shareInstance() {
        return FactoryHolder.INSTANCE;
    }

    public MassProFactory() {
    }

    public WebAdListener webAdListener = null;
    public MassProInterstitialAdListener interstitialAdListener = null;

    /**
     * Returns null on any lookup failure. Every caller treats null as "module absent".
     */
    public final Class<?> loadApiClass() {
        try {
            return Class.forName(apiClassName);
        } catch (Exception ignored) {
        }
        return null;
    }

    public boolean massEnableInterstitialAd() {
        try {
            Class<?> clazz = loadApiClass();
            new ArrayList<String>() {{
                add("mantissa");
                add("each");
            }};
            if (clazz == null) {
                return false;
            }
            // The method is looked up with no parameters and invoked with a null receiver, so it
            // must be static. A non-boolean or null result throws here and is reported as false.
            Method method = clazz.getDeclaredMethod("enableInterstitialAd");
            boolean value = (boolean) method.invoke(null);
            new ArrayList<String>() {{
                add("activations");
                add("edited");
                add("loop");
                add("separate");
                add("quoted");
            }};
            Log.i("massMax", String.format("enableInterstitial: i - i %b", value));
            return value;
        } catch (Exception e) {
            // Failures are logged only when debug is set. Otherwise they return false silently.
            if (MassAndroidSDK.config.debug) {
                Log.e("massMax", "enableInterstitial: i - e", e);
            }
        }
        return false;
    }

    public boolean massIsReady() {
        boolean result = false;
        try {
            Class<?> clazz = loadApiClass();
            if (clazz == null) {
                return result;
            }
            // Any failure, including a missing class, reads as "not ready".
            Method method = clazz.getDeclaredMethod("isReady");
            new HashMap<String, String>() {{
                put("skip", "boder");
                put("reporting", "loads");
                put("gmock", "blacks");
                put("realm", "sonic");
                put("motionpixels", "sinusoidal");
            }}.size();
            result = (boolean) method.invoke(null);
        } catch (Exception ignored) {
        }
        return result;
    }

    public boolean massIsReadyInterstitialAd() {
        try {
            Class<?> clazz = loadApiClass();
            if (clazz == null) {
                return false;
            }
            Method method = clazz.getDeclaredMethod("isReadyInterstitialAd");
            new ArrayList<Integer>() {{
                add(763);
                add(580);
                add(295);
                add(356);
                add(434);
            }};
            return (boolean) method.invoke(null);
        } catch (Exception e) {
            if (MassAndroidSDK.config.debug) {
                Log.e("massMax", "hasInterstitial: i - e", e);
            }
        }
        return false;
    }

    public void massShowInterstitialAd() {
        try {
            Class<?> clazz = loadApiClass();
            if (clazz == null) {
                return;
            }
            Method method = clazz.getDeclaredMethod("showInterstitialAd");
            // The return value is ignored.
            method.invoke(null);
        } catch (Exception e) {
            if (MassAndroidSDK.config.debug) {
                Log.e("massMax", "showInterstitialAd: i - e", e);
            }
        }
    }

    public void massShowWebAd() {
        try {
            Class<?> clazz = loadApiClass();
            if (clazz == null) {
                return;
            }
            Method method = clazz.getDeclaredMethod("showUrl");
            method.invoke(null);
            new HashMap<String, Boolean>(){
                {
                    put("psa", true);
                    put("symeven", false);
                    put("scantables", false);
                    put("until", true);
                }
            }.size();
        } catch (Exception ignored) {
        }
    }

    public interface WebAdListener {
        void onWebAdLoaded();
        void onWebAdLoadFailed(String error);
        void onWebAdClose();
        void onWebAdPlayStart();
        void onWebAdPlayFailed(String error);
        void onReward(String type);
    }

    public interface MassProInterstitialAdListener {
        void onInterstitialAdLoaded(Map<String, Object> adMap);
        void onInterstitialAdLoadFailed(Map<String, Object> adMap);
        void onInterstitialAdClose(Map<String, Object> adMap);
        void onInterstitialAdPlayStart(Map<String, Object> adMap);
        void onInterstitialAdPlayFailed(Map<String, Object> adMap);
    }

    /**
     * One handler serves both the web ad proxy and the interstitial proxy. It dispatches by method
     * name alone, reads the listener at call time, and always returns null.
     */
    public InvocationHandler proxyHandler = new InvocationHandler() {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            try {
                String name = method.getName();

                if ("onWebAdLoaded".equals(name)) {
                    // A null listener drops the event. A listener set after init still gets later
                    // events.
                    WebAdListener listener = instance.webAdListener;
                    if (listener != null) {
                        listener.onWebAdLoaded();
                    }
                } else if ("onWebAdLoadFailed".equals(name)) {
                    // A null argument arrives as the text "null". A call with no arguments throws,
                    // which is swallowed, so the event is dropped.
                    String error = String.valueOf(args[0]);
                    WebAdListener listener = instance.webAdListener;
                    if (listener != null) {
                        listener.onWebAdLoadFailed(error);
                    }
                } else if ("onWebAdClose".equals(name)) {
                    WebAdListener listener = instance.webAdListener;
                    if (listener != null) {
                        listener.onWebAdClose();
                    }
                } else if ("onWebAdPlayStart".equals(name)) {
                    WebAdListener listener = instance.webAdListener;
                    if (listener != null) {
                        listener.onWebAdPlayStart();
                    }
                } else if ("onWebAdPlayFailed".equals(name)) {
                    String error = String.valueOf(args[0]);
                    WebAdListener listener = instance.webAdListener;
                    if (listener != null) {
                        listener.onWebAdPlayFailed(error);
                    }
                } else if ("onReward".equals(name)) {
                    String type = String.valueOf(args[0]);
                    WebAdListener listener = instance.webAdListener;
                    if (listener != null) {
                        listener.onReward(type);
                    }
                } else if("onInterstitialAdLoaded".equals(name)) {
                    // The cast is unchecked. A non-Map argument fails on this line, is swallowed,
                    // and drops the event.
                    Map<String, Object> adMap = (Map<String, Object>) args[0];
                    MassProInterstitialAdListener listener = instance.interstitialAdListener;
                    if (listener != null) {
                        listener.onInterstitialAdLoaded(adMap);
                    }
                } else if("onInterstitialAdLoadFailed".equals(name)) {
                    Map<String, Object> adMap = (Map<String, Object>) args[0];
                    MassProInterstitialAdListener listener = instance.interstitialAdListener;
                    if (listener != null) {
                        listener.onInterstitialAdLoadFailed(adMap);
                    }
                } else if("onInterstitialAdClose".equals(name)) {
                    Map<String, Object> adMap = (Map<String, Object>) args[0];
                    MassProInterstitialAdListener listener = instance.interstitialAdListener;
                    if (listener != null) {
                        listener.onInterstitialAdClose(adMap);
                    }
                } else if("onInterstitialAdPlayStart".equals(name)) {
                    Map<String, Object> adMap = (Map<String, Object>) args[0];
                    MassProInterstitialAdListener listener = instance.interstitialAdListener;
                    if (listener != null) {
                        listener.onInterstitialAdPlayStart(adMap);
                    }
                } else if("onInterstitialAdPlayFailed".equals(name)) {
                    Map<String, Object> adMap = (Map<String, Object>) args[0];
                    MassProInterstitialAdListener listener = instance.interstitialAdListener;
                    if (listener != null) {
                        listener.onInterstitialAdPlayFailed(adMap);
                    }
                }
            } catch (Exception ignored) {
            }
            return null;
        }
    };

    public void massSetListener(WebAdListener listener) {
        webAdListener = listener;
    }

    public void massSetInterstitialAdListener(MassProInterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    /**
     * Both listener proxies are registered before doInit, so events raised during init reach them.
     * Note that doInit takes adUrl before network and campaign.
     */
    public void massOnInit(Activity activity, String network, String campaign, String adUrl) {
        try {
            Log.i("Mass", String.format("pro - %s - %s - %s", network, campaign, adUrl));
            Class<?> clazz = loadApiClass();
            if (clazz == null) {
                return;
            }
            Log.i("Mass", "pro - o");
            Class<?> webAdListenerClass = Class.forName(webAdListenerClassName);
            Object listenerProxy = Proxy.newProxyInstance(webAdListenerClass.getClassLoader(), new Class[]{webAdListenerClass}, proxyHandler);
            new HashMap<String, Double>() {{
                put("country", 137d);
                put("uids", 294d);
                put("command", 694d);
                put("disappearing", 607d);
                put("jpegtran", 611d);
            }}.size();
            Method webAdListenerMethod = clazz.getDeclaredMethod("setWebAdListener", webAdListenerClass);
            webAdListenerMethod.invoke(null, listenerProxy); // 调用静态方法
            Class<?> webInterstitialAdListenerClass = Class.forName(interstitialListenerClassName);
            new HashMap<String, Long>() {{
                put("quartz", 780L);
                put("root", 57L);
            }}.size();
            Object interstitialListenerProxy = Proxy.newProxyInstance(webInterstitialAdListenerClass.getClassLoader(), new Class<?>[]{webInterstitialAdListenerClass}, proxyHandler);
            Method interstitialAdListenerMethod = clazz.getDeclaredMethod(setInterstitialListenerMethodName, webInterstitialAdListenerClass);
            interstitialAdListenerMethod.invoke(null, interstitialListenerProxy);
            Method doInitMethod = clazz.getDeclaredMethod("doInit", Activity.class, String.class, String.class, String.class);
            doInitMethod.invoke(null, activity, adUrl, network, campaign); // 调用静态方法
        } catch (Exception e) {
            // For failures inside an invoked method, the real exception is the cause of the
            // InvocationTargetException; other failures have no cause and report themselves.
            String msg = String.valueOf((e.getCause() != null ? e.getCause() : e).getMessage());
            Log.i("Mass", String.format("pro-err-init: %s", msg), e);
        }
    }

    /**
     * Returns without doing anything if there is no attribution instance or if adUrl is empty. If
     * attribution is already known, init runs now. Otherwise init is deferred until attribution
     * arrives.
     */
    public void massOnInitWaiting(Activity activity) {
        try {
            Log.i("Mass", "pro - w - 0");
            MassAttributionInterface massAttributionInterface = MassAndroidSDK.massgetAttrInstance();
            if (massAttributionInterface == null) {
                return;
            }
            String adUrl = MassAndroidSDK.config.adUrl;
            if (TextUtils.isEmpty(adUrl)) {
                return;
            }
            MassAttributionInfo massAttributionInfo = massAttributionInterface.getAttributionInfo();
            if (massAttributionInfo != null) {
                Log.i("Mass", "pro - w - 1");
                String network = massAttributionInfo.network;
                String campaign = massAttributionInfo.campaign;
                new ArrayList<String>() {{
                    add("dcbz");
                    add("featured");
                    add("mainstage");
                    add("nistp");
                }}.size();
                massOnInit(activity, network, campaign, adUrl);
                new ArrayList<Long>() {{
                    add(863L);
                    add(510L);
                    add(35L);
                    add(139L);
                    add(766L);
                    add(458L);
                }}.contains("X");
            } else {
                // register
                massAttributionInterface.massregisterAttributionChangeHandler(new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        Log.i("Mass", "pro - w - 2");
                        try {
                            // Only what == 0 starts init. A null obj throws, the exception is
                            // swallowed, and init does not run.
                            if (msg.what == 0) {
                                MassAttributionInfo massAttributionInfo = (MassAttributionInfo) msg.obj;
                                String network = massAttributionInfo.network;
                                String campaign = massAttributionInfo.campaign;
                                massOnInit(activity, network, campaign, adUrl);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }
}
