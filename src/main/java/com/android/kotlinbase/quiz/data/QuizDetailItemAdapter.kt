/*
 * Lists a question's answer options. updateData stores the option list and an answered flag, and
 * each bind passes one option plus that flag to QuizDetailItemViewHolder, which decides
 * clickability and colours. The same listener is handed both to the row binding and to the holder.
 */
package com.android.kotlinbase.quiz.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.databinding.RowQuestionOptionBinding
import com.android.kotlinbase.quiz.api.model.QuizAnswerOption

class QuizDetailItemAdapter(questionOptionListener: QuestionOptionListener) : RecyclerView.Adapter<QuizDetailItemViewHolder>() {

    val questionClickOptionListener: QuestionOptionListener = questionOptionListener
    private var answerOpt = mutableListOf<QuizAnswerOption>()
    /**
     * One flag for the whole list: true locks every row and shows the recorded answers, while
     * false lets each row decide from its option's own flags.
     */
    var isAnswered: Boolean=false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizDetailItemViewHolder {
        val quizEntertainmentRowBinding =  RowQuestionOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        quizEntertainmentRowBinding.optionListener = questionClickOptionListener
        return QuizDetailItemViewHolder(quizEntertainmentRowBinding, questionClickOptionListener)
    }

    override fun getItemCount(): Int {
      return  answerOpt.size
    }

    override fun onBindViewHolder(holder: QuizDetailItemViewHolder, position: Int) {
        // Bound positions are always below getItemCount, so the modulo leaves them unchanged; with
        // four options, position 2 maps to index 2.
        var index = position % answerOpt.size

        holder.bindTo(answerOpt[index], isAnswered)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(answerOption: List<QuizAnswerOption>,isAnswered:Boolean){

        this.isAnswered = isAnswered
        // This empties the list passed on the previous call, because that same list is held,
        // unless that same list is passed again.
        if (answerOpt !== answerOption) answerOpt.clear()
        // The caller's list object itself is held, not a copy, so later changes by the caller show
        // up here and the next update clears it.
        answerOpt = answerOption as MutableList<QuizAnswerOption>
        notifyDataSetChanged()
    }

}
