/*
 * Draws one category chip. bindTo sets the binding and the label, then setSelectedItemView colours
 * the chip: red with white text when selected, grey otherwise.
 */
package com.android.kotlinbase.quiz.data

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.databinding.QuizCategoryRowBinding
import com.android.kotlinbase.quiz.api.model.QuizCategory

class QuizCategoryViewHolder(val binding: QuizCategoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
    internal fun bindTo(category: QuizCategory) {
        binding.category = category
        // For example, name Sports with count 12 shows "Sports (12)".
        binding.tvCategory.text = category.name + " (" + category.count + ")"
        setSelectedItemView(category)
    }

    private fun setSelectedItemView(category: QuizCategory) {
        val context = itemView.context
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the look of the category it showed before.
        if (category.isSelected) {
            binding.clCategory.setBackgroundResource(R.drawable.red_curved_bg_search_cat)
            binding.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            binding.clCategory.setBackgroundResource(R.drawable.quiz_category_grey)
            binding.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.search_grey_category))
        }
    }
}
