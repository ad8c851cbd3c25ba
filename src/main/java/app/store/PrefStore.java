/*
 * Key-value store contract: list keys, read, write, test and remove entries, or fetch them all as
 * a map.
 */
package app.store;

import java.util.Map;
import java.util.Set;

public interface PrefStore {
    Set<String> keys();

    Object get(String key);

    void put(String key, Object value);

    boolean contains(String key);

    Map<String, Object> getAll();

    void remove(String key);

}
