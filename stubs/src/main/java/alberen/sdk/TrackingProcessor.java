// Stands in for the ad SDK's tracking hit (alberen.sdk.TrackingProcessor) to its server: sends nothing.
package alberen.sdk;

public class TrackingProcessor implements Runnable {
    public TrackingProcessor(String url, String type, String location) {
    }

    @Override
    public void run() {
    }
}
