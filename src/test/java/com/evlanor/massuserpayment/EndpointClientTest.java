/*
 * Tests how EndpointClient reads the response envelope (a state object with code and msg, plus
 * optional data) and how its retrying send behaves. `parse` wraps a body in a hand-built OkHttp
 * Response for a fixed request and passes it to `parseResponse` with an identity parser, so each
 * result shows exactly what the client gives its parser. `send` points the static `baseUrl` at a
 * MockWebServer and turns the callback into a CompletableFuture. `envelope` writes bodies in the
 * shape that both helpers feed to the client.
 */
package com.evlanor.massuserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class EndpointClientTest {
    final EndpointClient<JsonElement> client = new EndpointClient<>();
    final Request request = new Request.Builder().url("https://localhost/p").build();
    /**
     * Created only to be handed to `parseResponse` together with the hand-built response.
     */
    final Call call = HttpClientHolder.getClient().newCall(request);

    static String envelope(int code, String msg, JsonElement data) {
        JsonObject state = new JsonObject();
        state.addProperty(MassStrings.code_key, code);
        // A null msg or data leaves that key out, so tests can build envelopes that lack either
        // one.
        if (msg != null) state.addProperty(MassStrings.msg_key, msg);
        JsonObject body = new JsonObject();
        body.add(MassStrings.state_key, state);
        if (data != null) body.add(MassStrings.data_key, data);
        return body.toString();
    }

    EndpointClient.Result<JsonElement> parse(int http, String body) throws Exception {
        // OkHttp's Response.Builder requires a request, a protocol, a code and a message, so "-"
        // fills the message.
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(http).message("-")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        return client.parseResponse(call, response, element -> element);
    }

    @Test
    public void envelopeRules() throws Exception {
        // Code 0 means success, and data comes back through the identity parser unchanged.
        EndpointClient.Result<JsonElement> ok = parse(200, envelope(0, "", new JsonPrimitive("x")));
        assertEquals(0, ok.state.massgetCode());
        assertEquals(new JsonPrimitive("x"), ok.data);
        // without data the parser gets the state object
        EndpointClient.Result<JsonElement> noData = parse(200, envelope(0, "", null));
        assertEquals(0, noData.state.massgetCode());
        assertEquals(0, noData.data.getAsJsonObject().get(MassStrings.code_key).getAsInt());
        // A non-zero code becomes the state, with the server's code and msg, and no data.
        EndpointClient.Result<JsonElement> serverError = parse(200, envelope(7, "busy", new JsonPrimitive("x")));
        assertEquals(7, serverError.state.massgetCode());
        assertEquals("busy", serverError.state.massgetMsg());
        assertNull(serverError.data);
        // HTTP 500 gives CODE_NOT_SUCCESS even though the envelope's code is 0.
        assertEquals(MassERROR_CODE.massCLIENT_CODE_NOT_SUCCESS.massgetCode(), parse(500, envelope(0, "", null)).state.massgetCode());
        assertEquals(MassERROR_CODE.massCLIENT_UNKNOW_EXCEPTION.massgetCode(), parse(200, "not json").state.massgetCode());
        // A body that is not JSON, and an envelope without msg, both end in UNKNOW_EXCEPTION.
        assertEquals(MassERROR_CODE.massCLIENT_UNKNOW_EXCEPTION.massgetCode(), parse(200, envelope(0, null, null)).state.massgetCode());
    }

    Object[] send(MockWebServer server, int retries) throws Exception {
        // `baseUrl` is static, so it is pointed at this server's URL before every send.
        EndpointClient.baseUrl = server.url("/").toString();
        CompletableFuture<Object[]> result = new CompletableFuture<>();
        client.enqueueRequest(false, "p", null, new EvlaNorCallback<JsonElement>() {
            public void success(JsonElement data) {
                result.complete(new Object[]{data});
            }

            public void fail(MassState state) {
                result.complete(new Object[]{null, state});
            }
        }, element -> element, null, retries);
        // The 20 second bound makes a callback that never fires fail the test instead of blocking
        // it.
        return result.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void retryingCallbackResendsUntilItsRetriesAreUsed() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(envelope(9, "busy", null)));
        server.enqueue(new MockResponse().setBody(envelope(0, "", new JsonPrimitive("done"))));
        // One retry: the first answer is busy and the second succeeds, so the server sees 2
        // requests.
        assertEquals(new JsonPrimitive("done"), send(server, 1)[0]);
        assertEquals(2, server.getRequestCount());

        server.enqueue(new MockResponse().setBody(envelope(9, "busy", null)));
        server.enqueue(new MockResponse().setBody(envelope(9, "still busy", null)));
        // Both answers are busy, so the failure carries the last state ("still busy"), and the
        // count reaches 2 + 2 = 4.
        MassState last = (MassState) send(server, 1)[1];
        assertEquals(9, last.massgetCode());
        assertEquals("still busy", last.massgetMsg());
        assertEquals(4, server.getRequestCount());

        server.shutdown();
        // With the server shut down and no retries, the send fails with CONNECTION_ERROR.
        assertEquals(MassERROR_CODE.massCLIENT_CONNECTION_ERROR.massgetCode(), ((MassState) send(server, 0)[1]).massgetCode());
    }
}
