/*
 * Hands out caches by integer id under one lock. It creates the UserInfoCache for DEFAULT_CACHE_ID
 * on first request and keeps it in a map for later calls. After release, every cache is cleared,
 * the map is emptied and getCache returns null from then on. Nothing resets the released flag.
 */
package com.tencent.qqgame.chatgame.core.data.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 类描述：缓存管理器
 */
public class CacheManager
{
    public static final int DEFAULT_CACHE_ID = 1000; // 默认的全局缓存ID
    private byte[] lock = new byte[0];
    private Context context = null;
    private boolean released = false;
    private Map caches = new HashMap();

    public CacheManager(Context context)
    {
        this.context = context;
        this.released = false;
    }

    /**
     * 获取指定类型缓存
     */
    public Cache getCache(int type)
    {
        synchronized (lock)
        {
            if (released)
            {
                return null;
            }
            Cache cache = (Cache) caches.get(type);
            // Only DEFAULT_CACHE_ID has a factory here. Any other id not already in the map yields
            // null, and nothing is stored for it.
            if (cache == null)
            {
                switch (type)
                {
                    case DEFAULT_CACHE_ID:
                        cache = new UserInfoCache(context);
                        break;
                }
            }
            if (cache != null)
            {
                caches.put(type, cache);
            }
            return cache;
        }
    }

    /**
     * 释放所有缓存
     */
    public void release()
    {
        synchronized (lock)
        {
            released = true;
            for (Iterator it = caches.entrySet().iterator(); it.hasNext(); )
            {
                Map.Entry entry = (Map.Entry) it.next();
                ((Cache) entry.getValue()).clear();
            }
            caches.clear();
        }
    }
}
