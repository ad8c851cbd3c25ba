/*
 * Supplies a spinner with one row per StateListData entry, showing the Hindi state name. getCount
 * takes its size from statesList. getView inflates a new country_spinner_row on each call.
 * getDropDownView defers to BaseAdapter, which builds drop-down rows through getView, so the open
 * list and the closed spinner use the same row.
 */
package com.android.kotlinbase.livetally.rajyasabha

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.api.model.StateListData

class CountriesSpinnerAdapter(context: Context, private val statesList:
List<StateListData>) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    @SuppressLint("StateNewsViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = layoutInflater.inflate(R.layout.country_spinner_row,null )
        val countryTextView = convertView.findViewById<CustomFontTextView>(R.id.tv_country)
        // An empty or null Hindi name leaves the text the layout defines, since no other field is
        // tried instead.
        if(!TextUtils.isEmpty(statesList[position].stateNameHindi))
        {countryTextView.text = statesList[position].stateNameHindi}
        return convertView
    }
    override fun getItem(position: Int): Any? {
        return null
    }
    override fun getItemId(position: Int): Long {
        return 0
    }
    override fun getCount(): Int {
        return statesList.size
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent)
    }
}
