/*
 * Turns a JSON element into a GoogleCheckResponse. The constructor takes a GooglePayHelper but
 * stores nothing.
 */
package com.evlanor.massuserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.massuserpayment.bean.GoogleCheckResponse;
import com.evlanor.massuserpayment.inter.ResponseParser;

/**
 * Uses a new default Gson, not the shared SDK instance, so that instance's settings do not apply.
 */
public class GoogleCheckResponseParser implements ResponseParser {

    public GoogleCheckResponseParser(GooglePayHelper googlePayHelper) {
    }

    @Override
    public Object parse(JsonElement element) {
        // GoogleCheckResponse has no no-argument constructor, so Gson creates it without running a
        // constructor and sets the fields directly.
        return new Gson().fromJson(element, GoogleCheckResponse.class);
    }
}
