/*
 * Runs voice files through the HTTP voice helper. One test uploads a file, then downloads it again
 * by the string the upload's completion carries and checks that the bytes match. The other
 * downloads a string the server does not know and expects the server's status. Each callback
 * becomes one entry of an Outcomes list, and each test polls until the list's first entry arrives.
 */
package com.tencent.qqgame.chatgame.core.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.core.net.NetworkTestSupport;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VoiceHttpHelperTest extends NetworkTestSupport {
    /** Records each outcome as [userData, code or "ok", data]. */
    private static class Outcomes implements HttpCallback {
        /**
         * A copy-on-write list lets the test thread read and poll it while a callback adds to it.
         */
        final List<Object[]> list = new CopyOnWriteArrayList<>();

        @Override
        public void onResponse(Object userData, int code, Object data) {
            list.add(new Object[] {userData, code, data});
        }

        @Override
        public void onComplete(Object userData, Object data) {
            list.add(new Object[] {userData, "ok", data});
        }
    }

    @Test
    public void uploadedVoiceDownloadsBackByteForByte() throws Exception {
        byte[] voice = new byte[20000];
        // The pattern varies from byte to byte, so a shifted or cut-short download fails the array
        // check: byte 1 is 31 + 7 = 38, and byte 9 is 286, which the cast wraps to 30.
        for (int i = 0; i < voice.length; i++)
            voice[i] = (byte) (i * 31 + 7);
        File source = File.createTempFile("voice", ".amr");
        Files.write(source.toPath(), voice);
        VoiceMessageInfo info = new VoiceMessageInfo();

        Outcomes upload = new Outcomes();
        VoiceHttpHelper.uploadVoice(source.getPath(), upload, info);
        waitFor("the upload", () -> !upload.list.isEmpty());
        assertSame(info, upload.list.get(0)[0]);
        assertEquals("ok", upload.list.get(0)[1]);

        File target = new File(source.getPath() + ".down");
        Outcomes download = new Outcomes();
        // The upload's data slot becomes the download's first argument, and the same info object
        // is the userData of both calls.
        VoiceHttpHelper.downloadVoice((String) upload.list.get(0)[2], target.getPath(), download, info);
        waitFor("the download", () -> !download.list.isEmpty());
        assertEquals("ok", download.list.get(0)[1]);
        // On success the download's data is the target path it wrote.
        assertEquals(target.getPath(), download.list.get(0)[2]);
        assertArrayEquals(voice, Files.readAllBytes(target.toPath()));
        source.delete();
        target.delete();
    }

    @Test
    public void downloadOfAnUnknownVoiceReportsTheServersStatusAfterItsRetries() {
        File target = new File(System.getProperty("java.io.tmpdir"), "missing-voice.amr");
        // Deleting first means the target is absent, whether or not an earlier run left a file
        // there.
        target.delete();
        Outcomes download = new Outcomes();
        VoiceHttpHelper.downloadVoice("bm8tc3VjaC12b2ljZQ==", target.getPath(), download, new VoiceMessageInfo());
        waitFor("the failure", () -> !download.list.isEmpty());
        // Only the first outcome is checked, and its code slot must hold the boxed integer status.
        assertEquals(404, download.list.get(0)[1]);
    }
}
