/*
 * Binds category labels into rows and highlights one selected row with the solid red curved
 * background, while the others get the light red one. A click saves the old selection in lastpos,
 * moves pos to the clicked index, reports that index through onItemClick, and then redraws only
 * the old and new rows, so exactly one row stays highlighted.
 */
package com.android.kotlinbase.downloadui.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.downloadui.callbacks.DownloadCallBacks

class CategoryAdapter(private val dataSet: List<String>, private val bookMarkCallBack: DownloadCallBacks) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row; it starts at 0, so the first category is selected before any
     * click.
     */
    var pos: Int = 0
    var lastpos: Int = 0

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

        viewHolder.textView.text = dataSet[i]
        // The padding is read before the background is replaced, so it can be restored afterwards.
        val startPadding = viewHolder.textView.paddingStart
        val topPadding = viewHolder.textView.paddingTop
        val endPadding = viewHolder.textView.paddingEnd
        val bottomPadding = viewHolder.textView.paddingBottom

        if (i == pos) {
            viewHolder.textView.background = ContextCompat.getDrawable(
                AajTakApplication.appContext,
                R.drawable.red_curved_bg
            )
        } else {
            viewHolder.textView.background = ContextCompat.getDrawable(
                AajTakApplication.appContext,
                R.drawable.light_red_curved_bg
            )
        }
        // Changing the background resets the padding, so restore it
        viewHolder.textView.setPadding(
            startPadding,
            topPadding,
            endPadding,
            bottomPadding

        )
        // The listener keeps the index i from bind time. For example, with pos 2, clicking row 5
        // sets lastpos 2 and pos 5 and redraws rows 5 and 2. Clicking the row that is already
        // selected redraws the same row twice.
        viewHolder.textView.setOnClickListener(View.OnClickListener {
            lastpos = pos
            pos = i
            bookMarkCallBack.onItemClick(i)
            // Both redraws come after pos changes, so the rebind compares against the new
            // selection.
            notifyItemChanged(pos)
            notifyItemChanged(lastpos)
        })

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category, viewGroup, false)

        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tvCategory)
    }

}
