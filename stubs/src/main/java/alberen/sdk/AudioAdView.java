// Stands in for the ad SDK's audio ad screen (alberen.sdk.AudioAdView).
package alberen.sdk;

import android.app.Activity;

public class AudioAdView extends Activity {
    private static AudioAdView instance;

    public static AudioAdView getInstance() {
        return instance;
    }
}
