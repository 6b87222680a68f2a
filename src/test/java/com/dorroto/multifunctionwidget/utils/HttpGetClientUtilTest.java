/*
 * Tests the URL fetch helper against a local server whose reply status comes from the request
 * path, expecting the body text on 200 and null on 201 or after the server stops.
 */
package com.dorroto.multifunctionwidget.utils;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpGetClientUtilTest {
    /**
     * Kept as a field because the handler lambda cannot assign a local variable.
     */
    private String agent;

    @Test
    public void returnsUtf8BodyOnlyOn200() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String text = "\u00e9\u20ac";
        server.createContext("/", ex -> {
            agent = ex.getRequestHeaders().getFirst("User-Agent");
            // For a URL ending in "/201", the path gives the substring "201" and so status 201.
            ex.sendResponseHeaders(Integer.parseInt(ex.getRequestURI().getPath().substring(1)), 0);
            ex.getResponseBody().write(text.getBytes("UTF-8"));
            ex.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        assertEquals(text, HttpGetClientUtil.getDataStringFromUrl(url + 200));
        assertTrue(agent.endsWith("Safari/535.7 Weather/"));
        assertNull(HttpGetClientUtil.getDataStringFromUrl(url + 201));
        server.stop(0);
        // After stop(0) the port no longer answers, and the failed connection must also yield
        // null.
        assertNull(HttpGetClientUtil.getDataStringFromUrl(url + 200));
    }
}
