package com.android.kotlinbase.search.data

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.databinding.RowSearchCategoryBinding
import com.android.kotlinbase.search.api.model.SearchCategory

/**
 * Class to show the data on screen, logic of creating and displaying views should be written here
 * Binding to the items of Recyclerview
 */
class CategoryViewHolder(
    val binding: RowSearchCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both branches set background, text colour and typeface because holders are recycled. Setting
     * only the selected style would leave a reused row red and bold.
     */
    private fun setSelectedItemView(category: SearchCategory) {
        if (category.isSelected)
        {
            binding.clCategory.setBackgroundResource(R.drawable.red_curved_bg_search_cat)
            binding.tvCategory.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            binding.tvCategory.typeface = Typeface.DEFAULT_BOLD
        }
        else{
            binding.clCategory.setBackgroundResource(R.drawable.grey_curved_bg)
            binding.tvCategory.typeface = Typeface.DEFAULT
            binding.tvCategory.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.search_grey_category
                )
            )
        }
    }
    /**
     * Method to set data to view to be shown on screen
     */
    internal fun bindTo(category: SearchCategory) {
        // The category is set before the styling so that isSelected decides the final look,
        // overriding whatever the layout binding applies.
        binding.category = category
        setSelectedItemView(category)

    }
}
