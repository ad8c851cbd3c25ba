/*
 * Covers two quiz paths: a view holder bound to an answer option reports taps through
 * QuestionOptionListener, and QuizRepository turns a posted result into a stream of response
 * states. The view holder test inflates real bindings under Robolectric. The repository test swaps
 * in a stub fetcher and a scheduling factory whose schedulers are both trampoline, so the whole
 * stream runs on the test thread and toList collects it in order.
 */
package com.android.kotlinbase.quiz

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.databinding.RowQuestionOptionBinding
import com.android.kotlinbase.quiz.api.convertor.LeaderBoardConverter
import com.android.kotlinbase.quiz.api.convertor.QuizDetailConverter
import com.android.kotlinbase.quiz.api.convertor.QuizListConverter
import com.android.kotlinbase.quiz.api.convertor.QuizResultConvertor
import com.android.kotlinbase.quiz.api.model.ClaimRequest
import com.android.kotlinbase.quiz.api.model.QuizAnswerOption
import com.android.kotlinbase.quiz.api.model.QuizResult
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.api.model.QuizResultUserInfo
import com.android.kotlinbase.quiz.api.repository.QuizApiFetcherI
import com.android.kotlinbase.quiz.api.repository.QuizRepository
import com.android.kotlinbase.quiz.data.QuestionOptionListener
import com.android.kotlinbase.quiz.data.QuizDetailItemViewHolder
import com.android.kotlinbase.rx.SchedulingStrategy
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizScoringTest {

    @Test
    fun aTappedOptionCountsAsRightOnlyWhenItIsTheCorrectAnswer() {
        // Records each reported tap as the option's ansId paired with whether the holder judged it
        // correct.
        val scored = mutableListOf<Pair<String?, Boolean>>()
        val listener = object : QuestionOptionListener {
            override fun onOptionClicked(option: QuizAnswerOption, isCorrect: Boolean) {
                scored.add(option.ansId to isCorrect)
            }
        }
        val options = listOf(QuizAnswerOption("1", "A", "Yes", null), QuizAnswerOption("2", "B", "No", null))
        for (option in options) {
            val binding = RowQuestionOptionBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
            // Each option gets its own fresh binding and holder, so a tap on one never sees state
            // left by the other.
            QuizDetailItemViewHolder(binding, listener).bindTo(option, false)
            // performClick runs the click listener on clOption synchronously, so the tap is
            // recorded before the next option is bound.
            binding.clOption.performClick()
        }
        // Option "1" is reported right and option "2" wrong, in tap order.
        assertEquals(listOf("1" to true, "2" to false), scored)
        // Tapping also marks the option object itself: isWrongAnswer becomes true on the wrong one
        // and stays false on the right one.
        assertEquals(listOf(false, true), options.map { it.isWrongAnswer })
    }

    @Test
    fun aPostedResultEndsInASuccessStateWithTheScore() {
        val scored = QuizResultResp("1", "ok", null, "5", "3", null, "well done")
        val fetcher = object : QuizApiFetcherI {
            override fun setQuizResult(url: String, quizResult: QuizResult, encryptValue: String?) = Single.just(scored)
            override fun setQuizResult(url: String, quizResult: QuizResultUserInfo, encryptValue: String?) = TODO()
            override fun getLeaderList(url: String, uid: String, type: String, page: Int) = TODO()
            override fun getQuizList(url: String, cpgno: Int, cid: String?, type: String, uuid: String?) = TODO()
            override fun getQuizDetail(url: String, cpgno: Int, cid: String?, type: String, uuid: String?) = TODO()
            override fun setClaimReq(url: String, claimRequest: ClaimRequest) = TODO()
        }
        val repository = QuizRepository(fetcher, QuizListConverter(), LeaderBoardConverter(), QuizDetailConverter(),
            QuizResultConvertor(), object : SchedulingStrategyFactory {
                // Both schedulers are trampoline, so the repository's stream runs on the calling
                // thread.
                override fun <T> create() = SchedulingStrategy<T>(Schedulers.trampoline(), Schedulers.trampoline())
            })
        val result = QuizResult("q1", "u1", "0", "3", "app", null, "quiz", "Quiz", "Quiz", "7", emptyList(), null, "0")
        // toList gathers every emission up to completion and blockingGet waits for it; this ends
        // because the stub's Single completes after one value.
        val states = repository.setQuizResult("quiz_result", result, "key").toList().blockingGet()
        // Loading comes first, then Success wrapping a response equal to the one the fetcher
        // returned.
        assertEquals(listOf(ResponseState.Loading, ResponseState.Success(scored)), states)
    }

}
