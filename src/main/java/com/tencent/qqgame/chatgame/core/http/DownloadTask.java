/*
 * Downloads a URL into the file at localPath on a pool thread, making up to three attempts with a
 * 500 ms pause between them. Timeouts, socket buffer size and an optional carrier proxy are chosen
 * once from the active network and stored on the request. Each attempt then builds its own client
 * from HttpUtils.createClient. The first 200 response is streamed to the file and reported through
 * onComplete with localPath. If every attempt fails, onResponse receives the last attempt's code
 * and null data.
 */
package com.tencent.qqgame.chatgame.core.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;

public class DownloadTask extends HttpTask {
    public DownloadTask(String url, String localPath, HttpCallback callback, Object userData) {
        super(url, localPath, callback, userData);
    }

    @Override
    public void run() {
        boolean needRetry = true;
        byte[] downloadRet = null;
        // Local monitor used only for the timed wait between attempts; nothing else can notify it,
        // so the wait works as a pause.
        Object obj = new Object();
        // A client is shut down after each attempt, so every attempt gets a new one.
        HttpClient httpClient;
        HttpGet httpGet = new HttpGet(url);
        int timeoutConnection = 20 * 1000;
        int timeoutSocket = 60 * 1000;
        // Starting at -1 makes the loop run attempts -1, 0 and 1, as logged by tryCount, and stop
        // once the increment reaches 2.
        int tryTime = -1;
        // Failure code of the latest attempt: -2 for a null response, the HTTP status for a
        // non-200 reply, and -1 for any exception.
        int code = -1;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        NetworkInfo activeInfo = ((ConnectivityManager) PluginConstants.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        HttpParams params = new BasicHttpParams();
        if (null != activeInfo) {
            String proxyHost = Proxy.getDefaultHost();
            int proxyPort = Proxy.getDefaultPort();
            String extraInfo = activeInfo.getExtraInfo();
            // The system proxy is used only when isWapNetwork accepts the network, its extra info
            // is absent or ends in "wap", and the system reports a host and a positive port.
            if (HttpUtils.isWapNetwork(activeInfo) && (extraInfo == null || extraInfo.endsWith("wap"))
                    && proxyHost != null && proxyPort > 0) {
                HttpHost proxy = new HttpHost(proxyHost, proxyPort);
                params.setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
            }
            // 根据相关网络调整相关参数
            if (HttpUtils.isWapNetwork(activeInfo)) {
                timeoutConnection = 20 * 1000;
                timeoutSocket = 60 * 1000;
                params.setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, 2048);
            } else {
                timeoutConnection = 10 * 1000;
                timeoutSocket = 30 * 1000;
                params.setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, 4096);
            }
        }
        params.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, timeoutConnection);
        params.setParameter(CoreConnectionPNames.SO_TIMEOUT, timeoutSocket);
        // Request parameters take precedence over client parameters, so a proxy set here overrides
        // the one configureProxy puts on each new client.
        httpGet.setParams(params);
        do {
            httpClient = HttpUtils.createClient();
            LogUtil.d(HttpUtils.LOG_TAG, "tryCount:" + tryTime);
            try {
                // The second attempt (tryTime 0) routes through a proxy built from the URL's own
                // host and port. The params keep that setting, so the third attempt uses it too.
                if (tryTime == 0) {
                    URL reqUrl = new URL(url);
                    HttpHost proxy = new HttpHost(reqUrl.getHost(), reqUrl.getPort());
                    params.setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
                    httpGet.setParams(params);
                }

                // get the http response
                HttpResponse response = httpClient.execute(httpGet);
                if (null == response) {
                    code = -2;
                    LogUtil.d(HttpUtils.LOG_TAG, "downloadfailed:-2" + url);
                } else if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                    code = response.getStatusLine().getStatusCode();
                    LogUtil.d(HttpUtils.LOG_TAG, "downloadfailed:" + response.getStatusLine().getStatusCode() + url);
                } else {
                    inputStream = response.getEntity().getContent();
                    // The file is opened only after a 200 status. A new FileOutputStream truncates
                    // the file, so a retry after a partial write starts it over.
                    fileOutputStream = new FileOutputStream(localPath);
                    byte[] buffer = new byte[4096];
                    int len = 0;

                    // read the stream data
                    while ((len = inputStream.read(buffer)) >= 0) {
                        fileOutputStream.write(buffer, 0, len);
                    }
                    fileOutputStream.flush();

                    // download ok
                    needRetry = false;
                    if (null != callback) {
                        callback.onComplete(userData, localPath);
                    }
                    LogUtil.d(HttpUtils.LOG_TAG, "downloadOk:" + url);
                }
            } catch (Exception e) {
                e.printStackTrace();
                code = -1;
                LogUtil.d(HttpUtils.LOG_TAG, "downloadfailed:-1" + url + e.getMessage());
            } finally {
                if (null != fileOutputStream) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                httpClient.getConnectionManager().shutdown();
            }

            tryTime++;
            if (needRetry && tryTime < 2) {
                synchronized (obj) {
                    try {
                        obj.wait(500);
                    } catch (InterruptedException e) {
                    }
                }
            }
        } while (needRetry && tryTime < 2);
        // downloadRet is never assigned, so the failure data passed here is null.
        if (needRetry && null != callback) {
            callback.onResponse(userData, code, downloadRet);
        }
    }
}
