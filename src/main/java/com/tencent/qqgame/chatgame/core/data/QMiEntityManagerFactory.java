/*
 * Lazily creates one shared factory that hands out database entity managers for the chat plugin.
 * Each manager is opened under a factory name built from the current account, page type and
 * network host, which keeps one account's data apart from another's. Managers come from
 * PluginEntityManagerFactory, looked up by that name with the stored application context and this
 * class's class loader. Only the context given on the first getInstance call is used.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.content.Context;

import com.tencent.component.db.EntityManager;
import com.tencent.component.plugin.PluginEntityManagerFactory;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.core.net.NetworkService;

public class QMiEntityManagerFactory {

    /**
     * Volatile, paired with the double-checked locking in getInstance, so other threads see only a
     * fully constructed instance.
     */
    private volatile static QMiEntityManagerFactory instance;

    private Context appContext;

    public <T> EntityManager<T> getEntityManager2(Class<T> c,String dbName) {
        // Opens without a key by passing null. The factory name is rebuilt on each call, so a
        // later change of account or host opens a different store.
        return getEntityManagerWithKey(c, buildFactoryName(), dbName, null);
    }

    private static String buildFactoryName() {
    	// This first form is only logged and then replaced. For uin 10001, page type 2 and host h,
    	// the returned name is qmi_plugin_chat_10001_2_h.
    	String factoryName = "qmi_plugin_chat_"+
                        PluginConstant.getUin() + "_"+
                		ChatDataManager.getApp().getPageType();
    	LogUtil.d("QMiEntityManagerFactory", "name:"+factoryName);
    	
    	factoryName = "qmi_plugin_chat_"+
                PluginConstant.getUin() + "_"+
        		ChatDataManager.getApp().getPageType()+
        		"_"+NetworkService.host 
        		;

                return factoryName;
    }

    public <T> EntityManager<T> getEntityManagerWithKey(Class<T> c, String factoryName, String dbName, byte[] key) {
        return getPluginFactory(factoryName).getEntityManager(c, dbName, key, getClass().getClassLoader());
    }

    private QMiEntityManagerFactory(Context ctx) {
        // Keeps the application context rather than the passed one, so the singleton does not hold
        // on to a shorter-lived context.
        appContext = ctx.getApplicationContext();
    }

    private PluginEntityManagerFactory getPluginFactory(String factoryName) {
        return PluginEntityManagerFactory.getInstance(appContext, 2, factoryName, null);
    }
    
    public static QMiEntityManagerFactory getInstance(Context ctx) {
        if (instance == null) {
            synchronized (QMiEntityManagerFactory.class) {
                if (instance==null) {
                    instance = new QMiEntityManagerFactory(ctx);
                }
            }
        }

        return instance;
    }

}
