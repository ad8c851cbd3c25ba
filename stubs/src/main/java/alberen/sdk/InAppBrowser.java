// Stands in for the ad SDK's in-app browser (alberen.sdk.InAppBrowser): opens the link in the device browser.
package alberen.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class InAppBrowser {
    public static void open(Context context, String url, boolean nextActivity, String nextActivityPath) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
