package com.drarotor.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.vo.share.ShareData;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the push receiver: the texts of the pushes received since one was last opened, and
 * the sharing of a pushed item.
 */
public class NotificationUtils {

    private static final String PREFS_NAME = "drarotor_notifications";
    private static final String NOTIFICATION_TEXTS = "NotificationTexts";

    private static SharedPreferences preferences() {
        return DraroTorApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static Object[] getNotificationTexts() {
        String[] texts = new Gson().fromJson(preferences().getString(NOTIFICATION_TEXTS, "[]"), String[].class);
        return texts != null ? texts : new Object[0];
    }

    public static void saveNotificationTexts(Object[] texts) {
        preferences().edit().putString(NOTIFICATION_TEXTS, new Gson().toJson(texts)).apply();
    }

    /**
     * Opening a push clears the texts gathered so far.
     */
    public static void onNotificationOpened() {
        preferences().edit().remove(NOTIFICATION_TEXTS).apply();
    }

    /**
     * The text cut to at most maxLength characters, ending in "..." when it was cut.
     */
    public static String truncate(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength - 3) + "...";
    }

    /**
     * The comma-separated tags, trimmed, without empty ones.
     */
    public static String parseTags(String tags) {
        if (tags == null) {
            return null;
        }
        List<String> parsed = new ArrayList<>();
        for (String tag : tags.split(",")) {
            if (!tag.trim().isEmpty()) {
                parsed.add(tag.trim());
            }
        }
        return TextUtils.join(",", parsed);
    }

    /**
     * The pushed deep link, with the content id as its "id" parameter when the push gave one.
     */
    public static String buildShareLink(ShareData shareData) {
        String link = shareData.getContentUrl();
        if (TextUtils.isEmpty(link) || TextUtils.isEmpty(shareData.getItemID())) {
            return link;
        }
        return link + (link.contains("?") ? "&" : "?") + "id=" + shareData.getItemID();
    }

    /**
     * Shares the item from ShareBackgroundActivity, which needs no screen of the app open.
     */
    public static void shareContent(ShareData shareData, Context context) {
        Intent intent = new Intent(context, ShareBackgroundActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", shareData);
        intent.putExtra("deeplink", shareData.getContentUrl());
        context.startActivity(intent);
    }
}
