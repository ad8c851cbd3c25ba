/*
 * Handles broadcast intents for two package-specific actions, push received and notification
 * opened, and logs and ignores any other action. A received push only records text: the title or
 * body, passed through truncate with a limit of 100, is appended to the stored list of
 * notification texts. An opened notification is first reported to NotificationUtils and then
 * routed by its "uri" extra. If that URI matches the share deep link, the content is shared, the
 * target opened and the notification cancelled; otherwise only the target is opened. Opening goes
 * either through the Appboy navigator with a URI action or straight to HomeActivity.
 */
package com.drarotor.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.appboy.enums.Channel;
import com.appboy.push.AppboyNotificationUtils;
import com.appboy.support.StringUtils;
import com.appboy.ui.AppboyNavigator;
import com.appboy.ui.actions.ActionFactory;
import com.appboy.ui.actions.UriAction;
import com.drarotor.logging.AppLogger;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.ui.home.HomeActivity;
import com.drarotor.util.NotificationUtils;
import com.drarotor.util.TextValidator;
import com.drarotor.vo.share.ShareData;

import in.MireVan.headlines.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Both action strings are built from the package name when the class loads, so
     * DraroTorApplication.getInstance() must already return an instance when this class is first
     * used.
     */
    public static final String notificationOpenedAction = DraroTorApplication.getInstance().getPackageName() + ".intent.APPBOY_NOTIFICATION_OPENED";
    public static final String pushReceivedAction = DraroTorApplication.getInstance().getPackageName() + ".intent.APPBOY_PUSH_RECEIVED";
    private static final String logTag = NotificationBroadcastReceiver.class.getSimpleName();

    /**
     * Link, image, id and tags come from the nested "extra" bundle. Without that bundle, the first
     * three are set to empty strings and the tag is left unset. Description and title come from
     * the top-level "a" and "t" extras and may be null.
     */
    private ShareData buildShareData(Bundle extras) {
        ShareData shareData = new ShareData();
        Bundle bundleExtra = extras.getBundle("extra");
        if (bundleExtra != null) {
            shareData.setContentUrl(bundleExtra.getString("deep_link"));
            shareData.setImageUrl(bundleExtra.getString("appboy_image_url"));
            shareData.setItemID(bundleExtra.getString("content_id"));
            shareData.setTag(NotificationUtils.parseTags(bundleExtra.getString("tags")));
        } else {
            shareData.setContentUrl("");
            shareData.setImageUrl("");
            shareData.setItemID("");
        }
        shareData.setItemDesc(extras.getString("a"));
        shareData.setItemTitle(extras.getString("t"));
        return shareData;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        AppLogger.debug(String.format("Received intent with action %s", action));
        if(pushReceivedAction.equals(action)) {
            AppLogger.info("Received push notification.");
            showPushNotification(intent);
        } else if(notificationOpenedAction.equals(action)) {
            NotificationUtils.onNotificationOpened();
            String url = intent.getStringExtra("uri");
            // The comparison ignores case, and a null uri falls through to the plain open path.
            if(url!=null && url.equalsIgnoreCase(context.getString(R.string.deeplink_share))) {
                ShareData shareData = buildShareData(intent.getExtras());
                // The URL read from "deep_link" is replaced by the link that buildShareLink
                // derives from the whole ShareData before it is shared.
                shareData.setContentUrl(NotificationUtils.buildShareLink(shareData));
                NotificationUtils.shareContent(shareData, context);
                openNotificationTarget(context, intent);
                AppboyNotificationUtils.handleCancelNotificationAction(context, intent);
            }else {
                openNotificationTarget(context, intent);
            }
        } else {
            AppLogger.info(String.format("Ignoring intent with unsupported action %s", action));
        }
    }

    private void showPushNotification(Intent pushNotification) {
        String body = pushNotification.getStringExtra("a");
        String title = pushNotification.getStringExtra("t");
        String notificationText = "";
        // The title is used only when TextValidator reports the body empty; otherwise a non-empty
        // body wins. With title "Hi" and body "News", "News" is stored. If both are empty, nothing
        // is appended.
        if (title != null && !title.isEmpty() && TextValidator.isEmpty(body)){
            notificationText = NotificationUtils.truncate(title, 100);
        } else if (body != null && !body.isEmpty()) {
            notificationText = NotificationUtils.truncate(body, 100);
        }

        // The stored texts are copied into an ArrayList because a list from Arrays.asList cannot
        // grow.
        List<Object> textList = new ArrayList<>(Arrays.asList(NotificationUtils.getNotificationTexts()));

        if (!(notificationText == null || notificationText.isEmpty())){
            textList.add(notificationText);
        }

        Object[] objects = Objects.requireNonNull(textList.toArray());
        // The whole list, old entries plus any new one, is written back.
        NotificationUtils.saveNotificationTexts(objects);
    }

    private void openNotificationTarget(Context context, Intent pushData) {
        // The intent's nested "extra" bundle is reused and extended; a fresh bundle takes its
        // place when it is absent.
        Bundle extras = pushData.getBundleExtra("extra");
        if (extras== null){
            extras = new Bundle();
        }
        try {
            extras.putString("cid", pushData.getStringExtra("cid"));
            extras.putString("source", "Appboy");
        } catch (Exception e) {
            AppLogger.debug(e.getMessage());
        }
        String urlString = pushData.getStringExtra("uri");
        if (!StringUtils.isNullOrBlank(urlString)) {
            Log.d(logTag, "Found a deep link " + urlString);
            // Only the string "true", in any case, enables the web view; a missing or any other
            // value gives false.
            boolean openInWebView = "true".equalsIgnoreCase(pushData.getStringExtra("ab_use_webview"));
            Log.d(logTag, "Use webview set to: " + openInWebView);
            extras.putString("uri", urlString);
            extras.putBoolean("ab_use_webview", openInWebView);

            // The URI, bundle, web-view flag and PUSH channel form the action that the Appboy
            // navigator then opens.
            UriAction uriAction = ActionFactory.createUriActionFromUrlString(urlString, extras, openInWebView, Channel.PUSH);

            AppboyNavigator.getAppboyNavigator().gotoUri(context, uriAction);
        } else {
            Log.d(logTag, "Push notification had no deep link. Opening main activity.");
          /* Open the main activity */
            extras.putString("t", pushData.getStringExtra("t"));
            extras.putString("a", pushData.getStringExtra("a"));
            Intent mainActivityIntent = new Intent(context, HomeActivity.class);
            // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TOP with
            // SINGLE_TOP reuses an existing HomeActivity rather than stacking another one.
            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mainActivityIntent.putExtras(extras);
            context.startActivity(mainActivityIntent);
        }
    }
}
