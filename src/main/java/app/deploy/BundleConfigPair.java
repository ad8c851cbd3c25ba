/*
 * Event carrying a config item together with a config, both set once by the constructor and read
 * back through getters.
 */
package app.deploy;

import se.Event;
import items.ConfigItem;
import vd.Config;

public class BundleConfigPair implements Event {

    private ConfigItem bundle;
    private Config config;

    public BundleConfigPair(ConfigItem bundle, Config config) {
        this.bundle = bundle;
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public ConfigItem getBundle() {
        return bundle;
    }
}
