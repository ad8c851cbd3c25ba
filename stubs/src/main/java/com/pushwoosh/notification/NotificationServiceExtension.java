// Stand-in for the Pushwoosh SDK's NotificationServiceExtension: a received push goes to the extension that the
// manifest names (meta-data com.pushwoosh.notification_service_extension) and, unless it handles the push, to the
// manifest's notification factory (com.pushwoosh.notification_factory), whose notification is posted.
package com.pushwoosh.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.List;

public class NotificationServiceExtension {
  Context applicationContext;

  public Context getApplicationContext() { return applicationContext; }

  public boolean onMessageReceived(PushMessage message) { return false; }

  protected void startActivityForPushMessage(PushMessage message) {}

  protected void onMessagesGroupOpened(List<PushMessage> messages) {}

  /** Handles a received push bundle as the SDK does. */
  public static void handleMessage(Context context, Bundle pushBundle) {
    Context app = context.getApplicationContext();
    PushMessage message = new PushMessage(pushBundle);
    NotificationServiceExtension extension =
        create(app, "com.pushwoosh.notification_service_extension", NotificationServiceExtension.class);
    extension.applicationContext = app;
    if (extension.onMessageReceived(message)) return;
    PushwooshNotificationFactory factory =
        create(app, "com.pushwoosh.notification_factory", PushwooshNotificationFactory.class);
    factory.applicationContext = app;
    Notification notification = factory.onGenerateNotification(message);
    if (notification != null) {
      app.getSystemService(NotificationManager.class).notify((int) System.currentTimeMillis(), notification);
    }
  }

  /** The class that the manifest's meta-data names, or the SDK's own. */
  private static <T> T create(Context app, String key, Class<T> base) {
    try {
      Bundle meta = app.getPackageManager()
          .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
      String name = meta == null ? null : meta.getString(key);
      return base.cast((name == null ? base : Class.forName(name)).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("Pushwoosh: cannot create " + key, e);
    }
  }
}
