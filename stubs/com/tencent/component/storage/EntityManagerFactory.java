// Stand-in for the host's shared library storage (com.tencent.component.storage): one SQLite
// database per name (SQLiteOpenHelper in the context's database directory) that hands out an
// EntityManager per entity class. Table schemas follow their @Table version, not the database
// version.
package com.tencent.component.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.component.db.EntityManager;

import java.util.HashMap;

public class EntityManagerFactory {
    private static final HashMap<String, EntityManagerFactory> sFactories = new HashMap<String, EntityManagerFactory>();

    private final Context mContext;
    private final SQLiteOpenHelper mHelper;
    private final HashMap<String, EntityManager<?>> mManagers = new HashMap<String, EntityManager<?>>();

    private EntityManagerFactory(Context context, int dbVersion, String dbName, SQLiteDatabase.CursorFactory cursorFactory) {
        mContext = context;
        mHelper = new SQLiteOpenHelper(context, dbName, cursorFactory, dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Each EntityManager creates its own table.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Each EntityManager renews its own table when its @Table version changes.
            }
        };
    }

    /** One factory per database name and application context. */
    public static synchronized EntityManagerFactory getInstance(Context context, int dbVersion, String dbName,
            SQLiteDatabase.CursorFactory cursorFactory) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EntityManagerFactory factory = sFactories.get(dbName);
        if (factory == null || factory.mContext != appContext) {
            factory = new EntityManagerFactory(appContext, dbVersion, dbName, cursorFactory);
            sFactories.put(dbName, factory);
        }
        return factory;
    }

    /**
     * table: the table name, or empty for the class's own. key: the host's key for @Encrypt fields,
     * which this stand-in stores unencrypted.
     */
    @SuppressWarnings("unchecked")
    public <T> EntityManager<T> getEntityManager(Class<T> cls, String table, byte[] key, ClassLoader classLoader) {
        String name = cls.getName() + "/" + table;
        synchronized (mManagers) {
            EntityManager<T> manager = (EntityManager<T>) mManagers.get(name);
            if (manager == null) {
                manager = new EntityManager<T>(mHelper, cls, table, classLoader);
                mManagers.put(name, manager);
            }
            return manager;
        }
    }

    /** Opens this factory's database; dbName is the name it was made with. */
    public void openDb(String dbName) {
        mHelper.getWritableDatabase();
    }

    /** Closes the database; the next use opens it again. */
    public void closeDb(String dbName) {
        mHelper.close();
    }
}
