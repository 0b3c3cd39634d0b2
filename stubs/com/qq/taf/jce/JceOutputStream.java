// Stand-in for the outside JCE library (com.qq.taf.jce): writes fields in this stand-in's own
// tag-based format. Each field is a type byte, a tag byte and the value:
//   numbers big-endian at their own width; strings and byte arrays an int length then the bytes;
//   lists an int count then each element under tag 0; maps an int count then key (tag 0) and value
//   (tag 1); structs their fields followed by a STRUCT_END byte.
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

public class JceOutputStream {
    static final byte BOOLEAN = 0, BYTE = 1, SHORT = 2, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6,
            STRING = 7, BYTES = 8, LIST = 9, MAP = 10, STRUCT = 11, STRUCT_END = 12, ARRAY = 13;

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private Charset charset = StandardCharsets.UTF_8;

    public JceOutputStream() {
    }

    public int setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
        return 0;
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    /**
     * The head here is always two bytes. The JCE library packs a tag below 15 into the same byte
     * as the type, and adds a second byte only for tags 15 to 255.
     */
    private void head(byte type, int tag) {
        if (tag < 0 || tag > 255) {
            throw new IllegalArgumentException("tag out of range: " + tag);
        }
        try {
            out.writeByte(type);
            out.writeByte(tag);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(boolean v, int tag) {
        head(BOOLEAN, tag);
        bytes.write(v ? 1 : 0);
    }

    public void write(byte v, int tag) {
        head(BYTE, tag);
        bytes.write(v);
    }

    public void write(short v, int tag) {
        head(SHORT, tag);
        io(() -> out.writeShort(v));
    }

    /**
     * This stub writes every number at its type's full width. The JCE library writes an int or
     * long in the fewest bytes that hold its value, and writes a zero as a head with no value
     * bytes.
     */
    public void write(int v, int tag) {
        head(INT, tag);
        io(() -> out.writeInt(v));
    }

    public void write(long v, int tag) {
        head(LONG, tag);
        io(() -> out.writeLong(v));
    }

    public void write(float v, int tag) {
        head(FLOAT, tag);
        io(() -> out.writeFloat(v));
    }

    public void write(double v, int tag) {
        head(DOUBLE, tag);
        io(() -> out.writeDouble(v));
    }

    public void write(String v, int tag) {
        head(STRING, tag);
        byte[] b = (v == null ? "" : v).getBytes(charset);
        raw(b);
    }

    public void write(byte[] v, int tag) {
        head(BYTES, tag);
        raw(v == null ? new byte[0] : v);
    }

    public void write(Collection<?> v, int tag) {
        head(LIST, tag);
        int n = v == null ? 0 : v.size();
        io(() -> out.writeInt(n));
        if (v != null) {
            for (Object o : v) {
                write(o, 0);
            }
        }
    }

    public void write(Map<?, ?> v, int tag) {
        head(MAP, tag);
        int n = v == null ? 0 : v.size();
        io(() -> out.writeInt(n));
        if (v != null) {
            for (Map.Entry<?, ?> e : v.entrySet()) {
                write(e.getKey(), 0);
                write(e.getValue(), 1);
            }
        }
    }

    public void write(JceStruct v, int tag) {
        head(STRUCT, tag);
        if (v != null) {
            v.writeTo(this);
        }
        bytes.write(STRUCT_END);
    }

    public void write(Object v, int tag) {
        if (v == null) {
            throw new IllegalArgumentException("null value for tag " + tag);
        } else if (v instanceof Boolean) {
            write(((Boolean) v).booleanValue(), tag);
        } else if (v instanceof Byte) {
            write(((Byte) v).byteValue(), tag);
        } else if (v instanceof Short) {
            write(((Short) v).shortValue(), tag);
        } else if (v instanceof Integer) {
            write(((Integer) v).intValue(), tag);
        } else if (v instanceof Long) {
            write(((Long) v).longValue(), tag);
        } else if (v instanceof Float) {
            write(((Float) v).floatValue(), tag);
        } else if (v instanceof Double) {
            write(((Double) v).doubleValue(), tag);
        } else if (v instanceof String) {
            write((String) v, tag);
        } else if (v instanceof byte[]) {
            write((byte[]) v, tag);
        } else if (v instanceof Collection) {
            write((Collection<?>) v, tag);
        } else if (v instanceof Map) {
            write((Map<?, ?>) v, tag);
        } else if (v instanceof JceStruct) {
            write((JceStruct) v, tag);
        } else if (v.getClass().isArray()) {
            head(ARRAY, tag);
            int n = Array.getLength(v);
            io(() -> out.writeInt(n));
            for (int i = 0; i < n; i++) {
                write(Array.get(v, i), 0);
            }
        } else {
            // An unsupported type throws IllegalArgumentException in this stub, where the JCE
            // library throws its JceEncodeException.
            throw new IllegalArgumentException("cannot write " + v.getClass().getName());
        }
    }

    private void raw(byte[] b) {
        io(() -> {
            out.writeInt(b.length);
            out.write(b);
        });
    }

    private interface IoAction {
        void run() throws IOException;
    }

    private static void io(IoAction a) {
        try {
            a.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
