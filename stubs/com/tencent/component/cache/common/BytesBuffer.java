// Stand-in for the host's shared library (com.tencent.component.cache.common): a pooled scratch
// array (buffer) and a view of bytes (data, offset, length), which may lie in buffer or elsewhere.
package com.tencent.component.cache.common;

public class BytesBuffer {
    public final byte[] buffer;
    public byte[] data;
    public int offset;
    public int length;

    public BytesBuffer(int capacity) {
        this.buffer = new byte[capacity];
        this.data = this.buffer;
    }
}
