// Stands in for the ad SDK's store of ads fetched from its server (alberen.sdk.Database): it holds no ads.
package alberen.sdk;

public class Database {
    private static final Database instance = new Database();

    public static Database getInstance() {
        return instance;
    }

    public static void closeDB() {
    }

    public int getBannerDetail(String location, String zoneId, String adFrom) {
        return 0;
    }

    public void getMediationRunTime(String zoneId) {
    }

    public void getMediationRunTimeTyroo(String zoneId) {
    }

    public String getNativeClickUrl(String md5) {
        return "";
    }

    public void removeVast(String bannerId) {
    }

    public void removeVastFromCreative(String bannerId) {
    }

    public void updateBannerCounter(String bannerId, String zoneId) {
    }
}
