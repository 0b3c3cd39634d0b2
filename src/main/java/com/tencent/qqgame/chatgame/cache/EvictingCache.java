/*
 * Key-value cache on a HashMap that wraps each value in a CacheEntry. When inserting a new key
 * pushes the size past capacity, it removes a batch of the entries with the lowest stamps. Reads
 * through get or fetch, touch, and updates of existing keys all call touch() on the entry, and
 * only insertAndEvict sorts entries for eviction. Eviction and remove() report each removed pair
 * to the optional EvictListener, while clear() and forEach() do not.
 */
package com.tencent.qqgame.chatgame.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 淘汰机制的缓存实现（基于key-value数据结构）
 */
public class EvictingCache {


    /**
     * With no batch set, a capacity of 100 evicts 100 / 10 = 10 entries per overflow.
     */
    private static final int evictDivisor = 10;

    // 具有淘汰机制的缓存存储结构，启用hashmap实现
    private Map entries;

    // 缓存容量
    private int capacity;

    // 最大淘汰量，默认为缓存总容量的十分之一
    private int evictBatch;

    private EvictListener evictListener;

    public EvictingCache(int capacity) {
        this(capacity, null);
    }

    /**
     *
     * @param capacity 缓存容量
     * @param evictListener 对象被移除时的监听器
     */
    public EvictingCache(int capacity, EvictListener evictListener) {
        entries = null;
        this.evictListener = null;
        this.capacity = capacity;
        evictBatch = 0;
        this.evictListener = evictListener;
        entries = new HashMap();
    }

    public int size() {
        return entries.size();
    }

    /**
     * Non-positive values are ignored; a smaller capacity only takes effect on the next insertion
     * of a new key, since nothing is evicted here.
     */
    public void setCapacity(int c) {
        if (c > 0)
            capacity = c;
    }

    public void setEvictBatch(int batch) {
        if (batch > 0)
            evictBatch = batch;
    }

    /**
     * A batch from setEvictBatch wins; otherwise the count is capacity / 10 with a floor of 1, so
     * capacity 5 gives 0, which is raised to 1.
     */
    private int computeEvictCount() {
        int count = 1;
        if (evictBatch < 1) {
            count = capacity / evictDivisor;
            if (count < 1)
                count = 1;
        } else
            count = evictBatch;
        return count;
    }

    //判断缓存中是否存储该对象
    public boolean contains(Object k) {
        return entries.containsKey(k);
    }

    //若缓存中存在该对象，更新其访问标记
    public boolean touch(Object k) {
        if (entries.containsKey(k)) {
            ((CacheEntry) entries.get(k)).touch();
            return true;
        } else {
            return false;
        }
    }

    //获取对象
    public Object get(Object k) {
        return fetch(k);
    }

    public Object fetch(Object k) {
        CacheEntry entry = (CacheEntry) entries.get(k);
        if (entry == null) {
            return null;
        } else {
            entry.touch();
            return (Object) entry.value;
        }
    }

    /**
     * The listener sees the key and value before the entry leaves the map; absent keys are
     * ignored.
     */
    public void remove(Object k) {
        if (entries.containsKey(k)) {
            if (evictListener != null)
                evictListener.onEvict(k, ((CacheEntry) entries.get(k)).value);
            entries.remove(k);
        }
    }

    //清除对象
    public void clear() {
        entries.clear();
    }


    //遍历缓存中的对象，随后清空缓存
    public void forEach(EntryVisitor kv) {
        if (entries == null)
            return;
        if (kv != null) {
            for (Iterator iterator = entries.entrySet().iterator(); iterator.hasNext();) {
                java.util.Map.Entry e = (java.util.Map.Entry) iterator.next();
                kv.visit(e.getKey(), ((CacheEntry) e.getValue()).value);
            }

        }
        // Entries are dropped here without calling the listener.
        entries.clear();
    }

    public void put(Object k, Object v) {
        if ((CacheEntry) entries.get(k) == null) {
            insertAndEvict(k, v);
        } else {
            ((CacheEntry) entries.get(k)).touch();
            ((CacheEntry) entries.get(k)).value = v;
        }
    }

    //插入新的对象并查询主缓存中是否满了，清除相关对象
    private void insertAndEvict(Object k, Object v) {
        CacheEntry entry = new CacheEntry(this,v);
        entries.put(k, entry);
        // With capacity 20 and no batch set, adding the 21st key gives count 2: the two
        // lowest-stamp entries are removed through remove(), which notifies the listener, leaving
        // 19.
        if (entries.size() > capacity) {
            ArrayList entryArray = new ArrayList(entries.entrySet());
            Collections.sort(entryArray, new EntryComparator(this));
            int count = computeEvictCount();
            java.util.Map.Entry e;
            for (Iterator iterator = entryArray.iterator(); iterator.hasNext();) {
                e = (java.util.Map.Entry) iterator.next();
                remove(e.getKey());
                count--;

                if (count <= 0)
                    break;
            }

        }
    }
}
