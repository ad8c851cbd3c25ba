/*
 * Supplies the small icon, the accent colour and the text for the summary notification that groups
 * several pushes. For example, a messagesCount of 3 produces "3 new notifications".
 */
package com.drarotor.ui.notifications;

import androidx.core.content.ContextCompat;

import com.drarotor.application.DraroTorApplication;
import com.pushwoosh.notification.PushwooshSummaryNotificationFactory;

import in.MireVan.headlines.R;

public class SummaryNotificationFactory extends PushwooshSummaryNotificationFactory {

    @Override
    public int summaryNotificationIconResId() {
        return R.drawable.ic_stat_ic_india_today;
    }

    @Override
    public int summaryNotificationColor() {
        return ContextCompat.getColor(DraroTorApplication.getInstance(), R.color.colorAccent);
    }

    @Override
    public String summaryNotificationMessage(int messagesCount) {
        return String.valueOf(messagesCount) + " new " + "notifications";
    }

}
