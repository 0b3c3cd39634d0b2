/*
 * Runs ImageDownloader against a local JDK HttpServer whose status, content type and body each
 * test sets before downloading. The tests check three cases. An image response is written whole to
 * the cache file, and progress ends at 1.0. A non-image content type fails with
 * ContentTypeMismatchDescription. A 206 response is appended to bytes already on disk for the same
 * path.
 */
package com.tencent.component.image.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tencent.component.net.http.AsyncHttpResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ImageDownloaderTest {
    private HttpServer server;
    /**
     * volatile because the server's handler thread reads these while the test thread writes them.
     */
    private volatile int status = 200;
    private volatile String type = "image/png";
    private volatile byte[] body;
    /**
     * Synchronized because progress can be reported from the download's own threads.
     */
    private final List<Float> progress = Collections.synchronizedList(new ArrayList<Float>());

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which download reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.getResponseHeaders().set("Content-Type", type);
                // The content length comes from body, so body must be set before every download.
                exchange.sendResponseHeaders(status, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        // Gives the root path free blocks in ShadowStatFs, so a StatFs query under Robolectric
        // reports free space instead of none.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private DownloadResult download(String file) throws Exception {
        // The second argument is the request's path; downloading the same path twice is what lets
        // the partial-content test reach the same file.
        ImageGetRequest request = new ImageGetRequest("http://127.0.0.1:" + server.getAddress().getPort() + file, file);
        request.setRequestListener(new DownloadProgressListener() {
            @Override
            public void onProgress(String url, long totalSize, float ratio) {
                progress.add(ratio);
            }
        });
        // Each call uses a new ImageDownloader and waits at most 10 seconds for the result.
        return (DownloadResult) new ImageDownloader(RuntimeEnvironment.getApplication()).download(request).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void imageIsWrittenToItsCacheFile() throws Exception {
        body = new byte[20000];
        for (int i = 0; i < body.length; i++) {
            // (byte) i wraps every 256, so a dropped or shifted chunk would change the content.
            body[i] = (byte) i;
        }
        DownloadResult result = download("/a.png");

        assertTrue(result.getStatus().isSucceed());
        assertArrayEquals(body, Files.readAllBytes(Paths.get(result.getPath())));
        // The last progress report must be 1.0, within 0.0001.
        assertEquals(1.0f, progress.get(progress.size() - 1), 0.0001f);
    }

    @Test
    public void nonImageTypeFails() throws Exception {
        type = "text/plain";
        body = "hello".getBytes("UTF-8");
        DownloadResult result = download("/b.png");

        assertFalse(result.getStatus().isSucceed());
        assertTrue(result.getStatus().getFailDescription() instanceof AsyncHttpResult.ContentTypeMismatchDescription);
    }

    @Test
    public void partialContentIsAppendedToTheBytesOnDisk() throws Exception {
        body = "abc".getBytes("UTF-8");
        // The first, plain response stores "abc"; the 206 response with "def" then yields
        // "abcdef", showing it was appended, not written over.
        download("/c.png");
        status = 206;
        body = "def".getBytes("UTF-8");
        DownloadResult result = download("/c.png");

        assertTrue(result.getStatus().isSucceed());
        assertEquals("abcdef", new String(Files.readAllBytes(Paths.get(result.getPath())), "UTF-8"));
    }
}
