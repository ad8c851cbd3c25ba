// Stands in for the ad SDK's MRAID view (alberen.sdk.mraid.CustomView): an empty layout.
package alberen.sdk.mraid;

import android.content.Context;
import android.widget.RelativeLayout;

public class CustomView extends RelativeLayout {
    public static int isDisplayBanners;

    public CustomView(Context context, String path) {
        super(context);
    }

    public void removeAllview() {
        removeAllViews();
    }

    public void removeContent() {
    }
}
