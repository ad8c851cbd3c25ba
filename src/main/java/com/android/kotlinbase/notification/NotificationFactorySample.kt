/*
 * Builds push notifications for the Pushwoosh SDK and picks one of several paths for each message.
 * onGenerateNotification reads the l link from the message JSON. Audio deep links that carry a
 * content_id go through a once-per-content check backed by the podcast notification table; every
 * other message goes through the pw_share check. Both paths end in generateNotification. When
 * remote config allows it and isAppinBg() is false, that method sends an in-app broadcast.
 * Otherwise, on Android O and later, it creates the channel, posts the notification itself and
 * returns null; on older versions it defers to the default factory.
 */
package com.android.kotlinbase.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.database.entity.PodcastNotification
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pushwoosh.notification.PushMessage
import com.pushwoosh.notification.PushwooshNotificationFactory
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The type Notification factory sample.
 */
class NotificationFactorySample : PushwooshNotificationFactory() {

    /**
     * Passes the call straight to the default factory; generateNotification fetches its own large
     * icon from the message's large icon URL.
     */
    override fun getLargeIcon(message: PushMessage): Bitmap? {
        return super.getLargeIcon(message)
    }

    override fun onGenerateNotification(message: PushMessage): Notification? {
        // A null JSON yields no notification at all. The l value is parsed as a URI so its
        // content_id and deep_link query parameters can be read.
        var pushwooshJson = message.toJson()
        if (pushwooshJson != null) {
            var l = Uri.parse(pushwooshJson.optString("l"))
            var contentId = l.getQueryParameter("content_id")
            var deepLink: String? = l.getQueryParameter("deep_link")
            // Both conditions are needed: an audio deep link without a content_id has nothing to
            // deduplicate on, so it is treated like any other message.
            if (deepLink != null && deepLink.contains("/audio/")
                    && contentId != null) {
                return audioNotification(contentId, message, pushwooshJson)
            } else {
                return shareNotification(message, pushwooshJson)
            }
        } else {
            return null
        }
    }

    /**
     * Shows an audio notification at most once per content id. If the id is already recorded, or
     * the database is null, null is returned and nothing is shown.
     */
    private fun audioNotification(contentId: String, message: PushMessage, pushwooshJson: JSONObject): Notification? {
        var notification: Notification? = null
        var database = AajTakApplication.mireVanDataBase
        if (database != null && !database.podcastNotificationDao().checkAnyNotificationsExists(contentId)) {
            var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var date = sdf.format(Date())
            // The insert runs on the io scheduler and is not awaited, so generateNotification
            // below goes ahead before the row is written; insert errors are only logged.
            database.podcastNotificationDao()
                    .insertSaveContent(PodcastNotification(0, date, contentId))
                    .subscribeOn(Schedulers.io())
                    .doOnError { e -> Log.e("Error", "on error " + e.localizedMessage) }
                    .subscribe({ }) { error ->
                        Log.e("Error", "on error " + error.localizedMessage)
                    }
            // Audio notifications always use the share layout, with low priority and the share
            // action.
            notification = generateNotification(message, pushwooshJson, true)
        }
        return notification
    }

    /**
     * Picks the share layout only when pw_share is the string 1, compared ignoring case; any other
     * value, or no key at all, gives the plain layout.
     */
    private fun shareNotification(message: PushMessage, json: JSONObject): Notification? {
        if (json.has("pw_share")) {
            try {
                var pw_share: String = json.getString("pw_share")
                if (!TextUtils.isEmpty(pw_share) && pw_share.equals("1", true)) {
                    return generateNotification(message, json, true)
                }
            } catch (JSONException: JSONException) {
                // If pw_share cannot be read as a string, the default factory builds the
                // notification.
                return super.onGenerateNotification(message)
            }
        }
        return generateNotification(message, json, false)
    }

    /**
     * Reads an id from md.uid, where md is itself serialized JSON and is parsed again. The first
     * three characters and the last one are dropped and the rest is parsed as an Int, so a uid of
     * abc123x gives 123. A middle part that is not a number throws NumberFormatException to the
     * caller. Returns null when md or uid is absent.
     */
    private fun getNotId(message: PushMessage): Int? {
        var pwJson = message.toJson()
        var notId: Int? = null
        if (pwJson.has("md") &&
                JSONObject(pwJson.get("md").toString())
                        .has("uid")) {
            var uid = JSONObject(pwJson.get("md").toString()).get("uid")

            notId = uid.toString().substring(3, uid.toString().length - 1).toInt()
        }
        return notId
    }

    /**
     * Returns a Notification only when deferring to the default factory; the in-app path and the
     * direct post on O and later both return null.
     */
    private fun generateNotification(message: PushMessage, json: JSONObject, share: Boolean): Notification? {
        var notification: Notification? = null
        var remoteConfigCommon = RemoteConfigUtil.getCommon()
        var showInAppNotification: Boolean = remoteConfigCommon?.showInAppNotification ?: false
        // A null remote config counts as the in-app flag being off.
        if (showInAppNotification && !(AajTakApplication.appContext.isAppinBg())) {
            showNotificationDialog(message)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var preferences = Preferences()
                var context = AajTakApplication.appContext
                preferences.getPreference(context)
                var category: String? = message.getHeader()
                var notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                var notificationChannel: NotificationChannel
                var channel = message.getChannelName()
                var name = channelName(channel)
                var description = channelDescription(channel)

                var importance: Int = NotificationManager.IMPORTANCE_DEFAULT
                var notificationChannelId: String = "pushwoosh_push_notification"
                // Breaking news with the breaking sound setting off goes to a separate
                // low-importance channel; the category must equal breakingnews or Breaking News
                // exactly. Separate ids are needed because a channel's importance cannot be
                // changed once the channel exists; creating an existing id again only updates its
                // name and description.
                if (!preferences.isBreakingSound() && category != null && (category.equals("breakingnews")
                                || category.equals("Breaking News"))) {
                    importance = NotificationManager.IMPORTANCE_LOW
                    notificationChannelId = "push_notification_breakingnews"
                }

                notificationChannel = NotificationChannel(notificationChannelId,
                        name,
                        importance)
                notificationChannel.description = description
                notificationManager.createNotificationChannel(notificationChannel)

                var intent = Intent(context, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // Without md.uid, the current time in milliseconds cut to an Int gives a fresh id
                // for each push. A notification_id in the custom data, parsed below, overrides
                // either value.
                var notId = getNotId(message) ?: System.currentTimeMillis().toInt()
                // The custom data may carry the id to show the notification under
                if (message.getCustomData() != null) {
                    val json: String? = message.getCustomData()
                    var gson: Gson = GsonBuilder().create()
                    try {
                        var notif_id: NotificationID = gson.fromJson(json, NotificationID::class.java)
                        notId = notif_id.notificationId.toInt()
                    } catch (e: Exception) {
                        // Any failure here leaves the custom build and uses the default factory
                        // instead. That includes custom data without notification_id, where Gson
                        // leaves the field null and the conversion throws, and a value that is not
                        // a number.
                        notification = super.onGenerateNotification(message)
                        return notification
                    }
                }
                // This intent backs the share action. It carries the raw push JSON, the share link
                // string and the notification id.
                intent.putExtra("PUSH_RECEIVE_EVENT", json.toString())
                intent.putExtra("sharelink", context.getString(R.string.deeplink_share))
                intent.putExtra("notification_id", notId)
                // FLAG_ONE_SHOT lets the share action fire once. Apps targeting Android 12 or
                // later must give every PendingIntent a mutability flag, here FLAG_IMMUTABLE.
                var shareIntent = PendingIntent.getActivity(context, notId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                // The tap intent brings an existing HomeActivity to the front rather than clearing
                // the task. FLAG_CANCEL_CURRENT replaces any earlier matching PendingIntent, so
                // the newest push JSON is the one delivered.
                val notifyIntent = Intent(applicationContext, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    putExtra("PUSH_RECEIVE_EVENT", json.toString())
                }
                val pendingIntent: PendingIntent = PendingIntent.getActivity(context, notId, notifyIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                var image: Bitmap? = null
                var icon: Bitmap? = null
                // The images are fetched synchronously before building. decodeStream returns null
                // for undecodable data, and setStyle then falls back to big text. A URL that is
                // malformed or cannot be fetched leaves its image null the same way.
                if (!TextUtils.isEmpty(message.getBigPictureUrl())) {
                    try {
                        val url = URL(message.getBigPictureUrl())
                        val connection = url.openConnection() as URLConnection
                        image = connection.getInputStream().use { BitmapFactory.decodeStream(it) }
                    } catch (e: IOException) {
                    }
                }
                if (!TextUtils.isEmpty(message.getLargeIconUrl())) {
                    try {
                        var iconUrl = URL(message.getLargeIconUrl())
                        var connection = iconUrl.openConnection() as URLConnection
                        icon = connection.getInputStream().use { BitmapFactory.decodeStream(it) }
                    } catch (e: IOException) {
                    }
                }

                var builder = NotificationCompat.Builder(context, notificationChannelId)
                // The builder keeps only the style set last, so the style built from the message
                // text is the one shown.
                var bigPictureStyle: NotificationCompat.Style? = setStyle(image, message.getHeader())
                var bigPictureStyle1: NotificationCompat.Style? = setStyle(image, message.getMessage())
                // The share layout differs only in its fixed low priority and the added share
                // action; the plain layout takes its priority from the message.
                if (share) {
                    builder
                            .setContentTitle(getContentFromHtml(message.getHeader()))
                            .setSmallIcon(R.drawable.pw_notification)
                            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                            .setContentText(getContentFromHtml(message.getMessage()))
                            .setPriority(Notification.PRIORITY_LOW)
                            .setVisibility(message.getVisibility())
                            .setContentIntent(pendingIntent)
                            .setTicker(getContentFromHtml(message.getTicker()))
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(true)
                            .setStyle(bigPictureStyle)
                            .setStyle(bigPictureStyle1)
                            .setLargeIcon(icon)
                            .addAction(R.drawable.ic_share, "share", shareIntent)
                } else {
                    builder
                            .setContentTitle(getContentFromHtml(message.getHeader()))
                            .setSmallIcon(R.drawable.pw_notification)
                            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                            .setContentText(getContentFromHtml(message.getMessage()))
                            .setPriority(message.getPriority())
                            .setVisibility(message.getVisibility())
                            .setContentIntent(pendingIntent)
                            .setTicker(getContentFromHtml(message.getTicker()))
                            .setWhen(System.currentTimeMillis())
                            .setStyle(bigPictureStyle)
                            .setStyle(bigPictureStyle1)
                            .setAutoCancel(true)
                            .setLargeIcon(icon)
                }
                // Because the notification is posted under notId, a later push with the same id
                // replaces it in place instead of stacking.
                notificationManager.notify(notId, builder.build())
            } else {
                // Below O no channel is needed, so the default factory handles the message.
                notification = super.onGenerateNotification(message)
            }
        }
        return notification
    }

    /**
     * With a picture, BigPictureStyle shows the text as its summary; without one, BigTextStyle
     * lets long text expand.
     */
    private fun setStyle(bigPicture: Bitmap?, text: CharSequence?): NotificationCompat.Style? {
        var style: NotificationCompat.Style? = null
        if (bigPicture != null) {
            style = NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setSummaryText(text)
        } else {
            style = NotificationCompat.BigTextStyle().bigText(text)
        }
        return style
    }

    /**
     * Sends the push to the running app as a broadcast instead of a system notification. Nothing
     * is sent if the JSON is null or has no l key. Every exception is swallowed, so a bad link
     * drops the message without notice.
     */
    private fun showNotificationDialog(message: PushMessage) {
        try {
            message.toJson()?.let {
                if (it.has("l")) {
                    var url: Uri = Uri.parse(it.get("l").toString())
                    var deepLink: String? = url.getQueryParameter("deep_link")
                    var withoutDeepLink = it.get("l").toString()
                    // type is the authority of the l link, or an empty string when there is none;
                    // withoutDeepLink is the whole l value as given.
                    var title: String? = url.getAuthority()?:""
                    var title1 = url.getQueryParameter("content_id")

                    // Audio pushes are recorded by content id here too, so audioNotification will
                    // later suppress a system notification for the same content. Unlike that path,
                    // the broadcast here is sent even when the id was already recorded.
                    if (deepLink != null && deepLink.contains("/audio/")
                            && title1 != null) {
                        var database = AajTakApplication.mireVanDataBase
                        if (database != null && !database.podcastNotificationDao().checkAnyNotificationsExists(title1)) {
                            var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            var date = sdf.format(Date())
                            database.podcastNotificationDao()
                                    .insertSaveContent(PodcastNotification(0, date, title1))
                                    .subscribeOn(Schedulers.io())
                                    .doOnError { e -> Log.e("Error", "on error " + e.localizedMessage) }
                                    .subscribe({ }) { error ->
                                        Log.e("Error", "on error " + error.localizedMessage)
                                    }
                        }
                    }
                    // setPackage limits this implicit broadcast to the app's own package, so only
                    // its receivers for the in_app_notification action get it.
                    val intent = Intent("in_app_notification").apply {
                        setPackage(AajTakApplication.appContext.packageName)
                        putExtra("header", message.getHeader())
                        putExtra("message", message.getMessage())
                        putExtra("type", title)
                        putExtra("deeplink", deepLink)
                        putExtra("withoutDeepLink", withoutDeepLink)
                        putExtra("PUSH_RECEIVE_EVENT", "PUSH_RECEIVE_EVENT")
                    }
                    Log.v("notificationReceiver", "Intent sent")

                    AajTakApplication.appContext.sendBroadcast(intent)
                }
            }
        } catch (e: Exception) {
        }
    }
}
