// Stand-in for the host's shared library request transport (com.tencent.component.protocol): carries
// one request to the request server as an HTTP POST of a JCE RequestEnvelope, on a background
// thread, and hands the answer back on the main thread as a ProtocolResponse whose busi response
// is the body decoded into the response class. The host name reaches the server through the JVM's
// hosts file.
package com.tencent.component.protocol;

import android.os.Handler;
import android.os.Looper;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProtocolTransport {
    public static final String SERVER_URL = "http://request.example:9100/";
    /** Result code of a request that did not reach the server or got no readable answer. */
    public static final int RESULT_NETWORK_ERROR = -2;
    /** Result code of an answer whose body does not decode into the response class. */
    public static final int RESULT_BAD_BODY = -3;

    private static final int TIMEOUT_MS = 15000;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ProtocolTransport");
        t.setDaemon(true);
        return t;
    });

    public interface Callback {
        /** Called on the main thread (request callbacks may show a toast); a result code of 0 means success. */
        void onResponse(ProtocolResponse response);
    }

    private ProtocolTransport() {
    }

    public static void post(final RequestEnvelope envelope, final Class<?> responseClass, final Callback callback) {
        EXECUTOR.execute(() -> {
            ProtocolResponse response = exchange(envelope, responseClass);
            new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
        });
    }

    private static ProtocolResponse exchange(RequestEnvelope envelope, Class<?> responseClass) {
        ResponseEnvelope answer = new ResponseEnvelope();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(SERVER_URL).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(envelope.toByteArray());
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new ProtocolResponse(RESULT_NETWORK_ERROR, "HTTP " + connection.getResponseCode(), null, 0);
            }
            try (InputStream in = connection.getInputStream()) {
                answer.readFrom(new JceInputStream(readAll(in)));
            }
        } catch (IOException | RuntimeException e) {
            return new ProtocolResponse(RESULT_NETWORK_ERROR, String.valueOf(e), null, 0);
        }
        JceStruct busi = null;
        if (answer.resultCode == 0 && responseClass != null) {
            try {
                busi = (JceStruct) responseClass.getDeclaredConstructor().newInstance();
                // The protocol structs fill their static element templates on first use without a
                // lock (a list read meanwhile gets no element type): one body is decoded at a time
                synchronized (ProtocolTransport.class) {
                    busi.readFrom(new JceInputStream(answer.body));
                }
            } catch (Exception e) {
                return new ProtocolResponse(RESULT_BAD_BODY, String.valueOf(e), null, answer.timestamp);
            }
        }
        return new ProtocolResponse(answer.resultCode, answer.resultMsg, busi, answer.timestamp);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
