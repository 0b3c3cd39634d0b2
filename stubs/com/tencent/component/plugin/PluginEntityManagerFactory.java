// Stand-in for the host's plugin storage (com.tencent.component.plugin): the plugin's entry to the
// same per-name SQLite databases as EntityManagerFactory.
package com.tencent.component.plugin;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.component.db.EntityManager;
import com.tencent.component.storage.EntityManagerFactory;

public class PluginEntityManagerFactory {
    private final EntityManagerFactory mFactory;

    private PluginEntityManagerFactory(EntityManagerFactory factory) {
        mFactory = factory;
    }

    public static PluginEntityManagerFactory getInstance(Context context, int dbVersion, String dbName,
            SQLiteDatabase.CursorFactory cursorFactory) {
        return new PluginEntityManagerFactory(EntityManagerFactory.getInstance(context, dbVersion, dbName, cursorFactory));
    }

    public <T> EntityManager<T> getEntityManager(Class<T> cls, String table, byte[] key, ClassLoader classLoader) {
        return mFactory.getEntityManager(cls, table, key, classLoader);
    }
}
