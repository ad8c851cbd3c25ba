package com.android.kotlinbase.multinewslist.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.multinewslist.repository.model.Categories

/**
 * Selection is stored in each Categories item's isSelected flag, not in the adapter.
 */
class MultiNewsListCategoryAdapter : RecyclerView.Adapter<MultiNewsListCategoryAdapter.ViewHolder>() {
    private var dataSet: List<Categories> = emptyList()

    /**
     * updateData must run before any tap, or the first click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onMultiNewsCategoryClickListener: MultiNewsCategoryClickListener

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder)
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tvCategory)
    }

    /**
     * Truncates to whole pixels, e.g. 14dp at density 2.0 gives 28px and at 1.5 gives 21px.
     */
    private fun dp2px(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        val category = dataSet[position]
        viewHolder.textView.text = category.name
        // Both branches set background and text colour so a recycled view never keeps the previous
        // item's look.
        if (!category.isSelected) {
            viewHolder.textView.background = ContextCompat.getDrawable(
                viewHolder.itemView.context,
                R.drawable.red_curved_bg
            )
            viewHolder.textView.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.white
                )
            )
        } else {
            viewHolder.textView.background = ContextCompat.getDrawable(
                viewHolder.itemView.context,
                R.drawable.grey_curved_bg
            )
            viewHolder.textView.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.red
                )
            )
        }
        // Padding is set again after the background because assigning a drawable can reset the
        // view's padding.
        viewHolder.textView.setPadding(
            dp2px(viewHolder.itemView.context, 14),
            dp2px(viewHolder.itemView.context, 5),
            dp2px(viewHolder.itemView.context, 14),
            dp2px(viewHolder.itemView.context, 5)
        )
        viewHolder.textView.setOnClickListener {
            // External-browser categories always report the click, even if already selected, and
            // never move the selection.
            if (category.openExternalBrowser == true) {
                onMultiNewsCategoryClickListener.onCategoryClick(category, position)
            } else {
                // Tapping the already selected category does nothing. The listener runs before the
                // flags change, so it still sees the old selection.
                if (!category.isSelected) {
                    onMultiNewsCategoryClickListener.onCategoryClick(category, position)
                    // Clearing every flag first leaves exactly one item selected after the tap.
                    dataSet.forEach {
                        it.isSelected = false
                    }
                    dataSet[position].isSelected = true
                    // A full rebind is needed because both the old and the new chip change look.
                    notifyDataSetChanged()
                }
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

    /**
     * Does not notify; the caller must refresh the list. The isSelected changes are written into
     * the caller's Categories objects.
     */
    fun updateData(dataSet: List<Categories>, onMultiNewsCategoryClickListener: MultiNewsCategoryClickListener) {
        this.dataSet = dataSet
        this.onMultiNewsCategoryClickListener = onMultiNewsCategoryClickListener
    }
}
