// Stand-in for the old Pushwoosh SDK's AbsNotificationFactory (4.x API). The stand-in SDK hands pushes to the
// current factory (PushwooshNotificationFactory), so nothing calls this one; the helpers apply their setting to
// the notification.
package com.pushwoosh.notification;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.net.Uri;

public abstract class AbsNotificationFactory {
    private Context context;

    public abstract Notification onGenerateNotification(PushData pushData);

    public abstract void onPushReceived(PushData pushData);

    public abstract void onPushHandle(Activity activity);

    public final Context getContext() {
        return context;
    }

    public CharSequence getContentFromHtml(String content) {
        return content == null ? null : android.text.Html.fromHtml(content);
    }

    public void addCancel(Notification notification) {
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    public void addVibration(Notification notification, boolean vibration) {
        if (vibration) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
    }

    public void addSound(Notification notification, String sound) {
        if (sound != null && sound.length() > 0) {
            notification.sound = Uri.parse(sound);
        }
    }
}
