package com.tencent.qqgame.chatgame.core.data.cache;

/**
 * 类描述：缓存结构
 */
public abstract class Cache
{
    /**
     * 清缓存
     */
    public abstract void clear();
}
