/*
 * Implements NotificationBuilder by passing each call to one android.app.Notification.Builder,
 * which is bound to a notification channel when the object is constructed. Setters change that
 * shared builder and return this, so the order of calls matters. A notification holds a single
 * style, so setCustomContentView and setStyle replace each other, and the last one called wins.
 * build can be called at any point and reflects every setter called before it.
 */
package com.android.kotlinbase.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews

class NotificationBuilderApi : NotificationBuilder {

    private var mcontext: Context
    /**
     * The single mutable builder that every setter writes to and that build reads.
     */
    private var builder: Notification.Builder


    override fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?): NotificationBuilder {
        builder.addAction(Notification.Action(icon, title, intent))
        return this
    }

    override fun setLed(arg: Int, ledOnMs: Int, ledOffMs: Int): NotificationBuilder {
        return this
    }

    override fun setVisibility(visibility: Int): NotificationBuilder {
        builder.setVisibility(visibility)
        return this
    }

    override fun setWhen(time: Long): NotificationBuilder {
        builder.setWhen(time)
        return this
    }

    override fun setAutoCancel(value: Boolean): NotificationBuilder {
        builder.setAutoCancel(value)
        return this
    }

    override fun build(): Notification {
        return builder.build()
    }
    override fun setColor(iconBackgroundColor: Int?): NotificationBuilder {
        iconBackgroundColor?.let { builder.setColor(it) }
        return this
    }

    override fun setContentIntent(pendingIntent: PendingIntent?): NotificationBuilder {
        builder.setContentIntent(pendingIntent)
        return this
    }

    override fun setContentText(text: CharSequence?): NotificationBuilder {
        builder.setContentText(text)
        return this
    }

    override fun setContentTitle(title: CharSequence?): NotificationBuilder {
        builder.setContentTitle(title)
        return this
    }

    /**
     * Also applies the decorated custom-view style, so the system still draws its own header
     * around the custom view. A later setStyle call replaces that style.
     */
    override fun setCustomContentView(view: RemoteViews?): NotificationBuilder {
        builder.setCustomContentView(view)
                .setStyle(Notification.DecoratedCustomViewStyle())
        return this
    }

    /**
     * A null bitmap is skipped, which keeps any large icon set earlier.
     */
    override fun setLargeIcon(largeIcon: Bitmap?): NotificationBuilder {
        largeIcon?.let { builder.setLargeIcon(it) }
        return this
    }

    override fun setPriority(priority: Int): NotificationBuilder {
        builder.setPriority(priority)
        return this
    }

    override fun setSmallIcon(smallIcon: Int): NotificationBuilder {
        builder.setSmallIcon(smallIcon)
        return this
    }

    /**
     * Either branch yields a non-null style, so setStyle always receives one.
     */
    override fun setStyle(bigPicture: Bitmap?, text: CharSequence): NotificationBuilder {
        val style = bigPicture?.let {
                //Images should come correct so no need to check here
                Notification.BigPictureStyle()
                        .bigPicture(bigPicture)
                        .setSummaryText(text)
            } ?: run{
                //If need text
                Notification.BigTextStyle()
                        .bigText(text)
            }
        builder.setStyle(style)
        return this
    }

    override fun setTicker(ticker: CharSequence?): NotificationBuilder {
        builder.setTicker(ticker)
        return this
    }

    /**
     * Uses the constructor that takes a channel id, so the notification is posted to that channel.
     */
    constructor(context: Context, channelId: String){
        this.mcontext = context
        builder = Notification.Builder(mcontext, channelId)
    }

}
