// Stand-in for the outside JCE library (com.qq.taf.jce): readable text of a struct's fields,
// one "name: value" line each (display) or values joined by '|' (displaySimple).
package com.qq.taf.jce;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes display text into the caller's StringBuilder; every object value, nested structs
 * included, goes through the single Object overload, whose text() recurses, prints byte arrays as
 * uppercase hex, writes a nested struct inline in braces at level + 1, and follows each list, map
 * and array element with a comma.
 */
public class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public JceDisplayer(StringBuilder sb) {
        this(sb, 0);
    }

    private void indent(String name) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (name != null) {
            sb.append(name).append(": ");
        }
    }

    public JceDisplayer display(boolean v, String name) {
        return line(String.valueOf(v), name);
    }

    public JceDisplayer display(byte v, String name) {
        return line(String.valueOf(v), name);
    }

    public JceDisplayer display(char v, String name) {
        return line(String.valueOf(v), name);
    }

    public JceDisplayer display(short v, String name) {
        return line(String.valueOf(v), name);
    }

    public JceDisplayer display(int v, String name) {
        return line(String.valueOf(v), name);
    }

    public JceDisplayer display(long v, String name) {
        return line(String.valueOf(v), name);
    }

    public JceDisplayer display(float v, String name) {
        return line(String.valueOf(v), name);
    }

    public JceDisplayer display(double v, String name) {
        return line(String.valueOf(v), name);
    }

    public JceDisplayer display(Object v, String name) {
        return line(text(v), name);
    }

    private JceDisplayer line(String text, String name) {
        indent(name);
        sb.append(text).append('\n');
        return this;
    }

    public JceDisplayer displaySimple(boolean v, boolean more) {
        return simple(String.valueOf(v), more);
    }

    public JceDisplayer displaySimple(byte v, boolean more) {
        return simple(String.valueOf(v), more);
    }

    public JceDisplayer displaySimple(char v, boolean more) {
        return simple(String.valueOf(v), more);
    }

    public JceDisplayer displaySimple(short v, boolean more) {
        return simple(String.valueOf(v), more);
    }

    public JceDisplayer displaySimple(int v, boolean more) {
        return simple(String.valueOf(v), more);
    }

    public JceDisplayer displaySimple(long v, boolean more) {
        return simple(String.valueOf(v), more);
    }

    public JceDisplayer displaySimple(float v, boolean more) {
        return simple(String.valueOf(v), more);
    }

    public JceDisplayer displaySimple(double v, boolean more) {
        return simple(String.valueOf(v), more);
    }

    public JceDisplayer displaySimple(Object v, boolean more) {
        return simple(text(v), more);
    }

    private JceDisplayer simple(String text, boolean more) {
        sb.append(text);
        if (more) {
            sb.append('|');
        }
        return this;
    }

    private String text(Object v) {
        if (v == null) {
            return "null";
        }
        if (v instanceof byte[]) {
            return HexUtil.bytes2HexStr((byte[]) v);
        }
        if (v instanceof JceStruct) {
            StringBuilder inner = new StringBuilder("{\n");
            ((JceStruct) v).display(inner, level + 1);
            return inner.append('}').toString();
        }
        if (v instanceof Collection) {
            StringBuilder inner = new StringBuilder("[");
            for (Object o : (Collection<?>) v) {
                inner.append(text(o)).append(',');
            }
            return inner.append(']').toString();
        }
        if (v instanceof Map) {
            StringBuilder inner = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                inner.append(text(e.getKey())).append('=').append(text(e.getValue())).append(',');
            }
            return inner.append('}').toString();
        }
        if (v.getClass().isArray()) {
            StringBuilder inner = new StringBuilder("[");
            for (int i = 0; i < Array.getLength(v); i++) {
                inner.append(text(Array.get(v, i))).append(',');
            }
            return inner.append(']').toString();
        }
        return v.toString();
    }
}
