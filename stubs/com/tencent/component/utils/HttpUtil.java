// Stand-in for the host's shared library (com.tencent.component.utils): builds the Apache
// HttpClient that the downloaders share, pooled so several downloads can run at once.
package com.tencent.component.utils;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class HttpUtil {
    private HttpUtil() {
    }

    public static class ClientOptions {
        public int timeout = 30 * 1000;
        public int maxConnections = 10;
    }

    public static HttpClient createHttpClient(ClientOptions options) {
        ClientOptions o = options != null ? options : new ClientOptions();
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, o.timeout);
        HttpConnectionParams.setSoTimeout(params, o.timeout);
        PoolingClientConnectionManager connections = new PoolingClientConnectionManager();
        connections.setMaxTotal(o.maxConnections);
        connections.setDefaultMaxPerRoute(o.maxConnections);
        return new DefaultHttpClient(connections, params);
    }
}
