package com.tencent.component.network.tcp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Marks where each packet ends on the wire. SocketClient uses LengthPrefixProtocol unless another
 * is set.
 */
public interface Protocol {
    /**
     * Writes one packet, framed so that the peer can find its end.
     */
    void writePackage(OutputStream out, byte[] data) throws IOException;

    /**
     * Reads one whole packet, waiting for all of its bytes; throws EOFException at the end of the
     * stream.
     */
    byte[] readPackage(InputStream in) throws IOException;
}
