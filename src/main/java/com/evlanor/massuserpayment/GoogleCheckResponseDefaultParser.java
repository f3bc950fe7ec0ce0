/*
 * Maps a JSON element onto GoogleCheckResponse by field name. The GooglePayHelper given to the
 * constructor is not kept.
 */
package com.evlanor.massuserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.massuserpayment.bean.GoogleCheckResponse;
import com.evlanor.massuserpayment.inter.ResponseParser;

/**
 * Parses with a new default Gson, independent of the shared SDK instance.
 */
public class GoogleCheckResponseDefaultParser implements ResponseParser {

    public GoogleCheckResponseDefaultParser(GooglePayHelper googlePayHelper) {
    }

    @Override
    public Object parse(JsonElement element) {
        // A null or JSON-null element gives null, and an element of the wrong shape makes Gson
        // throw JsonSyntaxException.
        return new Gson().fromJson(element, GoogleCheckResponse.class);
    }
}
