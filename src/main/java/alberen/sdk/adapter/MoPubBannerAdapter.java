/*
 * Takes the same arguments as the AdMob banner call and does no work.
 */
package alberen.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

public class MoPubBannerAdapter {
    public void showMoPubBanner(Context context, String Pid, ViewGroup nativeAdContainer, String BannerHeight, String zoneId) {

    }
}
