/*
 * Shows the quality rows as a single-choice list and remembers which format id was picked. Each
 * bind fills a row's label, checkbox and size text. A tap records the row's formatId, makes that
 * row the only one marked selected and rebinds every row. The owner then reads the result through
 * selectedBitrateId.
 */
package com.android.kotlinbase.livetv.util

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView

class BitrateRecyclerAdapter(private var dataSet: List<Bitrate>) :
    RecyclerView.Adapter<BitrateRecyclerAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Starts at the row shown checked, or "-1" when none is, so confirming without a tap keeps
     * that choice.
     */
    private var selectedId: String = dataSet.firstOrNull { it.isSelected }?.formatId ?: "-1"

    val selectedBitrateId:String
    get() = selectedId

    override fun getItemCount(): Int = dataSet.size



    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The row's current adapter position, not the position argument, picks the item; the
            // size guard skips filling a row whose position is past the end of the list.
            if (dataSet.size > holder.absoluteAdapterPosition){
                holder.itemView.findViewById<CustomFontTextView>(R.id.tvAuto).apply {
                    text = dataSet[holder.absoluteAdapterPosition].width
                }
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.itemCheck).apply {
                    isChecked= dataSet[holder.absoluteAdapterPosition].isSelected
                }
                // Row 0 is the AUTO row, which has no size text, so its number view is hidden;
                // both branches set visibility because rows are recycled.
                if (holder.absoluteAdapterPosition==0){
                    holder.itemView.findViewById<CustomFontTextView>(R.id.tvAutoNumber).apply {
                        visibility =View.GONE
                    }
                }else{
                    holder.itemView.findViewById<CustomFontTextView>(R.id.tvAutoNumber).apply {
                        visibility = View.VISIBLE
                        text = dataSet[holder.absoluteAdapterPosition].id
                    }
                }

            }



        // The position is read at tap time and checked against NO_POSITION, so a row that is being
        // removed or rebound is ignored.
        holder.itemView.setOnClickListener {
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                selectedId = dataSet[holder.absoluteAdapterPosition].formatId
                dataSet.forEach {
                    it.isSelected = dataSet.indexOf(it) == holder.absoluteAdapterPosition
                }
                notifyDataSetChanged()
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.quality_selection_adapter, parent, false)
        return ViewHolder(view)
    }


    /**
     * Divides by 1024*1024 and keeps one decimal: 2,097,152 gives "2.0 Mbps", while 1024 or less
     * keeps the raw value, so 1000.0 gives "1000.0 bytes".
     */
    fun bytesToHumanReadableSize(bytes: Double): String {
        return when {
            bytes > 1024 -> {
                val megabits = bytes / (1024 * 1024)
                String.format("%.1f Mbps", megabits)
            }
            else -> "$bytes bytes"
        }
    }

}
