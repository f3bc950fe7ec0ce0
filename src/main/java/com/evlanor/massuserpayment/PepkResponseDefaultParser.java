package com.evlanor.massuserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.massuserpayment.bean.OGGPepkResponse;
import com.evlanor.massuserpayment.inter.JUnitybridge;

/**
 * Parses with a new default Gson, independent of the shared SDK instance.
 */
public class PepkResponseDefaultParser implements JUnitybridge {

    public PepkResponseDefaultParser(GooglePayHelper googlePayHelper) {
    }

    @Override
    public Object parse(JsonElement element) {
        return new Gson().fromJson(element, OGGPepkResponse.class);
    }
}
