// Stands in for the ad SDK's mediation requests (alberen.sdk.MediationAds) to its server: they fetch nothing.
package alberen.sdk;

import java.util.HashMap;

public class MediationAds {
    private static final MediationAds instance = new MediationAds();

    public static MediationAds getInstance() {
        return instance;
    }

    public void for79Mediation(HashMap data) {
    }

    public void getMaediationAds(String zoneId) {
    }
}
