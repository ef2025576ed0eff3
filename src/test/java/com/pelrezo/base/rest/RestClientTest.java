/*
 * Runs the WebApi interface built by RestClient against a local JDK HttpServer, checking both the
 * request each call produces and how the reply envelope is parsed. Before each test, a server on a
 * free port starts. For every request it records one line of method, URI, token header and body,
 * then answers with the JSON the test put in answer. Each test sets answer, makes one blocking
 * call, then compares the recorded line and the parsed ResponseBean.
 */
package com.pelrezo.base.rest;

import static org.junit.Assert.*;

import com.pelrezo.interfaces.beans.base.ResponseBean;
import com.pelrezo.interfaces.beans.pelrezo.BaseResponse;
import com.pelrezo.interfaces.beans.pelrezo.DeptBean;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The WebApi convention as a server sees it (POST api/<method>, token header, scalar queries, JSON
 * body) and the envelope parsing of RestClient's Gson.
 */
public class RestClientTest {
    private HttpServer server;
    /**
     * Filled on the server's handler thread; each test makes one call and reads index 0.
     */
    private final List<String> requests = new ArrayList<>();
    private String answer;
    private WebApi webApi;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the client is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            // A missing token header prints as token=null, and an empty body leaves a trailing
            // space after the token, as the first test expects.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " token="
                    + exchange.getRequestHeaders().getFirst("token") + " " + body.toString("UTF-8"));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        webApi = RestClient.webApi("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void scalarCallIsAPostWithTokenHeaderAndQueryAndParsesThePage() {
        answer = "{\"code\":0,\"message\":\"\",\"data\":{\"list\":[{\"giver_avatar\":\"1/a.png\"}],\"page\":2}}";

        // The scalar arguments 2 and 20 become the pageId and pageSize query parameters with an
        // empty body; blockingFirst waits for the first emitted response.
        ResponseBean<BaseResponse<DeptBean>> response = webApi.requestChatDept("t1", 2, 20).blockingFirst();

        assertEquals("POST /api/requestChatDept?pageId=2&pageSize=20 token=t1 ", requests.get(0));
        assertTrue(response.isSuccess());
        assertEquals(2, response.getData().page);
        assertEquals("1/a.png", response.getData().list.get(0).giver_avatar);
    }

    @Test
    public void bodyCallSendsTheJsonAndAFailureKeepsTheMessageWithoutData() {
        answer = "{\"code\":401,\"message\":\"请重新登录\",\"data\":{\"result\":1}}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), "{\"targetUid\":\"7\"}");

        ResponseBean<?> response = webApi.strangerHi("t2", body).blockingFirst();

        assertEquals("POST /api/strangerHi token=t2 {\"targetUid\":\"7\"}", requests.get(0));
        assertFalse(response.isSuccess());
        assertEquals(401, response.getCode());
        assertEquals("请重新登录", response.getMessage());
        // The reply JSON carries data, yet a non-zero code is expected to leave getData null while
        // the code and message are kept.
        assertNull(response.getData());
    }
}
