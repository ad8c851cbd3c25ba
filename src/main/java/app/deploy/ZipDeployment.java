/*
 * Event reporting one stage of a bundle's zip deployment, pairing a status with the config item
 * and exposing the item's name.
 */
package app.deploy;

import se.Event;
import items.ConfigItem;

public class ZipDeployment implements Event {

    public enum Status {
        DOWNLOADING_ZIP,
        DOWNLOADED_ZIP,
        DEPLOYED,
        DEPLOY_FAILED
    }

    private final Status status;
    private final ConfigItem bundle;

    public ZipDeployment(Status status, ConfigItem bundle) {
        this.status = status;
        this.bundle = bundle;
    }

    /**
     * Delegates to the bundle on each call, so the bundle must be non-null.
     */
    public String getName() {
        return bundle.getName();
    }

    public Status getStatus() {
        return status;
    }
}
