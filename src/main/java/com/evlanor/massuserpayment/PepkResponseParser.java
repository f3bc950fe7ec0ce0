package com.evlanor.massuserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.massuserpayment.bean.OGGPepkResponse;
import com.evlanor.massuserpayment.inter.JUnitybridge;

/**
 * Uses a new default Gson, not the shared SDK instance, so that instance's settings do not apply.
 */
public class PepkResponseParser implements JUnitybridge {

    public PepkResponseParser(GooglePayHelper googlePayHelper) {
    }

    @Override
    public Object parse(JsonElement element) {
        return new Gson().fromJson(element, OGGPepkResponse.class);
    }
}
