/*
 * Shows notification campaigns in a RecyclerView list. `updateData` replaces the backing list in
 * place and asks for a full rebind. `onCreateViewHolder` inflates each row's binding and attaches
 * the shared listener. `onBindViewHolder` hands the campaign at each position to the holder's
 * `bindTo`.
 */
package com.android.kotlinbase.notificationhub.allNotification.data

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.databinding.ItemMyNotificationBinding
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.notificationhub.mynotifications.data.MyNotificationItemListener

class HubNotificationAdapter(listener: MyNotificationItemListener) :
    RecyclerView.Adapter<HubNotificationViewHolder>() {
    val hubNotificationListener: MyNotificationItemListener = listener
    /**
     * The adapter owns this list and refills it in place, so `getItemCount` always reflects the
     * last `updateData` call.
     */
    private var notificationLists: MutableList<Campaigns> = mutableListOf()
    lateinit var context: Context
    private var currentFeed: Int = 0
    lateinit var baseViewHolder: HubNotificationViewHolder
    override fun getItemCount(): Int {
        return notificationLists.size
    }

    override fun onBindViewHolder(holder: HubNotificationViewHolder, position: Int) {
        val newsListSize = notificationLists.size
        val feedPosition = position % newsListSize
        Log.e("CustomNoti", "bindTo 1======" + notificationLists?.size)
        holder.bindTo(notificationLists!![position], position)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<Campaigns>?) {
        notificationLists.clear()
        // The list is cleared first, so a null argument fails this cast and leaves the adapter
        // empty.
        notificationLists.addAll(list as MutableList<Campaigns>)
        Log.e("CustomNoti", "bindTo 1======" + notificationLists?.size)
        // A full refresh is used because the whole list is replaced. The annotation silences the
        // lint warning for it.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HubNotificationViewHolder {
        val itemBinding: ItemMyNotificationBinding =
            ItemMyNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // This is reassigned on every holder creation. Because it is lateinit, reading it before
        // the first row is created throws.
        context = parent.context
        // The listener is set on the binding so the layout's own handlers can call it.
        itemBinding.listener = hubNotificationListener
        return HubNotificationViewHolder(itemBinding)
    }
}
