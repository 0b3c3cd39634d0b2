/*
 * Orders cache map entries by the stamp field of their CacheEntry values, ascending; EvictingCache
 * sorts its entries with it so that eviction starts from the lowest stamp.
 */
package com.tencent.qqgame.chatgame.cache;

import java.util.Comparator;

//按缓存项的访问标记进行比较
class EntryComparator implements Comparator {
    final EvictingCache owner;

    EntryComparator(EvictingCache evictingcache) {
        owner = evictingcache;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareEntries((java.util.Map.Entry) obj1, (java.util.Map.Entry) obj2);
    }

    public int compareEntries(java.util.Map.Entry e1, java.util.Map.Entry e2) {
        return ((CacheEntry) e1.getValue()).stamp.compareTo(((CacheEntry) e2.getValue()).stamp);
    }
}
