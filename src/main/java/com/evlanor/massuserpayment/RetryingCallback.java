/*
 * Handles OkHttp responses with a retry budget. A connection failure, or a response whose parsed
 * state code is not 0, leads to retry while retryCount is above zero. retry waits three seconds
 * and enqueues the same request again, with a new callback holding one retry fewer. Once the
 * budget is used up, a connection failure becomes a client connection error and a bad response
 * passes its own state to the wrapped callback. A code of 0 delivers the parsed data.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.inter.ResponseParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RetryingCallback implements Callback {
    public final EndpointClient serverClient;
    /**
     * Counts retries left, not attempts: starting at 2 allows 3 sends, because the request is
     * resent with 1 and then with 0, and the send made with 0 reports its failure.
     */
    public final int retryCount;
    public final EvlaNorCallback callback;
    public final ResponseParser parser;
    public final Request request;

    public RetryingCallback(EndpointClient serverClient, int retryCount, EvlaNorCallback callback, ResponseParser parser, Request request) {
        this.serverClient = serverClient;
        this.retryCount = retryCount;
        this.callback = callback;
        this.parser = parser;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (this.retryCount > 0) {
            Log.e(MassUserPaymentSDK.logTag,
                    MassStrings.server_call
                            + this.serverClient.describeUrl(call.request().url())
                            + MassStrings.fail_and_retry_log
                            + this.retryCount
                    , e);
            java.util.List<Long> pout1 = new ArrayList<>();
            pout1.add((long) 33);
            pout1.add((long) 28);
            pout1.add((long) 571);
            pout1.add((long) 239);
            pout1.add((long) 190);
            pout1.add((long) 873);
            pout1.contains("k");
            retry();
            java.util.Map<Object, Boolean> pout2 = new HashMap<>();
            pout2.put("takeover", true);
            pout2.put("outputs", true);
            pout2.put("gallery", false);
            pout2.put("getm", false);
            pout2.size();
        } else {
            Log.e(MassUserPaymentSDK.logTag, MassStrings.server_call
                    + this.serverClient.describeUrl(call.request().url())
                    + MassStrings.fail_and_retry_all_log
                    , e);
            // The IOException message is attached to the error code so the caller sees the cause.
            callback.fail(MassERROR_CODE.massCLIENT_CONNECTION_ERROR.masswithMsg(e.getMessage()));
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // parseResponse uses the caller's parser to produce both the state and the data; only the
        // state code decides which branch runs.
        EndpointClient.Result result = this.serverClient.parseResponse(call, response, this.parser);
        if (result.state.massgetCode() == 0) {
            callback.success(result.data);
        } else if (retryCount > 0) {
            Log.e(MassUserPaymentSDK.logTag,
                    MassStrings.server_call
                            + this.serverClient.describeUrl(call.request().url())
                            + MassStrings.success_but_code_not_ok_log
                            + this.retryCount
            );
            retry();
        } else {
            callback.fail(result.state);
        }
    }

    // Waits three seconds, then sends the same request again with one retry fewer.
    public final void retry() {
        // The sleep blocks the OkHttp callback thread for three seconds; an interruption is
        // swallowed and the request is resent at once.
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
        }
        // The same Request object is reused on a new call, so each resend repeats the original
        // URL, headers and body.
        HttpClientHolder.getClient().newCall(request).enqueue(new RetryingCallback(serverClient, retryCount - 1, callback, parser, request));
        java.util.ArrayList<Long> myArrayList = new java.util.ArrayList<>();
        myArrayList.add((long) 663);
        myArrayList.add((long) 299);
        myArrayList.add((long) 782);
        myArrayList.size();
    }
}
