/*
 * Process-wide singleton that hands out EntityManager instances for chat tables. The short
 * getEntityManager overloads rebuild the database name from the current user, page type and
 * session state on each call, so managers obtained under different sessions land in different
 * database files. Every database-level operation resolves its EntityManagerFactory through
 * getFactory, which always passes the same schema version.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.content.Context;

import com.tencent.component.db.EntityManager;
import com.tencent.component.storage.EntityManagerFactory;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;

public class ChatEntityManagerFactory {
	private static final String TAG = "QMiEntityManagerFactory";

	private static final String DB_NAME = "qmi_plugin_chat";
	/**
	 * Schema version handed to every EntityManagerFactory; all databases opened through this class
	 * share it.
	 */
	private static final int DB_VERSION = 2;

	private Context context;

	/**
	 * The name is rebuilt from current state on every call, e.g. uin 12345, page type 1 and
	 * session state 0 give qmi_plugin_chat_12345_1_0.
	 */
	private static String buildDbName() {
		StringBuilder builder = new StringBuilder(DB_NAME);
		builder.append("_").append(PluginConstants.getUin()).append("_")
				.append(ChatDataManager.getApp().getPageType()).append("_")
				.append(PluginConstants.getSessionState());

		LogUtil.d(TAG, "name:" + builder.toString());
		return builder.toString();
	}

	public EntityManager getEntityManager(Class cls, String table, byte[] key) {
		return this.getEntityManagerByName(cls, buildDbName(), table, key);
	}

	public EntityManager getEntityManager(Class cls, String table) {
		return this.getEntityManagerByName(cls, buildDbName(), table, null);
	}

	/**
	 * Resolves the factory for dbName and asks it for the manager, passing this class's
	 * ClassLoader along with the entity class, table and key.
	 */
	public EntityManager getEntityManagerByName(Class cls, String dbName,
			String table, byte[] key) {
		EntityManagerFactory resourceInfo = getFactory(dbName);
		return resourceInfo.getEntityManager(cls, table, key, this.getClass()
				.getClassLoader());
	}

	public void openDb(String dbname) {
		EntityManagerFactory factory = getFactory(dbname);
		factory.openDb(dbname);
	}

	public void closeDb(String dbname) {
		EntityManagerFactory factory = getFactory(dbname);
		factory.closeDb(dbname);
	}

	private ChatEntityManagerFactory(Context par1Context) {
		// Only the application context is kept, so the singleton does not hold on to an Activity.
		context = par1Context.getApplicationContext();
	}

	/**
	 * 找到 dbName 对应的 EntityManagerFactory
	 */
	private EntityManagerFactory getFactory(String dbName) {
		return EntityManagerFactory.getInstance(context, DB_VERSION, dbName, null);
	}

	private volatile static ChatEntityManagerFactory instance = null;

	/**
	 * Double-checked locking on the volatile field creates one instance; the context argument
	 * matters only on the first call and is ignored afterwards.
	 */
	public static ChatEntityManagerFactory getInstance(Context par1Context) {
		if (instance == null) {
			synchronized (ChatEntityManagerFactory.class) {
				if (instance == null) {
					instance = new ChatEntityManagerFactory(par1Context);
				}
			}
		}
		return instance;
	}

}
