/*
 * Backs a RecyclerView of notification campaigns. updateData replaces the held list and redraws
 * everything. onCreateViewHolder inflates a data-bound row and gives it the shared click listener.
 * onBindViewHolder hands each campaign and its position to MyNotificationViewHolder.bindTo.
 */
package com.android.kotlinbase.notificationhub.mynotifications.data

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.databinding.ItemMyNotificationBinding
import com.android.kotlinbase.notificationhub.api.Campaigns

class MyNotificationAdapter(val myNotificationListener: MyNotificationItemListener) :
    RecyclerView.Adapter<MyNotificationViewHolder>() {
    /**
     * Owned by the adapter; updateData clears and refills it in place instead of keeping the
     * caller's list.
     */
    private var notificationLists: MutableList<Campaigns> = mutableListOf()
    lateinit var baseViewHolder: MyNotificationViewHolder
    lateinit var context: Context


    override fun getItemCount() = notificationLists.size

    override fun onBindViewHolder(holder: MyNotificationViewHolder, position: Int) {
        holder.bindTo(notificationLists[position], position)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyNotificationViewHolder {
        val binding = ItemMyNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Reassigned on every row creation, so it holds the context of the most recently used
        // parent.
        context = parent.context
        // The same listener instance goes to every row's binding; the layout's data binding wires
        // the clicks.
        binding.listener = myNotificationListener
        return MyNotificationViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<Campaigns>?) {
        notificationLists.clear()
        notificationLists.addAll(list as MutableList<Campaigns>)
        Log.e("CustomNoti","bindTo 1======"+notificationLists?.size)

        notifyDataSetChanged()
    }
}
