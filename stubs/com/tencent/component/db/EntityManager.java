// Stand-in for the host's shared library entity store (com.tencent.component.db): keeps the objects
// of one annotated class in an SQLite table (android.database.sqlite). The fields marked @Id or
// @Column are the columns: int, long, short, byte and boolean as INTEGER (booleans 1 and 0), String
// as TEXT, byte[] as BLOB, and any other object (Parcelable, Serializable, List, JCE struct) as a
// BLOB written by Parcel.writeValue and read back with the given class loader. @Encrypt fields are
// stored like the others. Every value reaches SQL as a ? parameter.
package com.tencent.component.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.component.db.sqlite.WhereBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class EntityManager<T> {
    private static final String VERSION_TABLE = "entity_table_version";
    private static final int STRATEGY_AUTO_INCREMENT = 3;

    private static class Property {
        Field field;
        String column;
        boolean id;
        boolean unique;
    }

    private final SQLiteOpenHelper mHelper;
    private final Class<T> mClass;
    private final String mTable;
    private final ClassLoader mClassLoader;
    private final ArrayList<Property> mProperties = new ArrayList<Property>();
    private final ArrayList<Property> mIds = new ArrayList<Property>();
    private Property mAutoId;

    /**
     * An empty table name means @Table's name, or else the class's simple name. The table is
     * created when missing, and dropped and created again when its @Table version changed.
     */
    public EntityManager(SQLiteOpenHelper helper, Class<T> cls, String table, ClassLoader loader) {
        mHelper = helper;
        mClass = cls;
        Table annotation = cls.getAnnotation(Table.class);
        if (table == null || table.length() == 0) {
            table = annotation != null && annotation.name().length() > 0 ? annotation.name() : cls.getSimpleName();
        }
        mTable = table;
        mClassLoader = loader != null ? loader : cls.getClassLoader();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Id id = field.getAnnotation(Id.class);
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(field.getModifiers()) || (id == null && column == null)) {
                    continue;
                }
                field.setAccessible(true);
                Property p = new Property();
                p.field = field;
                p.id = id != null;
                p.column = id != null ? id.name() : column.name();
                p.unique = column != null && column.unique();
                if (p.column.length() == 0) {
                    p.column = field.getName();
                }
                mProperties.add(p);
                if (p.id) {
                    mIds.add(p);
                    if (id.strategy() == STRATEGY_AUTO_INCREMENT) {
                        mAutoId = p;
                    }
                }
            }
        }
        createTable(annotation != null ? annotation.version() : 1);
    }

    private void createTable(int version) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + VERSION_TABLE + " (name TEXT PRIMARY KEY, version INTEGER)");
            Cursor cursor = db.rawQuery("SELECT version FROM " + VERSION_TABLE + " WHERE name = ?", new String[] {mTable});
            try {
                if (cursor.moveToFirst() && cursor.getInt(0) != version) {
                    db.execSQL("DROP TABLE IF EXISTS " + mTable);
                }
            } finally {
                cursor.close();
            }
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(mTable).append(" (");
            for (int i = 0; i < mProperties.size(); i++) {
                Property p = mProperties.get(i);
                sql.append(i > 0 ? ", " : "").append(p.column).append(' ').append(sqlType(p.field.getType()));
                if (p == mAutoId) {
                    sql.append(" PRIMARY KEY AUTOINCREMENT");
                } else if (p.unique) {
                    sql.append(" UNIQUE");
                }
            }
            if (mAutoId == null && !mIds.isEmpty()) {
                sql.append(", PRIMARY KEY (");
                for (int i = 0; i < mIds.size(); i++) {
                    sql.append(i > 0 ? ", " : "").append(mIds.get(i).column);
                }
                sql.append(')');
            }
            db.execSQL(sql.append(')').toString());
            ContentValues values = new ContentValues();
            values.put("name", mTable);
            values.put("version", version);
            db.insertWithOnConflict(VERSION_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static boolean isInteger(Class<?> type) {
        return type == int.class || type == long.class || type == short.class || type == byte.class
                || type == boolean.class;
    }

    private static String sqlType(Class<?> type) {
        return isInteger(type) ? "INTEGER" : type == String.class ? "TEXT" : "BLOB";
    }

    // ---- save

    /** Inserts the entity; when a row with the same key exists, that row stays and this is skipped. */
    public void save(T entity) {
        insert(mHelper.getWritableDatabase(), entity, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Inserts the entity, or replaces the row with the same key. */
    public void saveOrUpdate(T entity) {
        insert(mHelper.getWritableDatabase(), entity, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void saveAll(Collection<? extends T> entities) {
        insertAll(entities, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void saveOrUpdateAll(Collection<? extends T> entities) {
        insertAll(entities, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void insertAll(Collection<? extends T> entities, int conflict) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (T entity : entities) {
                insert(db, entity, conflict);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** An auto-increment key of 0 is left to the database, and the new row id is written back. */
    private void insert(SQLiteDatabase db, T entity, int conflict) {
        ContentValues values = toValues(entity, null);
        boolean newAutoId = mAutoId != null && ((Number) get(mAutoId, entity)).longValue() == 0;
        if (newAutoId) {
            values.remove(mAutoId.column);
        }
        long rowId = db.insertWithOnConflict(mTable, null, values, conflict);
        if (newAutoId && rowId != -1) {
            try {
                if (mAutoId.field.getType() == long.class) {
                    mAutoId.field.setLong(entity, rowId);
                } else {
                    mAutoId.field.setInt(entity, (int) rowId);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---- update

    public int update(ContentValues values, WhereBuilder where) {
        return mHelper.getWritableDatabase().update(mTable, values, clause(where), where.getArgs());
    }

    /** Writes the named columns (all non-key columns when none is named) of the entity's row. */
    public int update(T entity, String... columns) {
        WhereBuilder where = idWhere(entity);
        return mHelper.getWritableDatabase().update(mTable, toValues(entity, columns), clause(where), where.getArgs());
    }

    // ---- delete

    public int delete(T entity) {
        return delete(idWhere(entity));
    }

    public int delete(WhereBuilder where) {
        return mHelper.getWritableDatabase().delete(mTable, clause(where), where.getArgs());
    }

    public int deleteById(Object id) {
        return delete(WhereBuilder.create(mIds.get(0).column, "=", id));
    }

    public int deleteAll() {
        return mHelper.getWritableDatabase().delete(mTable, null, null);
    }

    // ---- find

    public T findById(Object id) {
        return findFirst(Selector.create().where(mIds.get(0).column, "=", id));
    }

    public T findFirst(Selector selector) {
        List<T> list = findAll(selector);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> findAll() {
        return findAll(Selector.create());
    }

    public List<T> findAll(Selector selector) {
        ArrayList<T> list = new ArrayList<T>();
        Cursor cursor = query(selector);
        try {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The caller closes the cursor. */
    public Cursor query(Selector selector) {
        return mHelper.getReadableDatabase().rawQuery(selector.toSql(mTable), selector.getArgs());
    }

    public long getCount() {
        return DatabaseUtils.queryNumEntries(mHelper.getReadableDatabase(), mTable);
    }

    // ---- mapping

    private static String clause(WhereBuilder where) {
        String clause = where.getClause();
        return clause.length() > 0 ? clause : null;
    }

    private WhereBuilder idWhere(T entity) {
        WhereBuilder where = WhereBuilder.create();
        for (Property p : mIds) {
            where.and(p.column, "=", get(p, entity));
        }
        return where;
    }

    private static Object get(Property p, Object entity) {
        try {
            return p.field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** columns null: every column; empty: every non-key column; else only those named. */
    private ContentValues toValues(T entity, String[] columns) {
        ContentValues values = new ContentValues();
        for (Property p : mProperties) {
            if (columns != null && (columns.length == 0 ? p.id : !Arrays.asList(columns).contains(p.column))) {
                continue;
            }
            Object value = get(p, entity);
            Class<?> type = p.field.getType();
            if (value == null) {
                values.putNull(p.column);
            } else if (type == boolean.class) {
                values.put(p.column, ((Boolean) value) ? 1 : 0);
            } else if (isInteger(type)) {
                values.put(p.column, ((Number) value).longValue());
            } else if (type == String.class) {
                values.put(p.column, (String) value);
            } else if (type == byte[].class) {
                values.put(p.column, (byte[]) value);
            } else {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeValue(value);
                    values.put(p.column, parcel.marshall());
                } finally {
                    parcel.recycle();
                }
            }
        }
        return values;
    }

    private T fromCursor(Cursor cursor) {
        try {
            Constructor<T> constructor = mClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property p : mProperties) {
                int i = cursor.getColumnIndex(p.column);
                Class<?> type = p.field.getType();
                if (type == boolean.class) {
                    p.field.setBoolean(entity, cursor.getInt(i) == 1);
                } else if (type == int.class) {
                    p.field.setInt(entity, cursor.getInt(i));
                } else if (type == long.class) {
                    p.field.setLong(entity, cursor.getLong(i));
                } else if (type == short.class) {
                    p.field.setShort(entity, cursor.getShort(i));
                } else if (type == byte.class) {
                    p.field.setByte(entity, (byte) cursor.getInt(i));
                } else if (type == String.class) {
                    p.field.set(entity, cursor.getString(i));
                } else if (type == byte[].class || cursor.isNull(i)) {
                    p.field.set(entity, cursor.getBlob(i));
                } else {
                    byte[] data = cursor.getBlob(i);
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(data, 0, data.length);
                        parcel.setDataPosition(0);
                        p.field.set(entity, parcel.readValue(mClassLoader));
                    } finally {
                        parcel.recycle();
                    }
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + mClass.getName(), e);
        }
    }
}
