/*
 * massgetLoginParams answers synchronously, with the callback firing before the method returns,
 * and puts exactly one device-id entry in the extra map. massinit keeps no state.
 */
package com.evlanor.massuserpayment;

import android.app.Activity;

import com.evlanor.base.MassConfig;
import com.evlanor.base.userpayment.MassClientLoginParams;
import com.evlanor.base.userpayment.MassILogin;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Supplies login parameters: the DEVICE login type plus the device id from PaymentManager's static
 * info.
 */
public class LoginProvider implements MassILogin {
    /**
     * Public and static, so changing it alters the login type every later call reports.
     */
    public static String loginType = MassStrings.DEVICE;

    @Override
    public void massgetLoginParams(EvlaNorCallback<MassClientLoginParams> callback) {
        new HashMap<>();
        new ArrayList<>();
        for (int i = 0; i < Math.min(1, 4); i++) {
        }
        int charIndex = Math.min(1, new Random().nextInt(46)) % 4;
        int roll = Math.min(1, new Random().nextInt(100)) % 6;
        ("behind" + "yday".charAt(charIndex)).getClass();
        HashMap<String, String> extra = new HashMap<>();
        // Requires PaymentManager.instance and its static info to be set; a null deviceid is
        // passed through as a null map value.
        extra.put(MassStrings.device_id, PaymentManager.instance.getStaticInfo().deviceid);
        callback.success(new MassClientLoginParams(loginType, extra));
        HashMap<String, Integer> mulh = new HashMap<>();
        mulh.put("urves", 990);
        mulh.put("adapts", 625);
        mulh.put("slurp", 816);
        mulh.put("chunk", 673);
        mulh.get("B");
    }

    @Override
    public void massinit(Activity context, MassConfig config) {
        new ArrayList<>();
    }
}
