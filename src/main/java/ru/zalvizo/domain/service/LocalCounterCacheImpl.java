/*
 * Keeps the last count added for each id in an in-memory map, and falls back to the caller's count
 * for unknown ids.
 */
package ru.zalvizo.domain.service;

import java.util.HashMap;

public class LocalCounterCacheImpl implements LocalCounterCache {

    private HashMap<Integer, Integer> cache;

    public LocalCounterCacheImpl() {
        cache = new HashMap<>();
    }

    @Override
    public void add(int id, int count) {
        cache.put(id, count);
    }

    @Override
    public int get(int id, int count) {
        int result = count;
        if (cache.containsKey(id)) {
            result = cache.get(id);
        }
        return result;
    }
}
