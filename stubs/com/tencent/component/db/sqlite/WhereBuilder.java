// Stand-in for the host's shared library database query builder (com.tencent.component.db.sqlite):
// builds a WHERE clause with ? placeholders and the list of its values.
package com.tencent.component.db.sqlite;

import java.util.ArrayList;
import java.util.Collection;

public class WhereBuilder {
    private final StringBuilder mClause = new StringBuilder();
    private final ArrayList<String> mArgs = new ArrayList<String>();

    public static WhereBuilder create() {
        return new WhereBuilder();
    }

    public static WhereBuilder create(String column, String op, Object value) {
        return new WhereBuilder().expr(column, op, value);
    }

    /** Adds "column op value"; conditions added earlier are joined with AND. */
    public WhereBuilder expr(String column, String op, Object value) {
        if (mClause.length() > 0) {
            mClause.append(" AND ");
        }
        mClause.append(column).append(' ');
        if (value instanceof Collection) {
            // "IN": one placeholder per element.
            String separator = "";
            mClause.append(op).append(" (");
            for (Object item : (Collection<?>) value) {
                mClause.append(separator).append('?');
                mArgs.add(toArg(item));
                separator = ", ";
            }
            mClause.append(')');
        } else if (value == null) {
            mClause.append("!=".equals(op) ? "IS NOT NULL" : "IS NULL");
        } else {
            mClause.append(op).append(" ?");
            mArgs.add(toArg(value));
        }
        return this;
    }

    public WhereBuilder and(String column, String op, Object value) {
        return expr(column, op, value);
    }

    /** Booleans are stored as 1 and 0. */
    private static String toArg(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        return String.valueOf(value);
    }

    /** The clause without the WHERE keyword; empty when no condition was added. */
    public String getClause() {
        return mClause.toString();
    }

    public String[] getArgs() {
        return mArgs.toArray(new String[mArgs.size()]);
    }
}
