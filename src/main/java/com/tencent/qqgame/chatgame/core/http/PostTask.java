/*
 * Sends the file at localPath as an application/octet-stream POST body, in one attempt on a fresh
 * client. The reply is decoded as UTF-8 and its first line goes to onComplete. A null response, a
 * non-200 status or an exception instead calls onResponse with -2, the status or -1, and null
 * data. The finally block closes the readers and shuts the client down on every path, including
 * the early returns.
 */
package com.tencent.qqgame.chatgame.core.http;

import com.tencent.component.utils.log.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.FileEntity;

public class PostTask extends HttpTask {
    public PostTask(String url, String localPath, HttpCallback callback, Object userData) {
        super(url, localPath, callback, userData);
    }

    @Override
    public void run() {
        BufferedReader reader = null;
        InputStreamReader isReader = null;
        HttpClient httpClient = HttpUtils.createClient();
        HttpPost httpPost = new HttpPost(url);
        // A missing file does not fail here. It fails when execute reads the body inside the try,
        // and is reported as -1.
        FileEntity fileEntity = new FileEntity(new File(localPath), "application/octet-stream");
        httpPost.setEntity(fileEntity);
        InputStream in = null;

        try {
            // Perform the HTTP request.
            HttpResponse response = httpClient.execute(httpPost);

            if (null == response) {
                if (null != callback) {
                    callback.onResponse(userData, -2, null);
                }
                LogUtil.d(HttpUtils.LOG_TAG, "postfail:" + "-2");
                return;
            }

            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                if (null != callback) {
                    callback.onResponse(userData, response.getStatusLine().getStatusCode(), null);
                }
                LogUtil.d(HttpUtils.LOG_TAG, "postfail:" + response.getStatusLine().getStatusCode());
                return;
            }

            // post success.
            in = response.getEntity().getContent();
            isReader = new InputStreamReader(in, "utf-8");
            reader = new BufferedReader(isReader);

            // Only the first line is read and the rest of the body is dropped; an empty body
            // passes null to onComplete.
            String recvStr = reader.readLine();
            if (null != callback) {
                callback.onComplete(userData, recvStr);
            }
            LogUtil.d(HttpUtils.LOG_TAG, "postOk:" + recvStr);
        } catch (Exception e) {
            e.printStackTrace();
            if (null != callback) {
                callback.onResponse(userData, -1, null);
            }
            LogUtil.d(HttpUtils.LOG_TAG, "postfail:" + e.getMessage());
        } finally {
            // Closing the reader also closes the reader and stream it wraps. The later closes
            // matter when wrapping stopped before the reader existed.
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (null != isReader) {
                try {
                    isReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            httpClient.getConnectionManager().shutdown();
        }
    }

}
