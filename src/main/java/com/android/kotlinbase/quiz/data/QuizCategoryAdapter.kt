/*
 * Feeds quiz categories into a RecyclerView. updateData replaces the adapter's private list and
 * redraws, onCreateViewHolder inflates a row and hands it the one shared category listener, and
 * onBindViewHolder passes each category to QuizCategoryViewHolder by position.
 */
package com.android.kotlinbase.quiz.data

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.databinding.QuizCategoryRowBinding
import com.android.kotlinbase.quiz.api.model.QuizCategory

class QuizCategoryAdapter(quizCategoryItemListener: QuizCategoryItemListener) : RecyclerView.Adapter<QuizCategoryViewHolder>() {

    val categoryListener: QuizCategoryItemListener = quizCategoryItemListener
    private var categoryList = ArrayList<QuizCategory>()
    /**
     * Set only in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizCategoryViewHolder {
        val categoryViewBinding = QuizCategoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        categoryViewBinding.listener = categoryListener
        return QuizCategoryViewHolder(categoryViewBinding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: QuizCategoryViewHolder, position: Int) {
        holder.bindTo(categoryList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(category: List<QuizCategory>) {
        // This empties the adapter's own copy, so the caller's list is left untouched.
        categoryList.clear()
        // Copies the given items into the adapter's own list.
        categoryList.addAll(category)
        // Redraws every row because the whole list may have changed; the lint warning for this
        // call is suppressed above.
        notifyDataSetChanged()
    }
}
