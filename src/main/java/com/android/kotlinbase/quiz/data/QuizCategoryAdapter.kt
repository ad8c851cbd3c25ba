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
     * Assigned in the first onCreateViewHolder. Reading it before any row is created throws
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
        // This empties the list passed on the previous call, because the adapter holds that same
        // list rather than a copy.
        categoryList.clear()
        // category must be an ArrayList at runtime, or this cast throws ClassCastException.
        categoryList = category as ArrayList<QuizCategory>
        // Rebinds every row, since no item-level diff is computed.
        notifyDataSetChanged()
    }
}
