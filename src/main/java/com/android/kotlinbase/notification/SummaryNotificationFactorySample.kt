/*
 * Supplies the icon and text for the summary notification that the Pushwoosh SDK shows over
 * several messages.
 */
package com.android.kotlinbase.notification

import com.android.kotlinbase.R
import com.pushwoosh.notification.PushwooshSummaryNotificationFactory

/**
 * The type Summary notification factory sample.
 */
class SummaryNotificationFactorySample: PushwooshSummaryNotificationFactory(){
    override fun summaryNotificationIconResId(): Int {
        return R.drawable.pw_notification
    }

    override fun summaryNotificationMessage(messagesCount: Int): String {
        // For example, 3 gives 3 new messages.
        return "$messagesCount new messages"
    }
}
