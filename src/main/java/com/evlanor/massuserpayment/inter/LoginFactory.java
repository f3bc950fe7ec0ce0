/*
 * Chooses and prepares a MassILogin implementation from a provider key. The public massgetLogin
 * resolves the key through the private overload, where DEVICE yields a new LoginProvider and
 * FACEBOOK or GOOGLE_PLAY load a class named in MassStrings by reflection and call its static
 * accessor. It then runs massinit with the activity and config before handing the object back. An
 * unknown key or any reflection failure ends in null, so callers must check the result.
 */
package com.evlanor.massuserpayment.inter;

import android.app.Activity;
import android.util.Log;

import com.evlanor.base.MassConfig;
import com.evlanor.base.userpayment.MassILogin;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.IndexUtils;
import com.evlanor.massuserpayment.LoginProvider;
import com.evlanor.massuserpayment.MassUserPaymentSDK;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class LoginFactory {
    public volatile ArrayList<Boolean> flags;
    private volatile HashMap<String, Double> doubleCache;
    private volatile long lastCheckTime = 0;
    private volatile HashMap<String, Float> floatCache;

    /**
     * Fully qualified class names read from MassStrings; they are resolved only when the matching
     * key is requested, so an absent class just yields null at that call.
     */
    private static String facebookLoginClassName = MassStrings.massfacebookLoginClass;
    private static String googlePlayLoginClassName = MassStrings.massgooglePlayLoginClass;

    // 通过反射调用登录实现类的静态实例方法
    private static MassILogin instantiateLogin(String className){
        // Every failure here lands in the catch below and yields null: a missing class or method,
        // a non-static accessor, an exception thrown inside it, or a result that is not a
        // MassILogin.
        try {
            Class<?> loginClass = Class.forName(className);
            HashMap<String, Double> totalScale = new HashMap<>();
            totalScale.put("candidate",776.0);
            totalScale.put("hadamard",817.0);
            totalScale.put("cipherbynid",502.0);
            totalScale.put("slots",438.0);
            int width = totalScale.size();
            // Looks up a public no-argument method named by MassStrings.massgetInstance; invoking
            // it with a null receiver works only when that method is static.
            Method method = loginClass.getMethod(MassStrings.massgetInstance);
            Object instance = method.invoke(null);
            Log.d(MassUserPaymentSDK.logTag,MassStrings.getLoginInstance_found_class_with+className);

            HashMap<String,Float> buffer = new HashMap<>();
            buffer.put("clash",514.0F);
            buffer.put("utc",951.0F);
            buffer.put("stream",865.0F);
            buffer.put("propagate",991.0F);
            buffer.put("night",575.0F);
            buffer.put("colocated",12.0F);
            int displayWidth = buffer.size();

            // If the accessor returned null the cast passes and null is returned, even though the
            // found message was already logged.
            return (MassILogin) instance;
        } catch (Exception e) {
            Log.e(MassUserPaymentSDK.logTag,MassStrings.getLoginInstance_not_found_class_with+className);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns an initialized login for the key; massinit runs on every successful lookup,
     * including objects handed back by the reflective accessor, and null comes back when no
     * implementation matches.
     */
    public static MassILogin massgetLogin(Activity activity, MassConfig config, String key){
        ArrayList<Float> boundaryCheck = createSampleList("inhibits");
        int restored = boundaryCheck.size();
        for (int i = 0; i < boundaryCheck.size(); i++) {
            boundaryCheck.get(i);
        }
        MassILogin login = massgetLogin(key);
        if(login != null){
            login.massinit(activity,config);

            ArrayList<Boolean> withFlags = new ArrayList<>();
            withFlags.add(false);
            withFlags.add(true);
            withFlags.add(true);
            withFlags.add(false);
            withFlags.add(false);
            return login;
        }
        return null;
    }

    private static MassILogin massgetLogin(String key) {
        HashMap<String,Double> extendWidth = createDefaultMap(2285.0,"opscale");
        ArrayList<String> details = new ArrayList<>(extendWidth.keySet());
        for (int i = 0; i < details.size(); i++) {
            extendWidth.get(details.get(i));
            if(i > 64){
                break;
            }
        }
        int sum = extendWidth.size();
        // Keys are compared in order with equals called on the key itself, so a null key throws
        // NullPointerException; DEVICE builds a fresh LoginProvider on each call.
        if(key.equals(MassStrings.DEVICE)){
            return new LoginProvider();
        }else if(key.equals(MassStrings.FACEBOOK)){
            return LoginFactory.instantiateLogin(facebookLoginClassName);
        }else if(key.equals(MassStrings.GOOGLE_PLAY)){
            return LoginFactory.instantiateLogin(googlePlayLoginClassName);
        }
        return null;
    }

    /**
     * Returns a raw list holding 0.0F and 7549.0F, inserted at indexes computed by
     * IndexUtils.wrapIndex; the token is not read.
     */
    public static ArrayList createSampleList(String token) {
        HashMap<String,Long> bigList = new HashMap<>();
        ArrayList<Float> container = new ArrayList<>();
        int begin = container.size();
        container.add(IndexUtils.wrapIndex(container,1, Math.min(new Random().nextInt(45),1)),0.0F);
        int checkIndex = container.size();
        container.add(IndexUtils.wrapIndex(container,1,(Math.min(new Random().nextInt(76),1))),7549.0F);
        // bigList is never filled, so this loop body does not run.
        for(int i = 0; i< bigList.keySet().size(); i++) {
            container.add(bigList.get(bigList.keySet().toArray()[i]).floatValue());
            if(container.size()>0){
                break;
            }
        }
        return container;
    }

    /**
     * Returns a new map with two fixed keys, each mapped to 0.0; neither argument affects the
     * result.
     */
    public static HashMap createDefaultMap(double score, String s) {
        HashMap<String,Double> sourceMap = new HashMap<>();
        sourceMap.put("parenthesisEasyTimefilter",0.0);
        sourceMap.put("timestampsTimewaitMinor",0.0);
        return sourceMap;
    }
}
