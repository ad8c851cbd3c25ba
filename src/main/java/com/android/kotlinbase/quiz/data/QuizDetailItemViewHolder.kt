/*
 * Renders one answer option in two modes chosen by the adapter's isAnswered flag. While the
 * question is unanswered, bindTo restores the look from the option's own flags and installs a
 * click handler that marks the choice and reports it to the QuestionOptionListener. Once it is
 * answered, the row is disabled and setUI redraws it from the stored correctAnswer and userAnswer
 * strings.
 */
package com.android.kotlinbase.quiz.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.databinding.RowQuestionOptionBinding
import com.android.kotlinbase.quiz.api.model.QuizAnswerOption

class QuizDetailItemViewHolder(val binding: RowQuestionOptionBinding, questionClickOptionListener: QuestionOptionListener) : RecyclerView.ViewHolder(binding.root) {

    var questionClickListener = questionClickOptionListener

    /**
     * Used only for answered rows; the check box shows when userAnswer is "1".
     */
    private fun setUI(option: QuizAnswerOption) {
        binding.tvAnswer1.text = option.option
        val userAnswer = option.userAnswer

        if (!userAnswer.isNullOrEmpty() && option.userAnswer == "1") {
            binding.llCbbox.visibility = View.VISIBLE
        } else {
            binding.llCbbox.visibility = View.GONE
        }

        // Only the literal No marks an option as incorrect, and any other correctAnswer, including
        // null, gets the correct background. So No with userAnswer 1 shows red with a tick, while
        // Yes with no user answer shows green without one.
        if ((option.correctAnswer == "No")) {
            if (!(option.userAnswer.isNullOrEmpty()) && option.userAnswer == "1") {
                binding.clOption.setBackgroundResource(R.drawable.answer_option_wrong)
            } else {
                binding.clOption.setBackgroundResource(R.drawable.answer_option_normal)
            }
        } else {
            binding.clOption.setBackgroundResource(R.drawable.answer_option_correct)
        }
    }

    internal fun bindTo(quizAnswerOpt: QuizAnswerOption, isAnswered: Boolean) {
        binding.questionOption = quizAnswerOpt

        if(!isAnswered){
            // The flag is inverted: the row accepts taps only when the option's isClickable is
            // false.
            binding.clOption.isClickable = !quizAnswerOpt.isClickable
            binding.clOption.isEnabled = !quizAnswerOpt.isClickable

            if(quizAnswerOpt.isClicked){
                binding.llCbbox.visibility = View.VISIBLE
            }
            else{
                binding.llCbbox.visibility = View.GONE
            }

            // isRightAnswer wins over isWrongAnswer when both are set.
            if (quizAnswerOpt.isRightAnswer){
                binding.clOption.setBackgroundResource(R.drawable.answer_option_correct)
            }
            else{
                if(quizAnswerOpt.isWrongAnswer){
                    binding.clOption.setBackgroundResource(R.drawable.answer_option_wrong)
                }else{
                    binding.clOption.setBackgroundResource(R.drawable.answer_option_normal)
                }
            }

            binding.clOption.setOnClickListener {
                binding.llCbbox.visibility = View.VISIBLE
                if (quizAnswerOpt.correctAnswer == "Yes") {
                    questionClickListener.onOptionClicked(quizAnswerOpt, true)
                    binding.clOption.setBackgroundResource(R.drawable.answer_option_correct)
                } else {
                    // Stored on the model so that a later rebind of this option keeps the wrong
                    // background through the isWrongAnswer check above.
                    quizAnswerOpt.isWrongAnswer = true
                    questionClickListener.onOptionClicked(quizAnswerOpt, false)
                    binding.clOption.setBackgroundResource(R.drawable.answer_option_wrong)

                }
            }
        }
        else{
            // Disabling the row stops taps from reaching any click handler set by an earlier bind
            // of this recycled holder.
            binding.clOption.isClickable = false
            binding.clOption.isEnabled = false

            setUI(quizAnswerOpt)
        }
    }
}
