/*
 * Defines a fluent contract for building a system Notification. Each setter returns the builder so
 * that calls can be chained, and build produces the final Notification. Callers get an instance
 * through NotificationBuilderManager rather than building one directly.
 */
package com.android.kotlinbase.notification

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.widget.RemoteViews

interface NotificationBuilder {
    fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?): NotificationBuilder
    fun setAutoCancel(value: Boolean): NotificationBuilder
    fun build(): Notification
    fun setContentIntent(pendingIntent: PendingIntent?): NotificationBuilder
    fun setContentText(text: CharSequence?): NotificationBuilder
    fun setContentTitle(title: CharSequence?): NotificationBuilder
    fun setCustomContentView(view: RemoteViews?): NotificationBuilder
    fun setLargeIcon(largeIcon: Bitmap?): NotificationBuilder
    fun setSmallIcon(smallIcon: Int): NotificationBuilder
    /**
     * A non-null bigPicture gives an image style that uses text as its summary. A null one gives
     * an expanded-text style instead.
     */
    fun setStyle(bigPicture: Bitmap?, text: CharSequence): NotificationBuilder
    fun setTicker(ticker: CharSequence?): NotificationBuilder
    fun setPriority(priority: Int): NotificationBuilder
    /**
     * A null color leaves the builder's current color unchanged.
     */
    fun setColor(iconBackgroundColor: Int?):NotificationBuilder
    fun setLed(arg: Int, ledOnMs: Int, ledOffMs: Int): NotificationBuilder
    fun setVisibility(visibility: Int): NotificationBuilder
    fun setWhen(time: Long): NotificationBuilder
}
