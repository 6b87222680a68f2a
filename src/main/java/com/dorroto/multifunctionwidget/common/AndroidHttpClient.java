/*
 * Builds a default Apache HTTP client whose requests carry a caller-chosen User-Agent header.
 */
package com.dorroto.multifunctionwidget.common;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;

public class AndroidHttpClient extends DefaultHttpClient {
    public static AndroidHttpClient newInstance(String userAgent) {
        AndroidHttpClient client = new AndroidHttpClient();
        // Set once on the client params, not per request.
        HttpProtocolParams.setUserAgent(client.getParams(), userAgent);
        return client;
    }
}
