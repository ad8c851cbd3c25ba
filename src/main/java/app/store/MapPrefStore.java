/*
 * Implements the key-value store on one named bucket of a shared parent map, so stores built with
 * the same key and parent see the same data.
 */
package app.store;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MapPrefStore implements PrefStore {
    private final Map<String, Object> data;

    public MapPrefStore(String bucketKey, Map<String, Map<String, Object>> parent) {
        data = getOrCreateBucket(bucketKey, parent);
    }

    private Map<String, Object> getOrCreateBucket(String bucketKey,
                                                  Map<String, Map<String, Object>> parent) {
        if (parent.containsKey(bucketKey)) return parent.get(bucketKey);
        else {
            // A new bucket is a ConcurrentHashMap, which throws on null keys or values.
            Map<String, Object> child = new ConcurrentHashMap<>();
            parent.put(bucketKey, child);
            return child;
        }
    }

    @Override
    public Set<String> keys() {
        // A read-only view: callers cannot remove keys through it, but it still reflects later
        // changes.
        return Collections.unmodifiableSet(data.keySet());
    }

    @Override
    public Object get(final String key) {
        return data.get(key);
    }

    @Override
    public void put(String key, Object value) {
        data.put(key, value);
    }

    @Override
    public boolean contains(String key) {
        return data.containsKey(key);
    }

    @Override
    public Map<String, Object> getAll() {
        // Returns the live bucket, not a copy, so writes through it change the store and the
        // parent map.
        return data;
    }

    @Override
    public void remove(String key) {
        data.remove(key);
    }
}
