/*
 * Shows a list of notification categories in a RecyclerView, one row per category. updateData
 * swaps in a new list and redraws every row. onBindViewHolder hands each row its category, its
 * position and the whole list, while onCreateViewHolder inflates the row layout and passes on the
 * shared listener for switch toggles.
 */
package com.android.kotlinbase.settings.customNotification.data

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.databinding.RowCustomNotiCategoryBinding
import com.android.kotlinbase.settings.customNotification.api.model.Category

class CustomNotiCategoryAdapter(val categoryListener: CustomCategoryListener) :
    RecyclerView.Adapter<CustomNotiCategoryViewHolder>() {
    /**
     * The adapter keeps this one list instance for its whole life, and updateData refills it in
     * place, so every holder gets the same reference.
     */
    private var categoryList: MutableList<Category> = mutableListOf()
    /**
     * Set only in onCreateViewHolder, so reading it before any row has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun getItemCount() = categoryList.size

    override fun onBindViewHolder(holder: CustomNotiCategoryViewHolder, position: Int) {
        val posi = position % categoryList.size
        Log.e("CustomNoti", "bindTo 1======" + categoryList.size)
        // Indexes by the raw adapter position, which getItemCount keeps within the list bounds.
        holder.bindTo(
            categoryList[position], position,
            categoryList
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomNotiCategoryViewHolder {
        val binding = RowCustomNotiCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        context = parent.context
        return CustomNotiCategoryViewHolder(binding, categoryListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<Category>?) {
        // Clearing first and adding list.orEmpty() means a null argument leaves the adapter empty,
        // with a count of zero.
        categoryList.clear()
        categoryList.addAll(list.orEmpty())
        Log.e("CustomNoti", "bindTo 1======" + categoryList.size)
        // Any change, even to one item, redraws every visible row.
        notifyDataSetChanged()
    }
}
