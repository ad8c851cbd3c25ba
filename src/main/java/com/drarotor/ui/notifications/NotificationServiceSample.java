/*
 * Runs on each received Pushwoosh push and clears active notifications that duplicate the incoming
 * one, provided push notifications are enabled and the device is on API 23 or newer. Pushes
 * without a pw_share key are matched by comparing the notificationId in each active notification's
 * "u" extra with the one in the incoming custom data. Pushes with pw_share are matched by
 * comparing the parsed integer id with the StatusBarNotification id, which is the id
 * NotificationFactorySample posts share notifications under. onMessageReceived returns false on
 * every path.
 */
package com.drarotor.ui.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.logging.AppLogger;
import com.drarotor.util.AppSettings;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class NotificationServiceSample extends NotificationServiceExtension {

    @Override
    protected void startActivityForPushMessage(PushMessage pushMessage) {
        super.startActivityForPushMessage(pushMessage);
        // handlePushMessage runs only after the parent has started the activity for this push.
        handlePushMessage(pushMessage);
    }

    @Override
    protected void onMessagesGroupOpened(List<PushMessage> messages) {

    }

    @MainThread
    private void handlePushMessage(PushMessage message) {

    }

    @Override
    public boolean onMessageReceived(PushMessage message) {
        // With the setting off, no notification is cancelled, and the method still returns false.
        boolean boolean_pushToggle = AppSettings.getInstance(DraroTorApplication.getInstance()).isPushNotificationEnabled();
        if (boolean_pushToggle){
            NotificationManager notificationManager = ((NotificationManager) DraroTorApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE));

            // getActiveNotifications exists only from API 23 (M), so older devices skip
            // de-duplication entirely.
            if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                JSONObject jsonObject = message.toJson();
                if (jsonObject != null) {
                    // Here the presence of the key alone selects the id-based branch, whatever its
                    // value.
                    boolean pw_share_type = jsonObject.has("pw_share");
                    StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
                    if (!pw_share_type){
                        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
                            try {
                                Notification statusBarNotifyObj = statusBarNotification.getNotification();
                                // Both the stored "u" extra and the incoming custom data are
                                // parsed as PushCustomData JSON.
                                if (statusBarNotifyObj.extras != null && (statusBarNotifyObj.extras.get("u") != null) && (!TextUtils.isEmpty(message.getCustomData()))) {
                                    String aString = message.getCustomData();
                                    String bString = Objects.requireNonNull(statusBarNotifyObj.extras.get("u")).toString();
                                    Gson gson = new GsonBuilder().create();
                                    PushCustomData pushCustomDataa = gson.fromJson(bString, PushCustomData.class);
                                    PushCustomData pushCustomDatab = gson.fromJson(aString, PushCustomData.class);
                                    String aValue = pushCustomDataa.getNotificationId();
                                    String bValue = pushCustomDatab.getNotificationId();
                                    // For example, two pushes both carrying id "42" cancel the
                                    // older one. A null id on the stored notification throws, is
                                    // caught below, and only that entry is skipped.
                                    if (aValue.equals(bValue)) {
                                        // A notification posted with a tag can only be removed
                                        // with both its tag and its id, so the tag is passed
                                        // whenever one is set.
                                        if (!TextUtils.isEmpty(statusBarNotification.getTag()))
                                            notificationManager.cancel(statusBarNotification.getTag(), statusBarNotification.getId());
                                        else
                                            notificationManager.cancel(statusBarNotification.getId());
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure affects only the current entry, and the loop moves
                                // on to the next active notification.
                                AppLogger.error(e.getMessage());
                            }
                        }
                    }else {
                        for (StatusBarNotification eachStatusBarNotification : statusBarNotifications) {
                            Gson gson = new GsonBuilder().create();
                            if (eachStatusBarNotification != null && message.getCustomData() != null) {
                                PushCustomData receivedPushCustomData;
                                try {
                                    // The incoming custom data is parsed again for each active
                                    // entry. A parse failure skips that entry and, in practice,
                                    // every entry.
                                    receivedPushCustomData = gson.fromJson(message.getCustomData(), PushCustomData.class);
                                } catch (JsonParseException e) {
                                    AppLogger.error(e.getMessage());
                                    continue;
                                }
                                if (receivedPushCustomData != null && !TextUtils.isEmpty(receivedPushCustomData.getNotificationId())) {
                                    String notificationIdString = receivedPushCustomData.getNotificationId();
                                    try {
                                        int notificationId = Integer.parseInt(notificationIdString);
                                        // For example, custom id "42" cancels the active
                                        // notification posted with id 42.
                                        if (eachStatusBarNotification.getId() == notificationId) {
                                            if (!TextUtils.isEmpty(eachStatusBarNotification.getTag())) {
                                                notificationManager.cancel(eachStatusBarNotification.getTag(), eachStatusBarNotification.getId());
                                            } else {
                                                notificationManager.cancel(eachStatusBarNotification.getId());
                                            }
                                        }
                                    } catch (NumberFormatException e) {
                                        // A non-numeric id such as "abc" is logged, and nothing is
                                        // cancelled for that entry.
                                        AppLogger.error(e.getMessage());
                                    }

                                }
                            }
                        }
                    }
                }
            }

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                String currentDateTime = sdf.format(new Date());
                SimpleDateFormat sdfObj = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                sdfObj.parse(currentDateTime);
            } catch (ParseException e) {
                AppLogger.error(e.getMessage());
            }
        }

        return false;
    }
}
