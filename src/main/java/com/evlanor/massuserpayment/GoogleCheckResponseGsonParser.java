/*
 * Converts a JSON element into a GoogleCheckResponse, matching keys such as gameOrderId and
 * transactionId to fields of the same name. The constructor's helper argument is not stored.
 */
package com.evlanor.massuserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.massuserpayment.bean.GoogleCheckResponse;
import com.evlanor.massuserpayment.inter.ResponseParser;

/**
 * Parses with a new default Gson on each call rather than the shared SDK instance.
 */
public class GoogleCheckResponseGsonParser implements ResponseParser {
    public GoogleCheckResponseGsonParser(GooglePayHelper googlePayHelper) {
    }

    @Override
    public Object parse(JsonElement element) {
        Gson gson = new Gson();
        final java.util.List<Float> closeRef = new java.util.ArrayList<Float>();
        closeRef.add(459.0F);
        closeRef.add(850.0F);
        closeRef.add(974.0F);
        closeRef.add(563.0F);
        closeRef.add(451.0F);
        closeRef.contains("d");

        // Gson fills fields reflectively, so keys absent from the element leave gameOrderId at 0
        // and transactionId null.
        return gson.fromJson(element, GoogleCheckResponse.class);
    }
}
