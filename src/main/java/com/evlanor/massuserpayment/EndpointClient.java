/*
 * Builds JSON POST requests to server endpoints and turns the replies into Result objects that
 * hold a MassState and parsed data. buildUrl joins the shared baseUrl with an endpoint and, for
 * authorized calls, the session token from PaymentManager. buildRequest then adds the JSON body,
 * the device-id header and, when one is configured, a Host header. enqueueRequest sends the
 * request asynchronously through RetryingCallback, while executeRequest blocks and runs
 * parseResponse itself. The static fields configure every instance at once, so they must be set
 * before any request is built.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.inter.ResponseParser;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * T is the type the caller's ResponseParser produces from the reply; the class has no instance
 * state, so a new client can be made per call.
 */
public class EndpointClient<T> {
    /**
     * The endpoint is appended by plain string concatenation, so any separator between base and
     * path must already be in one of the two values.
     */
    public static String baseUrl = "";
    /**
     * When left null, no Host header is added and OkHttp derives the host from the URL.
     */
    public static  String hostHeaderValue = null;
    public static String deviceIdHeaderName = MassStrings.device_id_key;
    /**
     * Sent on every request under deviceIdHeaderName, whatever the endpoint or authorization mode.
     */
    public static String deviceIdHeaderValue = "";
    public static MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * data is null whenever the network call failed, the HTTP status was not 200, the JSON could
     * not be read, or the server code was nonzero; only state tells these cases apart.
     */
    public static class Result<T> {
        public MassState state;
        public T data;

        public Result(MassState state, T data) {
            this.state = state;
            this.data = data;
        }
    }

    /**
     * An authorized call takes the session token from PaymentManager.instance and ignores
     * relogin_token. An unauthorized call appends relogin_token only when it is non-null. For
     * example, an authorized call with baseUrl B, endpoint E and token K gives B + E +
     * session_token_query + K.
     */
    public final String buildUrl(boolean massauthorized, String endpoint, String relogin_token) {
        String url = baseUrl + endpoint;
        if (massauthorized) {
            String token = PaymentManager.instance.sessionToken;
            if(token != null) {
                return url + MassStrings.session_token_query + token;
            }else{
                // A null URL means no session token exists yet; both request methods report this
                // as massCLIENT_HAS_NOT_LOGIN instead of sending anything.
                return null;

            }
        } else {
            if(relogin_token != null){
                return url  + MassStrings.session_token_query + relogin_token;
            } else {
                return url;
            }
        }
    }

    /**
     * Starts a fresh attempt with no relogin token and no retries.
     */
    public void enqueueRequest(boolean massauthorized,
                               String endpoint,
                               JsonConvertible requestBody,
                               EvlaNorCallback<T> callback,
                               ResponseParser<T> parser) {
        enqueueRequest(massauthorized, endpoint, requestBody, callback, parser, null ,0);
    }

    /**
     * Asynchronous. retryCount is handed to RetryingCallback. With no URL, nothing is sent and
     * callback.fail runs synchronously on the caller's thread.
     */
    public void enqueueRequest(boolean massauthorized,
                               String endpoint,
                               JsonConvertible requestBody,
                               EvlaNorCallback<T> callback,
                               ResponseParser<T> parser,
                               String relogin_token,
                               int retryCount) {
        // relogin_token only affects unauthorized calls, because buildUrl ignores it when
        // massauthorized is true.
        String url = buildUrl(massauthorized, endpoint, relogin_token);
        if(url != null) {
            Request request = buildRequest(url, requestBody);
            OkHttpClient client = HttpClientHolder.getClient();
            // The request, this client and the callback are handed to RetryingCallback, which owns
            // the response handling from here on.
            client.newCall(request).enqueue(new RetryingCallback(this, retryCount, callback, parser, request));
        }else{
            callback.fail(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN);
            HashMap<String, Double> map = new HashMap<>();
            map.put("heic", 888.0);
            map.put("odml", 182.0);
            map.put("chrominance", 787.0);
            map.put("ask", 258.0);
            map.put("ident", 964.0);
            map.put("dmac", 892.0);
            map.size();
        }

    }

    /**
     * Blocks the calling thread on call.execute(), so it must run off the Android main thread;
     * ItemQueryHandler calls it from its own looper thread. No relogin token and no retry are
     * used.
     */
    public Result<T> executeRequest(boolean massauthorized,
                                    String endpoint,
                                    JsonConvertible requestBody,
                                    ResponseParser<T> parser) {

        String url = buildUrl(massauthorized, endpoint, null);
        Result<T> result;
        if(url != null) {
            Request request = buildRequest(url, requestBody);
            OkHttpClient client = HttpClientHolder.getClient();
            Call call = client.newCall(request);
            try {
                Response response = call.execute();
                // Exceptions from reading the body inside parseResponse land in the same catch
                // block, so they are reported as connection errors too.
                result = parseResponse(call, response, parser);
            } catch (Exception e) {
                // The URL is logged through describeUrl, so the query string that carries the
                // session token does not appear in the log.
                Log.e(MassUserPaymentSDK.logTag, MassStrings.server_call + describeUrl(call.request().url()) + MassStrings.catch_exception_log, e);
                HashMap<String, Boolean> flags = new HashMap<>();
                flags.put("deferrer", Boolean.FALSE);
                flags.put("indent", Boolean.TRUE);
                result = new Result<>(MassERROR_CODE.massCLIENT_CONNECTION_ERROR.masswithMsg(e.getMessage()), null);
            }
        }else{
            result =new Result<>( MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN, null);
        }
        return result;
    }

    /**
     * Reads the whole body once into a string, because a response body can only be consumed once,
     * and reuses it for logging and parsing. Any status other than exactly 200, including other
     * 2xx codes, becomes massCLIENT_CODE_NOT_SUCCESS with the status and raw body in its message.
     */
    public final Result<T> parseResponse(Call call, Response response, ResponseParser<T> parser) throws IOException {
        String responseStr = response.body().string();
        String serverCallUrl = describeUrl(call.request().url());
        String requestId = response.header(MassStrings.request_id_header, "");
        Log.d(MassUserPaymentSDK.logTag, MassStrings.server_call + serverCallUrl + MassStrings.request_id_log + requestId + MassStrings.on_response_log + responseStr);
        if(response.code() == 200) {
            try {
                // A missing state, code or msg key, a non-object reply, or an exception thrown by
                // parser all fall into the catch below and give the same parse_json_error state.
                JsonObject resultJson = new JsonParser().parse(responseStr).getAsJsonObject();

                JsonObject stateJson = resultJson.get(MassStrings.state_key).getAsJsonObject();

                int code = stateJson.get(MassStrings.code_key).getAsInt();
                String msg = stateJson.get(MassStrings.msg_key).getAsString();
                // Code 0 is the only success value; any other server code is passed back unchanged
                // together with the server's msg, with null data.
                if (code == 0) {
                    JsonElement jsonData = resultJson.get(MassStrings.data_key);

                    if(jsonData == null) {
                        // When the reply has no data element, the parser receives the state object
                        // instead, so parsers for endpoints that return no data must accept a
                        // code/msg object.
                        return new Result<>(MassState.OK, parser.parse(resultJson.get(MassStrings.state_key)));
                    }else{
                        return new Result<>(MassState.OK, parser.parse(jsonData));
                    }
                } else {
                    return new Result<>(new MassState(code, msg), null);
                }
            } catch (Exception e) {
                return new Result<>(MassERROR_CODE.massCLIENT_UNKNOW_EXCEPTION.masswithMsg(MassStrings.parse_json_error), null);
            }

        } else {
            return new Result<>(MassERROR_CODE.massCLIENT_CODE_NOT_SUCCESS.masswithMsg(MassStrings.http_code_log + response.code() + MassStrings.space + responseStr), null);
        }
    }

    public final String describeUrl(HttpUrl url) {
        StringBuilder urlDescriptionBuilder = new StringBuilder();
        urlDescriptionBuilder.append(url.isHttps() ? MassStrings.https_prefix : MassStrings.http_prefix);
        urlDescriptionBuilder.append(url.host());
        urlDescriptionBuilder.append(MassStrings.port_separator);
        urlDescriptionBuilder.append(url.port());
        for (String seg : url.pathSegments()) {
            urlDescriptionBuilder.append(MassStrings.path_segment_separator);
            urlDescriptionBuilder.append(seg);
        }
        return urlDescriptionBuilder.toString();
    }

    /**
     * Every request is a POST. With a null requestBody, the body is the json_empty_object constant
     * instead of an empty body.
     */
    public final Request buildRequest(String url, JsonConvertible requestBody) {
        String json = MassStrings.json_empty_object;
        HashMap<String,String> map = new HashMap<>();
        map.put("optimizer","pixmfts");
        map.put("impressions","symbolize");
        map.put("atracal","rfftb");
        map.put("apparent","bdwn");
        map.size();
        if (requestBody != null) {
            json = requestBody.masstoJson();
        }
        // The charset comes from jsonMediaType, so the string is encoded as UTF-8.
        RequestBody body = RequestBody.create(jsonMediaType, json);


        Request.Builder requestBuilder = new Request.Builder().url(url);
        requestBuilder.addHeader(deviceIdHeaderName, deviceIdHeaderValue);
        HashMap<String, Double> funcs = new HashMap<>();
        funcs.put("eocd", 708.0);
        funcs.put("segwit", 389.0);
        funcs.put("unwrapped", 739.0);
        funcs.put("onset", 183.0);
        funcs.put("tolower", 228.0);
        funcs.size();
        // OkHttp only adds its own Host header when none is present, so this value replaces the
        // host name derived from the URL in the sent header.
        if (hostHeaderValue != null) {
            requestBuilder.addHeader(MassStrings.host_header, hostHeaderValue);
            HashMap<String, Long> sub = new HashMap<>();
            sub.put("arr", 835L);
            sub.put("qindex", 865L);
            sub.put("coordinators", 452L);
            sub.put("displayed", 513L);
            sub.put("median", 727L);
            sub.put("able", 475L);
            sub.size();
        }
        return requestBuilder
                .post(body)
                .build();
    }

}
