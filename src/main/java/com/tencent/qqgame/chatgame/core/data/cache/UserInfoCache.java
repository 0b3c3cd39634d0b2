/*
 * Keeps two in-memory stores. Simple user info is keyed by uin in a MemoryCache built with 200,
 * and gang user info is keyed by the (gangId, uin) pair in one built with 1000. Puts and clear
 * take a per-store lock; the get methods read without it.
 */
package com.tencent.qqgame.chatgame.core.data.cache;

import android.content.Context;
import android.util.Pair;

import com.tencent.component.cache.common.MemoryCache;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;

/**
 * 类描述：用户信息缓存
 */
public class UserInfoCache extends Cache
{
    private static final int SIMPLE_CACHE_SIZE = 200;
    private static final int GANG_CACHE_SIZE = 1000;
    private MemoryCache simpleUserInfos = null;
    private MemoryCache gangUserInfos = null;
    private byte[] simpleLock = new byte[0];
    private byte[] gangLock = new byte[0];

    public UserInfoCache(Context context)
    {
        simpleUserInfos = new MemoryCache(SIMPLE_CACHE_SIZE);
        gangUserInfos = new MemoryCache(GANG_CACHE_SIZE);
    }

    public void putGangUserInfo(long gangId, long uin, GangUserInfo data)
    {
        synchronized (gangLock)
        {
            // Lookups build a new Pair each time. Pair.equals compares both parts, so a Pair with
            // the same gangId and uin finds this entry.
            gangUserInfos.put(new Pair(gangId, uin), data);
        }
    }

    public void putSimpleUserInfo(long uin, SimpleUserInfo data)
    {
        synchronized (simpleLock)
        {
            simpleUserInfos.put(uin, data);
        }
    }

    public SimpleUserInfo getSimpleUserInfo(long uin)
    {
        return (SimpleUserInfo) simpleUserInfos.get(uin);
    }

    public GangUserInfo getGangUserInfo(long gangId, long uin)
    {
        return (GangUserInfo) gangUserInfos.get(new Pair(gangId, uin));
    }

    @Override
    public void clear()
    {
        // Each store is cleared under its own lock, one after the other, so a put into the second
        // store can land while the first is already empty.
        synchronized (simpleLock)
        {
            simpleUserInfos.clear();
        }
        synchronized (gangLock)
        {
            gangUserInfos.clear();
        }
    }
}
