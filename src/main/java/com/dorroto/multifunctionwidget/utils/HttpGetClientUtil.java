/*
 * Performs a blocking HTTP GET and returns the body as text, creating a fresh client per call and
 * closing it afterward so no state is shared between calls.
 */
package com.dorroto.multifunctionwidget.utils;

import android.util.Log;

import com.dorroto.multifunctionwidget.common.AndroidHttpClient;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

public class HttpGetClientUtil {
    private static final String USER_AGENT = "Mozilla/5.0 (Windows NT 6.1; "
            + "WOW64) AppleWebKit/535.7 (KHTML, like Gecko) Chrome/16.0.912.75 "
            + "Safari/535.7 Weather/";

    /**
     * Fetches the given URL and returns the body as a UTF-8 string,
     * or null if the request fails or the status is not 200.
     */
    public static String getDataStringFromUrl(String url) {
        String result = null;
        AndroidHttpClient mClient =
                AndroidHttpClient.newInstance(USER_AGENT);
        Log.d("HttpClientLog",url);
        HttpGet httpget = new HttpGet(url);
        try {
            HttpResponse mHttpResponse = mClient.execute(httpget);
            // Only status 200 yields a body; any other status, even another 2xx, leaves result
            // null.
            if (mHttpResponse.getStatusLine()
                    .getStatusCode() == HttpStatus.SC_OK) {
                result = EntityUtils.toString(
                        mHttpResponse.getEntity(), "UTF-8");
                Log.d("HttpClientLog", result);
            }
        } catch (Exception e) {
            // Failures are only printed, so callers get the same null as for a non-200 status.
            e.printStackTrace();
        } finally {
            if (mClient != null) {
                // Running in finally releases the client even when execute or reading the body
                // throws.
                mClient.close();
            }
        }
        return result;
    }


}
