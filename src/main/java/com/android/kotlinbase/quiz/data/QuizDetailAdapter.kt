/*
 * Serves one QuizDetailItemFragment per question to a ViewPager. getItem builds a fresh fragment
 * from the question, its index and the shared quizData. The state-saving base class may destroy
 * off-screen pages and call getItem again later, and only the visible page is resumed.
 */
package com.android.kotlinbase.quiz.data

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.kotlinbase.quiz.api.model.QuizData
import com.android.kotlinbase.quiz.api.model.QuizQuestion
import com.android.kotlinbase.quiz.quizdetail.QuizDetailItemFragment

class QuizDetailAdapter(fragmentManager: FragmentManager, private val questionItems: List<QuizQuestion>, private val quizData: QuizData)
    : FragmentStatePagerAdapter(fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return QuizDetailItemFragment.newInstance(questionItems[position], position, quizData)
    }

    override fun getCount(): Int {
        return questionItems.size
    }
}
