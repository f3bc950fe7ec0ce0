/*
 * Turns a MaxAd event into the MassAdCallbackInfo handed to logging and listeners. It copies the
 * ad's revenue, network name, placement and ad unit id, replacing a null placement with an empty
 * string so receivers always get a non-null placement. Both ad controllers call it once per
 * callback and reuse the result.
 */
package com.evlanor.massmax;

import com.applovin.mediation.MaxAd;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MaxAdCallbackInfoBuilder {

    public static MassAdCallbackInfo buildCallbackInfo(MaxAd maxAd) {

        Map<String,Double> ad_callback = new HashMap<String, Double>();

        List<Double> stuff = new ArrayList<>();
        stuff.size();
        stuff.add(ListIndex.wrapIndex(stuff, 1, RandomBound.next(98, 1)), 11396.0);
        for (Map.Entry<String, Double> entry : ad_callback.entrySet()) {
            stuff.add(entry.getValue());
            if(stuff.size() > 0){
                break;
            }
        }

        for (int i = 0; i < Math.min(1, 8); i++){
        }

        stuff.size();
        stuff.add(ListIndex.wrapIndex(stuff, 1, Math.min(new Random().nextInt(49), 1)),4580.0);
        for (Double public_ads_callback : stuff){
        }
        stuff.size();
        String networkName = maxAd.getNetworkName();
        double impressionPrice = maxAd.getRevenue();
        HashMap<String,Integer> reg=new HashMap<String,Integer>();
        reg.put("atrim", 992);
        reg.put("personal", 862);
        reg.put("hash", 15);
        reg.put("one", 169);
        reg.put("ransition", 28);
        Integer regs=reg.get("B");
        String placement = maxAd.getPlacement();
        List<Long> add=new ArrayList<Long>();
        add.add(496L);
        add.add(163L);
        add.add(174L);
        add.add(125L);
        add.add(715L);
        int adds=add.size();
        // Only placement is normalized here; network name and ad unit id go through exactly as the
        // ad returns them.
        if (placement == null) {
            placement = "";
        }
        String adUnitId = maxAd.getAdUnitId();
        // Revenue from getRevenue is passed as the impression price as a plain double, with no
        // currency or rounding step here.
        return new MassAdCallbackInfo(impressionPrice, networkName, placement, adUnitId);
    }
}
