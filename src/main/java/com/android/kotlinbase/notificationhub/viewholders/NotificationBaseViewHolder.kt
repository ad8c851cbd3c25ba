/*
 * Base for notification rows: the view type each subclass supplies is inflated directly as the
 * row's layout, without attaching it to the parent.
 */
package com.android.kotlinbase.notificationhub.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.notificationhub.api.Campaigns

abstract class NotificationBaseViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    viewType: Int
) :
    RecyclerView.ViewHolder(inflater.inflate(viewType, parent, false)) {

    /**
     * Called on every bind with the row position and the full list, so subclasses can look at the
     * previous item.
     */
    abstract fun bind(campaigns: Campaigns,
                      listener: NotificationsInteractionListener,
                      position: Int, notificationList: List<Campaigns>)
}
