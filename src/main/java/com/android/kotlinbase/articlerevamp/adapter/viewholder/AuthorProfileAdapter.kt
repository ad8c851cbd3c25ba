/*
 * Supplies spinner rows for a list of authors. Each getView loads the author's image with Glide,
 * falling back to a placeholder, and sets the title. It also shows the highlight background on the
 * row whose index equals LargeImageViewHolder.flag.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.api.model.Authors
import com.android.kotlinbase.customize.CustomFontTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView

class AuthorProfileAdapter(
    private val context: Context,
    private val authors: List<Authors>
) :
    BaseAdapter() {
    private val layoutInflater : LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = authors.size
    /**
     * getItem returns null and getItemId returns 0 for every position, so row data comes only from
     * the authors list.
     */
    override fun getItem(i: Int): Any? = null
    override fun getItemId(i: Int): Long = 0
    @SuppressLint("StateNewsViewHolder", "InflateParams")
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        // The view passed in is ignored and a fresh row is inflated on every call; because the
        // highlight is only ever set to VISIBLE, a fresh row is what stops it carrying over to
        // other positions.
        val v : View = layoutInflater.inflate(R.layout.author_spinner_layout,null)
        val backgroundView : View = v.findViewById(R.id.bg_view_profile)
        val icon: CircleImageView = v.findViewById(R.id.author_spinner_profile_image)
        var names: CustomFontTextView = v.findViewById(R.id.txt_spinner_author_name)
        Glide.with(context)
            .load(authors[i].image)
            .apply(RequestOptions().placeholder(R.drawable.at_placeholder))
            .into(icon)
        names.text = authors[i].title
        if(i == LargeImageViewHolder.flag){
            backgroundView.visibility = View.VISIBLE
        }
        return v
    }
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // BaseAdapter's default drop-down view calls getView, so drop-down rows look the same as
        // the selected row.
        return super.getDropDownView(position, convertView, parent)
    }
}
