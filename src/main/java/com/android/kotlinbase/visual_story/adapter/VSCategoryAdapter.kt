/*
 * Shows a list of category labels and tracks one selected position. updateData must run before any
 * click, because it sets the lateinit click listener; it does not notify the adapter itself.
 * Clicking a label reports it to the listener, then moves the selection and rebinds both the old
 * and the new positions.
 */
package com.android.kotlinbase.visual_story.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.visual_story.repository.model.Feed

class VSCategoryAdapter : RecyclerView.Adapter<VSCategoryAdapter.ViewHolder>() {

    private var dataSet: List<Feed>? = null
    lateinit var onCategoryClickListener: CategoryClickListener
    /**
     * Starts at 0, so the first category is styled as selected before any click.
     */
    private var lastCheckedPosition: Int = 0

    /**
     * Scales by the device density and truncates, so 14 dp at density 2.0 gives 28 px, and at 1.5
     * gives 21 px.
     */
    fun dp2px(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), context.resources.displayMetrics
        ).toInt()
    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tvCategory)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category, viewGroup, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // A null dataSet yields a null item and skips binding, but get still throws for a position
        // outside a non-null list.
        val item = dataSet?.get(position)
        if (item != null) {
            viewHolder.textView.text = item.categoryTitle


            // Unselected labels get the red background with white text, and the selected one gets
            // the grey background with red text.
            if (lastCheckedPosition != position) {
                viewHolder.textView.background = ContextCompat.
                    getDrawable(viewHolder.itemView.context, R.drawable.red_curved_bg)
                viewHolder.textView.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.white))

            } else{
                viewHolder.textView.background = ContextCompat.
                getDrawable(viewHolder.itemView.context, R.drawable.grey_curved_bg)
                viewHolder.textView.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.red))

            }
            viewHolder.textView.setPadding(dp2px(viewHolder.itemView.context, 14),
                dp2px(viewHolder.itemView.context, 5),
                dp2px(viewHolder.itemView.context, 14),
                dp2px(viewHolder.itemView.context, 5))

            viewHolder.textView.setOnClickListener {
                onCategoryClickListener.onCategoryClick(item, position)
                // The old position is kept first, so that both the previously selected row and the
                // newly selected row are rebound with their new styles.
                val copyOfLastCheckedPosition = lastCheckedPosition
                // Takes the holder's current adapter position instead of the captured position,
                // which can be stale if items shifted after binding.
                lastCheckedPosition = viewHolder.absoluteAdapterPosition
                notifyItemChanged(copyOfLastCheckedPosition)
                notifyItemChanged(lastCheckedPosition)

            }
        }
    }


    override fun getItemCount() = dataSet?.size ?: 0

    fun updateData(dataSet: List<Feed>?, onCategoryClickListener: CategoryClickListener) {
        this.dataSet = dataSet
        this.onCategoryClickListener = onCategoryClickListener
    }
}
