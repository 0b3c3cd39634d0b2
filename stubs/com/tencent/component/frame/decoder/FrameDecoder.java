// Stand-in for the host's shared library (com.tencent.component.frame.decoder): decodes an image
// file's frames in turn, looping. An animated GIF is drawn through android.graphics.Movie with each
// frame's delay read from the file; any other image (or a GIF Movie cannot open) is one still frame.
package com.tencent.component.frame.decoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import com.tencent.component.utils.DecodeUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FrameDecoder {
    /** GIF delays below MIN_DELAY are shown for DEFAULT_DELAY, as browsers do. */
    private static final int MIN_DELAY = 20;
    private static final int DEFAULT_DELAY = 100;
    /** A still frame is never followed by another. */
    private static final int STILL_DELAY = Integer.MAX_VALUE;

    private final String path;
    private boolean opened;
    private Movie movie;
    private int[] delays;
    private int next;
    private int time;
    private Bitmap still;

    public FrameDecoder(String path) {
        this.path = path;
    }

    /** The next frame, after the last the first again; null when the file cannot be decoded. */
    public synchronized DecodedFrame decodeNextFrame() {
        if (!opened) {
            opened = true;
            open();
        }
        if (movie != null) {
            Bitmap bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
            movie.setTime(time);
            movie.draw(new Canvas(bitmap), 0, 0);
            int delay = delays[next];
            time += delay;
            if (++next == delays.length) {
                next = 0;
                time = 0;
            }
            return new DecodedFrame(bitmap, delay < MIN_DELAY ? DEFAULT_DELAY : delay);
        }
        return still != null ? new DecodedFrame(still, STILL_DELAY) : null;
    }

    /** Drops the decoded file; a later decodeNextFrame opens it again at its first frame. */
    public synchronized void release() {
        opened = false;
        movie = null;
        delays = null;
        still = null;
        next = 0;
        time = 0;
    }

    private void open() {
        int[] gifDelays = null;
        try {
            gifDelays = readGifDelays(path);
        } catch (IOException e) {
            // not a readable GIF: tried as a still image below
        }
        if (gifDelays != null && gifDelays.length > 1) {
            Movie m = Movie.decodeFile(path);
            if (m != null && m.width() > 0 && m.height() > 0) {
                movie = m;
                delays = gifDelays;
                return;
            }
        }
        still = DecodeUtils.decode(path, null);
    }

    /** The delays of a GIF's frames in ms, from their graphic control blocks; null for another file. */
    private static int[] readGifDelays(String path) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
            byte[] head = new byte[13];
            in.readFully(head);
            if (head[0] != 'G' || head[1] != 'I' || head[2] != 'F') {
                return null;
            }
            skipColorTable(in, head[10]);
            List<Integer> found = new ArrayList<>();
            int delay = 0;
            for (int b; (b = in.read()) != -1 && b != 0x3B; ) {
                if (b == 0x21) {
                    if (in.read() == 0xF9) {
                        in.skipBytes(2);
                        delay = (in.read() | in.read() << 8) * 10;
                        in.skipBytes(1);
                    }
                    skipSubBlocks(in);
                } else if (b == 0x2C) {
                    byte[] descriptor = new byte[9];
                    in.readFully(descriptor);
                    skipColorTable(in, descriptor[8]);
                    in.skipBytes(1);
                    skipSubBlocks(in);
                    found.add(delay);
                    delay = 0;
                } else {
                    break;
                }
            }
            int[] delays = new int[found.size()];
            for (int i = 0; i < delays.length; i++) {
                delays[i] = found.get(i);
            }
            return delays;
        }
    }

    private static void skipColorTable(DataInputStream in, int packed) throws IOException {
        if ((packed & 0x80) != 0) {
            in.skipBytes(3 << ((packed & 7) + 1));
        }
    }

    private static void skipSubBlocks(DataInputStream in) throws IOException {
        for (int n; (n = in.read()) > 0; ) {
            in.skipBytes(n);
        }
    }
}
