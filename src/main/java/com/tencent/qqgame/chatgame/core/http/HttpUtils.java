/*
 * Starts HTTP downloads and file posts on a shared fixed pool of five threads and builds the
 * HttpClient each task uses. createClient turns off redirects, enables Expect: 100-continue and
 * installs the default retry handler. It then lets configureProxy set or clear the proxy according
 * to the active network. isWapNetwork is the network test DownloadTask uses to pick its proxy and
 * timeouts.
 */
package com.tencent.qqgame.chatgame.core.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import com.tencent.qqgame.chatgame.common.PluginConstants;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * 
 * 
 * Description: Http Utils.
 */

public class HttpUtils {
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_ERROR = 2;
    public static final int CONNECT_TIMEOUT = 30 * 1000;
    public static final int READ_TIMEOUT = 30 * 1000;
    public static final int BUFFER_SIZE = 8 * 1024;
    public static final String LOG_TAG = "HttpUtils";

    // 线程池，定长
    private static Executor threadPool = Executors.newFixedThreadPool(5);

    /**
     * Returns at once and the task runs on a pool thread, so the callback fires there. While all
     * five threads are busy, further tasks wait in the pool's queue.
     */
    public static void postAsync(String url, String localPath, HttpCallback callback, Object userData) {
        PostTask task = new PostTask(url, localPath, callback, userData);
        threadPool.execute(task);
    }

    public static void downloadAsync(String url, String localPath, HttpCallback callback, Object userData) {
        DownloadTask task = new DownloadTask(url, localPath, callback, userData);
        threadPool.execute(task);
    }

    /**
     * createClient.
     * 
     * @return instance of DefaultHttpClient
     */
    static DefaultHttpClient createClient() {
        HttpParams httpParmas = new BasicHttpParams();
        // With redirects off, a 3xx reply comes back as is. DownloadTask counts it as a failed
        // attempt with that status, and PostTask reports it through onResponse.
        HttpClientParams.setRedirecting(httpParmas, false);
        HttpProtocolParams.setUseExpectContinue(httpParmas, true);

        DefaultHttpClient httpClient = new DefaultHttpClient(httpParmas);

        DefaultHttpRequestRetryHandler retryHandler = new DefaultHttpRequestRetryHandler();
        httpClient.setHttpRequestRetryHandler(retryHandler);

        // set proxy
        configureProxy(httpClient);
        return httpClient;
    }

    public static void configureProxy(HttpClient client) {
        ConnectivityManager cm = (ConnectivityManager) PluginConstants.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // With no active network the type falls back to 0, which is the value of TYPE_MOBILE, so
        // the system proxy is still looked up.
        int type = ni == null ? 0 : ni.getType();
        if (type == ConnectivityManager.TYPE_MOBILE) {
            String host = Proxy.getDefaultHost();
            int port = Proxy.getDefaultPort();
            // Only a non-null host with a port other than -1 sets a proxy. Every other path sets
            // DEFAULT_PROXY to null, so the client connects directly.
            if ((host != null) && (port != -1)) {
                HttpHost proxy = new HttpHost(host, port);
                HttpParams params = client.getParams();
                params.setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
                return;
            }
        }
        HttpParams params = client.getParams();
        params.setParameter(ConnRoutePNames.DEFAULT_PROXY, null);
    }

    public static boolean isWapNetwork(NetworkInfo activeInfo) {
        // False for null info; true for the mobile type or for a type value of 50.
        return activeInfo != null
                && (activeInfo.getType() == ConnectivityManager.TYPE_MOBILE || 50 == activeInfo.getType());
    }

}
