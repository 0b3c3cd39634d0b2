package com.tencent.component.network.tcp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Default framing: each packet is sent after a 4-byte big-endian count of its own bytes.
 */
class LengthPrefixProtocol implements Protocol {
    @Override
    public void writePackage(OutputStream out, byte[] data) throws IOException {
        DataOutputStream dos = new DataOutputStream(out);
        dos.writeInt(data.length);
        dos.write(data);
    }

    @Override
    public byte[] readPackage(InputStream in) throws IOException {
        DataInputStream dis = new DataInputStream(in);
        byte[] data = new byte[dis.readInt()];
        dis.readFully(data);
        return data;
    }
}
