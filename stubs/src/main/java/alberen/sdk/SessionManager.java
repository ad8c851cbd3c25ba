// Stands in for the ad SDK's capping rules (alberen.sdk.SessionManager), set by its server: no ad is shown.
package alberen.sdk;

public class SessionManager {
    public static String strAdNotShowReasion = "";

    public static boolean checktoAdShow() {
        return false;
    }

    public static void brightnessMethod() {
    }

    public static void saveTimeInterval() {
    }

    public static void saveUserDayCapping() {
    }

    public static void saveUserSessionCapping() {
    }
}
