// Stands in for the ad SDK's error reporting to its server (alberen.sdk.DebugTrack): records nothing.
package alberen.sdk;

public class DebugTrack {
    public static void SendExceptionReport(String error, String method, String url, String publisherId,
                                           String zoneId, String extra, String className, int line) {
    }

    public static void SendFailureReport() {
    }
}
