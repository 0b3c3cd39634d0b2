// Stand-in for the host's shared library (com.tencent.component.cache.common): a bounded in-memory
// map that drops the least recently used entry when full.
package com.tencent.component.cache.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryCache<K, V> {
    private final LinkedHashMap<K, V> map;

    public MemoryCache(final int maxEntries) {
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxEntries;
            }
        };
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }

    public synchronized void clear() {
        map.clear();
    }
}
