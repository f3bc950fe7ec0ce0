/*
 * Holds the revenue, network, placement id and ad source id reported for one ad event, and turns
 * them into a Gson JsonObject keyed by MassStrings constants. The fields are public and mutable,
 * so the getters and masstoJson read whatever value was last assigned.
 */
package com.evlanor.base.masssdkad;

import com.google.gson.JsonObject;
import com.evlanor.base.util.MassStrings;

public class MassAdCallbackInfo {

    public double revenue;

    public String network;

    public String placementId;

    public String adsourceId;

    public MassAdCallbackInfo(double revenue, String network, String placementId, String adsourceId) {
        this.revenue = revenue;
        this.network = network;
        this.placementId = placementId;
        this.adsourceId = adsourceId;
    }

    public String massgetAdsourceId() {
        return adsourceId;
    }

    public String massgetNetwork() {
        return network;
    }

    public String massgetPlacementId() {
        return placementId;
    }

    public double massgetRevenue() {
        return revenue;
    }

    /**
     * Builds a new object on each call. Revenue is stored as a JSON number, and a null string
     * field becomes a JSON null. Any exception is swallowed, so the object may come back holding
     * only the properties added before the failure.
     */
    public JsonObject masstoJson() {

        JsonObject jsCallbackInfo = new JsonObject();
        try {
            jsCallbackInfo.addProperty(MassStrings.ad_revenue, massgetRevenue());
            jsCallbackInfo.addProperty(MassStrings.ad_network, massgetNetwork());
            jsCallbackInfo.addProperty(MassStrings.ad_placement_id, massgetPlacementId());
            jsCallbackInfo.addProperty(MassStrings.ad_adsource_id, massgetAdsourceId());
        } catch (Exception e) {

        }


        return jsCallbackInfo;
    }
}
