/*
 * Event carrying a single config item, fixed at construction and exposed by one getter.
 */
package app.deploy;

import se.Event;
import items.ConfigItem;

public class BundleRef implements Event {
    private final ConfigItem bundle;

    public BundleRef(ConfigItem bundle) {
        this.bundle = bundle;
    }

    public ConfigItem getBundle() {
        return bundle;
    }
}
