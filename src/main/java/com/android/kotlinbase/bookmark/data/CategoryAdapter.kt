/*
 * Lists category names as chips in a RecyclerView. The item at index pos is drawn with
 * red_curved_bg and every other item with light_red_curved_bg. A tap saves the old selection in
 * lastpos, moves pos to the tapped row and reports the index through
 * BookMarkCallBacks.onItemClick. It then rebinds the old row and the new row, so only one chip
 * stays highlighted.
 */
package com.android.kotlinbase.bookmark.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.bookmark.callbacks.BookMarkCallBacks

class CategoryAdapter(
    private val dataSet: MutableList<String>,
    private val bookMarkCallBack: BookMarkCallBacks,
) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView

        init {
            textView = view.findViewById(R.id.tvCategory)
        }
    }

    /**
     * Starts at 0, so the first category is highlighted before any tap. Writing it from outside
     * does not redraw the rows.
     */
    var pos = 0
    private var lastpos = 0

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return dataSet.size
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        viewHolder.textView.text = dataSet[position]
        // The padding is read before the background swap and reapplied afterwards. This is because
        // setBackground can replace the view's padding with the drawable's own padding.
        val paddingDp: Int = viewHolder.textView.getPaddingStart()
        val paddingBottom: Int = viewHolder.textView.getPaddingTop()
        val paddingEnd: Int = viewHolder.textView.getPaddingEnd()
        val paddingStart: Int = viewHolder.textView.getPaddingBottom()
        if (position == pos)
            viewHolder.textView.setBackground(
                ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.red_curved_bg)
            )
        else
            viewHolder.textView.setBackground(
                ContextCompat.getDrawable(
                    viewHolder.itemView.context,
                    R.drawable.light_red_curved_bg
                )
            )
        viewHolder.textView.setPadding(paddingDp, paddingBottom, paddingEnd, paddingStart);

        // For example, with pos 2 a tap on row 5 sets lastpos to 2 and pos to 5, so rows 5 and 2
        // are rebound. A second tap on the same row notifies that one index twice.
        viewHolder.textView.setOnClickListener {

            //remember the previously selected position
            lastpos = pos
            //set new position
            pos = position
            bookMarkCallBack.onItemClick(position)
            notifyItemChanged(pos)
            notifyItemChanged(lastpos)

        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category, viewGroup, false)
        return ViewHolder(view)
    }

}
