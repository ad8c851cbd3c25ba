/*
 * Receives Firebase push messages, reports each one's delivery to Pushwoosh and turns its data map
 * into a system notification. When push is enabled in AppSettings, onMessageReceived reads the
 * pw_share and pw_silent values into the shareEnabled and silentEnabled fields when it can. It
 * also cancels any active notification whose id matches the id in the "u" payload. Unless the
 * message is silent, it then calls handleMessage, which chooses the id and texts and hands off to
 * showNotification to build and post the notification. showNotification reads shareEnabled, so
 * that field must be set first. Audio deep links are recorded through PodcastNotification so that
 * each content id is shown only once.
 */
package com.drarotor.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drarotor.NotificationPayload;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.logging.AppLogger;
import com.drarotor.ui.home.HomeActivity;
import com.drarotor.ui.splash.SplashActivity;
import com.drarotor.vo.podcast.PodcastNotification;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.firebase.PushwooshFcmHelper;
import com.pushwoosh.notification.PushwooshNotificationSettings;

import in.MireVan.headlines.R;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class ITFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Set from the pw_share value in onMessageReceived and read by showNotification to add a share
     * action. It keeps its previous value whenever onMessageReceived skips that step, which
     * happens when there is no notification manager, no data or the device is below Android M.
     */
    boolean shareEnabled = false;
    /**
     * True when pw_silent is "1"; onMessageReceived then posts nothing for that message. Like
     * shareEnabled, this is instance state shared between messages, not a value passed as an
     * argument.
     */
    boolean silentEnabled = false;

    /**
     * Chooses the notification id and the texts, then posts through showNotification. The "header"
     * key becomes the title and the "title" key becomes the body text.
     */
    private void handleMessage(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        // Fallback id taken from the clock. The cast to int applies before the modulo, so the id
        // is the low 32 bits of the milliseconds reduced to the range -999999 to 999999. For
        // example, a truncated value of 1234567890 gives 567890.
        int notificationId = (int) System.currentTimeMillis() % 1000000;
        String title =  data.get("header");
        String text =  data.get("title");

        // When a "u" JSON payload is present, its notification id replaces the clock id, so a
        // later message carrying the same id replaces this notification or cancels it. A parse
        // failure or a non-numeric id is only logged, and the clock id stays.
        if (data.get("u")!=null){
            String u = data.get("u");
            Gson gson = new GsonBuilder().create();
            try {
                notificationId = Integer.parseInt(gson.fromJson(u, NotificationPayload.class).getNotificationId());
            }catch (Exception e){
                AppLogger.logError(e.getMessage());
            }
        }

        showNotification(context, data, title, text, notificationId, message);
    }

    /**
     * Builds the tap intent, the channel, the styles, the large icon, the colour and an optional
     * share action, then posts the notification under the given id. Data keys read: l is the deep
     * link, s selects the custom sound, b is a big picture URL, ci is a large icon URL and ibc is
     * a colour.
     */
    private void showNotification(Context context, Map<String, String> data, String title, String text, Integer id, RemoteMessage message) {

        // A tap opens SplashActivity with the deep link, the id and both texts as extras.
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtra("PUSH_RECEIVE_EVENT", "PUSH_RECEIVE_EVENT");

        intent.putExtra("notification_id", id);
        intent.putExtra("deeplink", data.get("l"));
        intent.putExtra("header", title);
        intent.putExtra("message", text);

        try {
            // Every message field, as Pushwoosh converts it to a Bundle, is merged into the same
            // extras. If that conversion throws, the notification still goes out with the extras
            // set above.
            intent.putExtras(PushwooshFcmHelper.messageToBundle(message));
        } catch (Exception e) {
            e.printStackTrace();
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A clock-based request code gives each PendingIntent its own identity, and
        // FLAG_CANCEL_CURRENT drops any earlier one with the same request code, so each
        // notification keeps its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(DraroTorApplication.getInstance(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Build the notification object with the data to be shown
        NotificationCompat.Builder notificationBuilder;
        // From Android O every notification needs a channel. Creating a channel that already
        // exists does not change its sound, so each channel keeps the sound it was first created
        // with.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            // Required for Android Oreo (8.0) & above
            NotificationManager notificationManager = (NotificationManager) DraroTorApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

            if (notificationManager != null) {

                NotificationChannel notificationChannel = null;

                // Only the presence of a non-empty "s" value matters; it selects the
                // high-importance custom channel, and its content is never read.
                if (data.get("s") != null && !Objects.requireNonNull(data.get("s")).isEmpty()) {

                    String channelId = "custom_notification_channel_id";
                    notificationBuilder = new NotificationCompat.Builder(context, channelId);

                    // The sound URI points at a raw resource inside this app package, built from
                    // the package name and a numeric resource id.
                    Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + DraroTorApplication.getInstance().getPackageName() + "/2131820544");
                    notificationChannel = new NotificationChannel(channelId, "Custom_Notification_Channel", NotificationManager.IMPORTANCE_HIGH);

                    notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                    notificationChannel.setDescription("This channel is used to display all notification");
                    notificationChannel.setShowBadge(true);
                    notificationChannel.setSound(sound, audioAttributes);
                    notificationManager.createNotificationChannel(notificationChannel);
                } else {

                    // Without "s", the default channel plays the device's default notification
                    // sound.
                    Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    String channelId = "default_notification_channel_id";
                    notificationBuilder = new NotificationCompat.Builder(context, channelId);
                    notificationChannel = new NotificationChannel(channelId, "Default_Notification_Channel", NotificationManager.IMPORTANCE_HIGH);

                    notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                    notificationChannel.setDescription("This channel is used to display all notification");
                    notificationChannel.setShowBadge(true);
                    notificationChannel.setSound(sound, audioAttributes);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            } else {
                notificationBuilder = null;
            }

        } else {
            // Before Android O the system ignores the channel id given here.
            notificationBuilder = new NotificationCompat.Builder(context, "default_notification_channel_id");
        }


        // Plain big-text styles are the baseline, and a big picture replaces them when "b" is
        // present.
        NotificationCompat.Style style1 = null, style2 = null;
        Bitmap bitmap = null;

        try {
            style1 = new NotificationCompat.BigTextStyle().bigText(title);
            style2 = new NotificationCompat.BigTextStyle().bigText(text);

            if (data.get("b") != null) {
                Bitmap bigPicture;
                // Images are downloaded on the calling thread. Any download or decode error jumps
                // to the catch, which keeps whatever styles and icon were set before the failure.
                try (InputStream in = new URL(data.get("b")).openConnection().getInputStream()) {
                    bigPicture = BitmapFactory.decodeStream(in);
                }
                // The same downloaded bitmap feeds both picture styles: one uses the title as its
                // expanded heading and the other uses the text as its summary.
                style1 = new NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setBigContentTitle(title);
                style2 = new NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setSummaryText(text);
            }

            // The "ci" URL supplies the large icon; without it, the large icon comes from a
            // drawable bundled in the app.
            if (data.get("ci") != null) {
                try (InputStream in = new URL(data.get("ci")).openConnection().getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }else {
                // fallback large icon from the app's resources
                BitmapDrawable drawable = (BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), 2131231141, null);
                if (drawable != null) {
                    bitmap = drawable.getBitmap();
                }
            }

        } catch (Exception e) {
            AppLogger.logError(e.getMessage());
        }

        // The message's own priority maps to the high or the default notification priority.
        notificationBuilder.setContentTitle(title)
                .setSmallIcon(R.drawable.ic_stat_ic_india_today)
                .setContentText(text)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(message.getPriority() == RemoteMessage.PRIORITY_HIGH ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setStyle(style1)
                .setStyle(style2)
                .setLargeIcon(bitmap);



        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }

        // An "ibc" value such as "#FF5722" is parsed as the accent colour; otherwise the app's
        // colorAccent is used.
        if (data.get("ibc") != null) {
            notificationBuilder.setColor(Color.parseColor(data.get("ibc")));
        } else {
            notificationBuilder.setColor(ContextCompat.getColor(DraroTorApplication.getInstance(), R.color.colorAccent));
        }

        // When pw_share is "1", a share action opens HomeActivity in a fresh task
        // (FLAG_CLEAR_TASK). It carries the app's share deep link plus the same id, link and texts
        // as the tap intent.
        if (shareEnabled) {
            Intent shareIntent = new Intent(DraroTorApplication.getInstance(), HomeActivity.class);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            shareIntent.putExtra("PUSH_RECEIVE_EVENT", "PUSH_RECEIVE_EVENT");
            shareIntent.putExtra("sharelink", DraroTorApplication.getInstance().getString(R.string.deeplink_share));

            shareIntent.putExtra("notification_id", id);
            shareIntent.putExtra("deeplink", data.get("l"));
            shareIntent.putExtra("header", title);
            shareIntent.putExtra("message", text);

            PendingIntent sharePendingIntent = PendingIntent.getActivity(DraroTorApplication.getInstance(),  (int) System.currentTimeMillis(), shareIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            notificationBuilder.addAction(R.drawable.ic_share, "share", sharePendingIntent);
        }

        // The manager is fetched again here because the earlier one exists only inside the Android
        // O branch.
        NotificationManager notificationManager = (NotificationManager) DraroTorApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {

            try {
                // Posting under an id that is already active replaces that notification.
                notificationManager.notify(id, notificationBuilder.build());
            } catch (NumberFormatException e){
                AppLogger.logError(e.getMessage());

            }
        }
    }

    /**
     * Stores the content id together with the current date formatted as year-month-day.
     * onMessageReceived checks this store before it shows an audio notification.
     */
    private void savePodcastNotification(String id) {
        PodcastNotification podcastNotification = new PodcastNotification();
        podcastNotification.setContentId(id);
        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate=df.format(new Date());
        podcastNotification.setReceivedDate(formattedDate);
        PodcastNotification.insert(getApplicationContext(), podcastNotification);
    }


    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // When push notifications are turned off in AppSettings, the message is dropped entirely,
        // including the delivery report.
        if (AppSettings.getInstance(DraroTorApplication.getInstance()).isPushNotificationEnabled()) {

            try {
                Class pushwoosh = Pushwoosh.class;
                // Delivery is reported by calling Pushwoosh's non-public sendMessageDelivery
                // method through reflection, with the message converted to a Bundle. Any failure
                // is printed, and processing goes on.
                Method sendMessageDelivery = pushwoosh.getDeclaredMethod("sendMessageDelivery", Bundle.class);
                sendMessageDelivery.setAccessible(true);
                sendMessageDelivery.invoke(Pushwoosh.getInstance(), PushwooshFcmHelper.messageToBundle(remoteMessage));

            } catch (Exception e) {
                e.printStackTrace();
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Map<String, String> data = remoteMessage.getData();
            // Reading the flags and cancelling need getActiveNotifications, which exists only from
            // Android M.
            if (notificationManager != null && data != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String share = (String) data.get("pw_share");
                String silent = (String) data.get("pw_silent");

                // Only the value "1" turns either flag on; null or any other value turns it off.
                if (share != null && share.equalsIgnoreCase("1")) {
                    shareEnabled = true;
                } else {
                    shareEnabled = false;
                }
                if (silent != null && silent.equalsIgnoreCase("1")) {
                    silentEnabled = true;
                } else {
                    silentEnabled = false;
                }

                StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
                // With sharing off, each active notification is cancelled when its id, read as a
                // string, equals the payload's notification id. A notification that has a tag is
                // cancelled by tag and id together, because that is how tagged notifications are
                // addressed.
                if (!shareEnabled && notifications != null) {
                    for (StatusBarNotification statusBarNotification : notifications) {
                        try {
                            if (statusBarNotification.getNotification().extras != null) {

                                if (!TextUtils.isEmpty(data.get("u"))){
                                    String u = data.get("u");
                                    Gson gson = new GsonBuilder().create();
                                    if (String.valueOf(statusBarNotification.getId()).equals(gson.fromJson(u, NotificationPayload.class).getNotificationId())) {
                                        if (!TextUtils.isEmpty(statusBarNotification.getTag())) {
                                            notificationManager.cancel(statusBarNotification.getTag(), statusBarNotification.getId());
                                        } else {
                                            notificationManager.cancel(statusBarNotification.getId());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e){
                            // The payload is parsed inside the loop, so a bad payload logs one
                            // error for each active notification and the loop still continues.
                            AppLogger.logError(e.getMessage());

                        }
                    }

                }else {
                    // With sharing on, the payload is parsed for each notification and its id is
                    // compared as an int. A JSON error moves on to the next notification, and a
                    // non-numeric id is logged.
                    for (StatusBarNotification statusBarNotification : notifications) {
                        Gson gson = new GsonBuilder().create();
                        if (statusBarNotification != null && data.get("u") != null) {

                            NotificationPayload payload;
                            try {
                                payload = gson.fromJson(data.get("u"), NotificationPayload.class);
                            } catch (Exception e) {
                                AppLogger.logError(e.getMessage());
                                continue;
                            }
                            // A missing or empty id is skipped without parsing.
                            if(payload != null && !TextUtils.isEmpty(payload.getNotificationId())) {
                                String u = payload.getNotificationId();
                                try {
                                    int notif = Integer.parseInt(u);
                                    if (statusBarNotification.getId() == notif) {
                                        if (!TextUtils.isEmpty(statusBarNotification.getTag())) {
                                            notificationManager.cancel(statusBarNotification.getTag(), statusBarNotification.getId());
                                        } else {
                                            notificationManager.cancel(statusBarNotification.getId());
                                        }
                                    }
                                }catch (NumberFormatException e){
                                    AppLogger.logError(e.getMessage());

                                }
                            }
                        }
                    }
                }
            }
            // Silent messages stop here, after any cancelling above.
            if (!silentEnabled) {
                if (data != null && data.get("l") != null) {
                    String contentId = null;
                    String deepLink = null;
                    // The "l" deep link is read for its content_id and deep_link query values. For
                    // example, a link with content_id=42 and a deep_link value containing
                    // "/audio/" is treated as a podcast.
                    Uri uri = Uri.parse(data.get("l"));
                    if (uri != null) {
                        contentId = uri.getQueryParameter("content_id");
                        deepLink = uri.getQueryParameter("deep_link");
                    }
                    if (deepLink != null && deepLink.contains("/audio/") && contentId != null) {
                        // a podcast notification is shown only once per content id
                        boolean exist = PodcastNotification.exists(getApplicationContext(), contentId);
                        // The record is saved before the notification is shown, so a later message
                        // with the same content id is dropped.
                        if (!exist) {
                            savePodcastNotification(contentId);
                            handleMessage(getApplicationContext(), remoteMessage);
                        }
                    } else {
                        handleMessage(getApplicationContext(), remoteMessage);
                    }
                } else {
                    handleMessage(getApplicationContext(), remoteMessage);
                }
            }

        }
    }

    /**
     * Runs whenever FCM issues a new token. The Pushwoosh app id, sender id and multi-notification
     * mode are set before registerForPushNotifications is called.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        //registering this project to Pushwoosh's ID
        Pushwoosh.getInstance().setAppId("YOUR_PUSHWOOSH_APP_ID");
        Pushwoosh.getInstance().setSenderId("YOUR_FCM_SENDER_ID");

        //enable multi push notifications
        PushwooshNotificationSettings.setMultiNotificationMode(true);

        Pushwoosh.getInstance().registerForPushNotifications();
    }
}
