// Stand-in for the host's shared library database query builder (com.tencent.component.db.sqlite):
// a SELECT over one table with conditions, order, limit and offset.
package com.tencent.component.db.sqlite;

public class Selector {
    private WhereBuilder mWhere = WhereBuilder.create();
    private final StringBuilder mOrderBy = new StringBuilder();
    private int mLimit = -1;
    private int mOffset = 0;

    public static Selector create() {
        return new Selector();
    }

    public Selector where(String column, String op, Object value) {
        mWhere.expr(column, op, value);
        return this;
    }

    /** Replaces the conditions with those of the builder. */
    public Selector where(WhereBuilder where) {
        mWhere = where;
        return this;
    }

    public Selector and(String column, String op, Object value) {
        mWhere.and(column, op, value);
        return this;
    }

    /** desc true sorts descending, false ascending. */
    public Selector orderBy(String column, boolean desc) {
        mOrderBy.append(mOrderBy.length() > 0 ? ", " : "").append(column).append(desc ? " DESC" : " ASC");
        return this;
    }

    public Selector limit(int limit) {
        mLimit = limit;
        return this;
    }

    public Selector offset(int offset) {
        mOffset = offset;
        return this;
    }

    public String toSql(String table) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table);
        String clause = mWhere.getClause();
        if (clause.length() > 0) {
            sql.append(" WHERE ").append(clause);
        }
        if (mOrderBy.length() > 0) {
            sql.append(" ORDER BY ").append(mOrderBy);
        }
        if (mLimit >= 0 || mOffset > 0) {
            sql.append(" LIMIT ").append(mLimit).append(" OFFSET ").append(mOffset);
        }
        return sql.toString();
    }

    public String[] getArgs() {
        return mWhere.getArgs();
    }
}
