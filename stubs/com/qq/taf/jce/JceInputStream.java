// Stand-in for the outside JCE library (com.qq.taf.jce): reads the tag-based format that
// JceOutputStream writes. A field is looked up by its tag within the struct being read; an absent
// optional field leaves the caller's default (primitives) or gives null (objects), an absent
// required field throws. Lists, maps, arrays and structs are read after the template passed in.
package com.qq.taf.jce;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.qq.taf.jce.JceOutputStream.*;

/**
 * Reads back what JceOutputStream writes: each field is a type byte, then a tag byte, then its
 * value, and a struct ends at STRUCT_END. A field is found by scanning forward and, failing that,
 * by rescanning from the start of the enclosing struct, so fields may be read in any order; the
 * public JCE library instead reads a packed head byte, accepts compacted integers and zero values,
 * and only skips forward.
 */
public class JceInputStream {
    private final byte[] buf;
    private int pos;
    private final Deque<Integer> structStarts = new ArrayDeque<>();
    private Charset charset = StandardCharsets.UTF_8;

    public JceInputStream(byte[] data) {
        this.buf = data == null ? new byte[0] : data;
        structStarts.push(0);
    }

    public int setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
        return 0;
    }

    /** Moves to the value of the field with this tag; returns its type, or -1 when absent. */
    private int find(int tag, boolean required) {
        int from = pos;
        int type = scan(tag);
        if (type < 0) {
            // Rescans from the struct start up to where the search began; the library stops at the
            // first higher tag and treats the field as absent.
            pos = structStarts.peek();
            while (pos < from) {
                if ((buf[pos + 1] & 0xff) == tag) {
                    type = buf[pos];
                    pos += 2;
                    return type;
                }
                skipField();
            }
            pos = from;
        }
        if (type < 0 && required) {
            // A missing required field gives IllegalStateException here, where the library throws
            // JceDecodeException.
            throw new IllegalStateException("required field " + tag + " is missing");
        }
        return type;
    }

    private int scan(int tag) {
        while (pos < buf.length && buf[pos] != STRUCT_END) {
            int t = buf[pos + 1] & 0xff;
            if (t == tag) {
                int type = buf[pos];
                pos += 2;
                return type;
            }
            skipField();
        }
        return -1;
    }

    private void skipField() {
        int type = buf[pos];
        pos += 2;
        skipValue(type);
    }

    private void skipValue(int type) {
        switch (type) {
            case BOOLEAN:
            case BYTE:
                pos += 1;
                break;
            case SHORT:
                pos += 2;
                break;
            case INT:
            case FLOAT:
                pos += 4;
                break;
            case LONG:
            case DOUBLE:
                pos += 8;
                break;
            case STRING:
            case BYTES:
                // Strings and byte blocks always carry a four-byte length here, unlike the
                // library's separate one-byte and four-byte string types.
                pos += 4 + readInt();
                break;
            case LIST:
            case ARRAY: {
                // The element count is a raw four-byte int here; the library reads it as an int
                // field tagged 0.
                int n = readInt();
                pos += 4;
                for (int i = 0; i < n; i++) {
                    skipField();
                }
                break;
            }
            case MAP: {
                int n = readInt();
                pos += 4;
                for (int i = 0; i < 2 * n; i++) {
                    skipField();
                }
                break;
            }
            case STRUCT:
                while (buf[pos] != STRUCT_END) {
                    skipField();
                }
                pos++;
                break;
            default:
                throw new IllegalStateException("bad field type " + type + " at " + pos);
        }
    }

    private int readInt() {
        return ((buf[pos] & 0xff) << 24) | ((buf[pos + 1] & 0xff) << 16) | ((buf[pos + 2] & 0xff) << 8)
                | (buf[pos + 3] & 0xff);
    }

    private long number(int type) {
        long v = 0;
        int width;
        switch (type) {
            case BOOLEAN:
            case BYTE:
                return buf[pos++];
            case SHORT:
                width = 2;
                break;
            case INT:
                width = 4;
                break;
            case LONG:
                width = 8;
                break;
            default:
                throw new IllegalStateException("not an integer field: type " + type);
        }
        for (int i = 0; i < width; i++) {
            v = (v << 8) | (buf[pos++] & 0xff);
        }
        int shift = 64 - 8 * width;
        return (v << shift) >> shift;
    }

    private double real(int type) {
        if (type == FLOAT) {
            pos += 4;
            return Float.intBitsToFloat(readIntAt(pos - 4));
        }
        if (type == DOUBLE) {
            long bits = number(LONG);
            return Double.longBitsToDouble(bits);
        }
        return number(type);
    }

    private int readIntAt(int at) {
        int save = pos;
        pos = at;
        int v = readInt();
        pos = save;
        return v;
    }

    public boolean read(boolean v, int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? v : number(type) != 0;
    }

    public byte read(byte v, int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? v : (byte) number(type);
    }

    public short read(short v, int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? v : (short) number(type);
    }

    public int read(int v, int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? v : (int) number(type);
    }

    public long read(long v, int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? v : number(type);
    }

    public float read(float v, int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? v : (float) real(type);
    }

    public double read(double v, int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? v : real(type);
    }

    public String readString(int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? null : string(type);
    }

    public String read(String v, int tag, boolean required) {
        return readString(tag, required);
    }

    private String string(int type) {
        if (type != STRING) {
            throw new IllegalStateException("not a string field: type " + type);
        }
        return new String(rawBytes(), charset);
    }

    private byte[] rawBytes() {
        int n = readInt();
        pos += 4;
        byte[] b = new byte[n];
        System.arraycopy(buf, pos, b, 0, n);
        pos += n;
        return b;
    }

    public byte[] read(byte[] v, int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? null : (byte[]) value(type, v);
    }

    public JceStruct read(JceStruct v, int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? null : (JceStruct) value(type, v);
    }

    public Object read(Object v, int tag, boolean required) {
        int type = find(tag, required);
        return type < 0 ? null : value(type, v);
    }

    /** Reads a value of the given wire type, shaped after the template (which may be null). */
    private Object value(int type, Object template) {
        switch (type) {
            case BOOLEAN:
            case BYTE:
            case SHORT:
            case INT:
            case LONG: {
                long n = number(type);
                if (template instanceof Boolean || (template == null && type == BOOLEAN)) return n != 0;
                if (template instanceof Byte || (template == null && type == BYTE)) return (byte) n;
                if (template instanceof Short || (template == null && type == SHORT)) return (short) n;
                if (template instanceof Integer || (template == null && type == INT)) return (int) n;
                if (template instanceof Float) return (float) n;
                if (template instanceof Double) return (double) n;
                return n;
            }
            case FLOAT:
            case DOUBLE: {
                double d = real(type);
                if (template instanceof Float || (template == null && type == FLOAT)) return (float) d;
                return d;
            }
            case STRING:
                return string(type);
            case BYTES:
                return rawBytes();
            case LIST:
            case ARRAY: {
                int n = readInt();
                pos += 4;
                Object element = null;
                if (template instanceof List && !((List<?>) template).isEmpty()) {
                    element = ((List<?>) template).get(0);
                } else if (template != null && template.getClass().isArray() && Array.getLength(template) > 0) {
                    element = Array.get(template, 0);
                }
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    int t = buf[pos];
                    pos += 2;
                    list.add(value(t, element));
                }
                if (template != null && template.getClass().isArray()) {
                    Object array = Array.newInstance(template.getClass().getComponentType(), n);
                    for (int i = 0; i < n; i++) {
                        Array.set(array, i, list.get(i));
                    }
                    return array;
                }
                return list;
            }
            case MAP: {
                int n = readInt();
                pos += 4;
                Object keyTemplate = null, valueTemplate = null;
                if (template instanceof Map && !((Map<?, ?>) template).isEmpty()) {
                    Map.Entry<?, ?> e = ((Map<?, ?>) template).entrySet().iterator().next();
                    keyTemplate = e.getKey();
                    valueTemplate = e.getValue();
                }
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    int kt = buf[pos];
                    pos += 2;
                    Object k = value(kt, keyTemplate);
                    int vt = buf[pos];
                    pos += 2;
                    map.put(k, value(vt, valueTemplate));
                }
                return map;
            }
            case STRUCT: {
                if (!(template instanceof JceStruct)) {
                    skipValue(STRUCT);
                    return null;
                }
                JceStruct s;
                try {
                    s = (JceStruct) template.getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + template.getClass().getName(), e);
                }
                structStarts.push(pos);
                s.readFrom(this);
                structStarts.pop();
                while (buf[pos] != STRUCT_END) {
                    skipField();
                }
                pos++;
                return s;
            }
            default:
                throw new IllegalStateException("bad field type " + type);
        }
    }
}
