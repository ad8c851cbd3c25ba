/*
 * Shows search categories in a RecyclerView. updateData copies the given categories into the
 * adapter's list and redraws every row. onCreateViewHolder inflates a row whose binding gets the
 * shared click listener, and onBindViewHolder hands each category to CategoryViewHolder.bindTo.
 */
package com.android.kotlinbase.search.data

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.databinding.RowSearchCategoryBinding
import com.android.kotlinbase.search.api.model.SearchCategory

class CategoryAdapter(
    categoryItemListener: CategoryItemListener
) : RecyclerView.Adapter<CategoryViewHolder>() {
    val categoryListener: CategoryItemListener = categoryItemListener
    private var categoryList = mutableListOf<SearchCategory>()
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemBinding =
            RowSearchCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Stores the parent's context in the public lateinit field, so reading it before the first
        // holder is created throws.
        context = parent.context
        itemBinding.listener = categoryListener
        return CategoryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Positions always stay below the list size, so the modulo leaves them unchanged: position
        // 3 of 5 rows gives index 3.
        val index: Int = position % categoryList.size
        holder.bindTo(categoryList[index])
    }

    // Return the size of your itemsList (invoked by the layout manager)
    override fun getItemCount(): Int {
        return categoryList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(category: List<SearchCategory>) {
        // The adapter keeps its own copy of the rows, so the caller's list is left untouched.
        categoryList.clear()
        categoryList.addAll(category)
        // Redraws every row, since no per-item change is worked out here.
        notifyDataSetChanged()
    }
}
