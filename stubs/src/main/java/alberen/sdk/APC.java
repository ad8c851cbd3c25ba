// Stands in for the ad SDK's run-time settings loader (alberen.sdk.APC), which read them from the ad server.
package alberen.sdk;

public class APC {
    private static final APC instance = new APC();

    public static APC getInstance() {
        return instance;
    }

    public void initializingRuntimeVariables() {
    }
}
