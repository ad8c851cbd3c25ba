/*
 * Event that wraps one config item, set at construction and returned by getBundle.
 */
package app.deploy;

import se.Event;
import items.ConfigItem;

public class BundleWrapper implements Event {

    private final ConfigItem bundle;

    public BundleWrapper(ConfigItem bundle) {
        this.bundle = bundle;
    }

    public ConfigItem getBundle() {
        return bundle;
    }
}
