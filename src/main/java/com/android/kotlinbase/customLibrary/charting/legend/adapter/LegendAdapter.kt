/*
 * Feeds a RecyclerView one row per LegendModel, inflating the legend item layout for each holder
 * and filling its label and colour swatch from the model at the bound position.
 */
package com.android.kotlinbase.customLibrary.charting.legend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.customLibrary.charting.legend.model.LegendModel

class LegendAdapter(private val legendList: List<LegendModel>) : RecyclerView.Adapter<LegendAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return legendList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mLegendModel = legendList[position]
        holder.tv_name.text = mLegendModel.name
        // The card takes a colour int, so the model's color must already be a resolved ARGB value
        // rather than a resource id.
        holder.card_color.setCardBackgroundColor(mLegendModel.color);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // applies the item XML's layout params.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.legend_item_layout, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        // tv_name is resolved from the application's own R class
        val tv_name: TextView = itemView.findViewById<View>(`in`.MireVan.headlines.R.id.tv_name) as TextView
        val card_color: CardView = itemView.findViewById<View>(R.id.card_color) as CardView
    }
}
