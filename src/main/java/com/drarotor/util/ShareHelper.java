package com.drarotor.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.drarotor.vo.share.ShareData;

/**
 * Shares an item as text through the system chooser: its title, then its link (the deep link
 * when one is given, else the content URL).
 */
public class ShareHelper {

    public static void share(Activity activity, ShareData shareData) {
        share(activity, shareData, null, null);
    }

    public static void share(Activity activity, ShareData shareData, String deeplink, ShareDismissListener listener) {
        String link = TextUtils.isEmpty(deeplink) ? shareData.getContentUrl() : deeplink;
        String title = shareData.getItemTitle();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? link : title + "\n" + link);
        activity.startActivity(Intent.createChooser(intent, title));
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
