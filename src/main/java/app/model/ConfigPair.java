package app.model;

import items.ConfigItem;

import java.util.Collections;
import java.util.List;

/**
 * Holds a left and a right list of items.
 */
public class ConfigPair {

    /**
     * Left and right item lists
     */
    private final List<ConfigItem> leftItems;
    private final List<ConfigItem> rightItems;

    private ConfigPair() {
        this.leftItems = Collections.emptyList();
        this.rightItems = Collections.emptyList();
    }

    /**
     * Keeps the given lists as passed, with no copy and no null check.
     */
    ConfigPair(List<ConfigItem> leftItems, List<ConfigItem> rightItems) {
        this.leftItems = leftItems;
        this.rightItems = rightItems;
    }

    /**
     * Returns an empty ConfigPair instance
     *
     * @return A {@link ConfigPair} with no items
     */
    public static ConfigPair empty() {
        return new ConfigPair();
    }

    /**
     * Returns the left list of items
     *
     * @return Left list of items
     */
    public List<ConfigItem> getLeftItems() {
        // Returns the stored list itself, not a copy.
        return leftItems;
    }
}
