// Stands in for the ad SDK's built-in icons (alberen.sdk.LogoDrawable): plain empty drawables.
package alberen.sdk;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public enum LogoDrawable {
    Logo, Close, Mute, UnMute, RedTimeRemaining;

    public Drawable decodeImage(Context context) {
        return new ColorDrawable(0);
    }
}
