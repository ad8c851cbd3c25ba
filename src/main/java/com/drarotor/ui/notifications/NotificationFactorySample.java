/*
 * Builds the device notification for each incoming Pushwoosh push. When the user has push
 * notifications turned off, onGenerateNotification returns null. A push whose payload carries
 * pw_share equal to "1" is built here with a share action and posted straight to the
 * NotificationManager; every other push is passed to the parent factory's default. The pushPayload
 * field is set in onGenerateNotification and read in buildNotification, so buildNotification must
 * only run after that assignment.
 */
package com.drarotor.ui.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.ui.home.HomeActivity;
import com.drarotor.ui.splash.SplashActivity;
import com.drarotor.util.AppSettings;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;

import in.MireVan.headlines.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFactorySample extends PushwooshNotificationFactory {
    /**
     * Payload of the push being handled. It is copied into both PendingIntents as the
     * PUSH_RECEIVE_EVENT extra.
     */
    JSONObject pushPayload;

    @Override
    protected Bitmap getLargeIcon(PushMessage notification) {
        return super.getLargeIcon(notification);
    }

    @Override
    public Notification onGenerateNotification(@NonNull PushMessage pushMessage) {
        // The setting is read again on every push. When it is off, nothing is built and the method
        // falls through to return null.
        boolean isPushNotificationEnabled = AppSettings.getInstance(DraroTorApplication.getInstance()).isPushNotificationEnabled();
        if (isPushNotificationEnabled){
            pushPayload = pushMessage.toJson();
            if (pushPayload != null) {
                if (pushPayload.has("pw_share")){
                    try {
                        String value = pushPayload.getString("pw_share");
                        // Only the text "1" selects the custom builder. For example "0" or "true"
                        // reach the default at the next return.
                        if(!TextUtils.isEmpty(value) && value.equalsIgnoreCase("1")){
                            return buildNotification(pushMessage);
                        }
                    } catch (JSONException e) {
                        // A pw_share value that cannot be read as a string gets the default
                        // notification instead of failing.
                        return super.onGenerateNotification(pushMessage);
                    }
                    return super.onGenerateNotification(pushMessage);
                }else {
                    return super.onGenerateNotification(pushMessage);
                }
            }else {
                return super.onGenerateNotification(pushMessage);
            }
        }
        return null;
    }

    /**
     * Tries to post its own notification and returns null once it has done so. It falls back to
     * the parent's default when custom data is missing, when the id cannot be parsed, or when no
     * NotificationManager is available.
     */
    private Notification buildNotification(PushMessage pushMessage) {
        // Channel id for this push, passed on to the builder below.
        String channelId = addChannel(pushMessage);
        Intent intentShare = new Intent(DraroTorApplication.getInstance(), HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK starts HomeActivity in a fresh task, discarding any
        // existing back stack.
        intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (pushMessage.getCustomData() != null) {
            String customData = pushMessage.getCustomData();
            Gson gson = new GsonBuilder().create();
            int notificationId;
            try {
                // The notification id must be a decimal string. For example "42" becomes 42.
                // Malformed JSON, a null id or a value such as "abc" throws here, and the push is
                // shown by the default path.
                PushCustomData pushCustomData = gson.fromJson(customData, PushCustomData.class);
                String id = pushCustomData.getNotificationId();
                notificationId = Integer.parseInt(id);
            } catch (Exception e) {
                return super.onGenerateNotification(pushMessage);
            }
            intentShare.putExtra("PUSH_RECEIVE_EVENT", pushPayload.toString());
            intentShare.putExtra("sharelink",
                    DraroTorApplication.getInstance().getString(R.string.deeplink_share));
            intentShare.putExtra("notification_id", notificationId);

            // Both PendingIntents use notificationId as the request code. Their intents target
            // different activities, so they stay distinct, and FLAG_CANCEL_CURRENT only replaces
            // an older intent for the same activity and id.
            PendingIntent shareIntent =
                    PendingIntent.getActivity(
                            DraroTorApplication.getInstance(),
                            notificationId /* Request code */,
                            intentShare,
                            PendingIntent.FLAG_CANCEL_CURRENT);

            // Tapping the notification body opens SplashActivity with the payload, while the share
            // action opens HomeActivity.
            Intent homeIntent = new Intent(this.getApplicationContext(), SplashActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            homeIntent.putExtra("PUSH_RECEIVE_EVENT", pushPayload.toString());
            PendingIntent resultIntent = PendingIntent.getActivity(DraroTorApplication.getInstance(),
                    notificationId, homeIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            // Both images are downloaded on the calling thread. They stay null when their URL is
            // empty. Because both downloads share one try, an IOException on the big picture also
            // skips the large icon.
            Bitmap bitmap = null;
            Bitmap largeIcon = null;
            try {
                if (!TextUtils.isEmpty(pushMessage.getBigPictureUrl())) {
                    URL url = new URL(pushMessage.getBigPictureUrl());
                    try (InputStream in = url.openConnection().getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }

                if (!TextUtils.isEmpty(pushMessage.getLargeIconUrl())) {
                    URL url = new URL(pushMessage.getLargeIconUrl());
                    try (InputStream in = url.openConnection().getInputStream()) {
                        largeIcon = BitmapFactory.decodeStream(in);
                    }
                }

            } catch(IOException e) {
                // A failed download is only printed, and the notification is still built without
                // that image.
                System.out.println(e);
            }

            PushNotificationBuilder pwBuilder = NotificationBuilderFactory.create(getApplicationContext(),channelId);

            // Header, message and ticker go through getContentFromHtml before being shown.
            pwBuilder.setContentTitle(getContentFromHtml(pushMessage.getHeader())).setSmallIcon(R.drawable.ic_stat_ic_india_today)
                    .setContentText(getContentFromHtml(pushMessage.getMessage()))
                    .setColor(ContextCompat.getColor(DraroTorApplication.getInstance(), R.color.colorAccent))
                    .setPriority(pushMessage.getPriority())
                    .setVisibility(pushMessage.getVisibility())
                    .setContentIntent(resultIntent)
                    .setTicker(getContentFromHtml(pushMessage.getTicker()))
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setBigPicture(bitmap, pushMessage.getHeader())
                    .setBigPicture(bitmap, pushMessage.getMessage())
                    .setLargeIcon(largeIcon)
                    .addAction(R.drawable.ic_share, "share", shareIntent);

            NotificationManager notificationManager = ((NotificationManager) DraroTorApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE));
            if (notificationManager != null) {
                try {
                    // Posting under notificationId means a later push with the same id replaces
                    // this one. NotificationServiceSample cancels share notifications by this id.
                    notificationManager.notify(notificationId, pwBuilder.build());
                    // Already posted here, so no notification is handed back
                    return null;
                } catch (NumberFormatException e) {
                    return super.onGenerateNotification(pushMessage);
                }
            }
        }else {
            return super.onGenerateNotification(pushMessage);
        }

        // Reached only when no NotificationManager could be obtained.
        return super.onGenerateNotification(pushMessage);
    }
}
