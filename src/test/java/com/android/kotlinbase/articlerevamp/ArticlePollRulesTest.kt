/*
 * Checks the article poll row in two ways. First it binds PollsViewHolderRevamp and clicks every
 * option button to see which clicks reach PollsCallback. Then it feeds counts into
 * ArticleRevampDetailAdapter to see which poll row's counts change and which position is redrawn.
 * Callbacks are java.lang.reflect.Proxy instances: only clickedOnPolls is recorded, and every call
 * returns null. Every poll comes from poll(), which gives option Yes with id 1 and option No with
 * id 2, both with a count of "0".
 */
package com.android.kotlinbase.articlerevamp

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.ArticleRevampDetailAdapter
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.PollState
import com.android.kotlinbase.articlerevamp.adapter.viewholder.PollsViewHolderRevamp
import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.articlerevamp.api.model.Option
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.callbacks.PollsCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The poll of an article: a "Yes" option casts no vote, and the server's count goes to the option of its type
 * on the poll of its article, whose row is redrawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticlePollRulesTest {

    /**
     * Only the id differs between the polls made here, so the id alone is what updatePollCount
     * must match on.
     */
    private fun poll(id: String) = PollState(id, "?", "0", "", listOf(Option(1, "0", "Yes"), Option(2, "0", "No")))

    @Test
    fun onlyAnOptionOtherThanYesCastsAVote() {
        val votes = mutableListOf<Int?>()
        val callback = Proxy.newProxyInstance(PollsCallback::class.java.classLoader, arrayOf(PollsCallback::class.java)) { _, m, args ->
            if (m.name == "clickedOnPolls") votes.add(args[1] as Int?)
            null
        } as PollsCallback
        val context = RuntimeEnvironment.getApplication()
        val holder = PollsViewHolderRevamp(LayoutInflater.from(context), FrameLayout(context), callback)
        // The bookmark and download callbacks are a proxy that does nothing; the poll row is bound
        // at position 0.
        holder.bind(poll("7"), 0, Proxy.newProxyInstance(BookMarkDownloadCallbacks::class.java.classLoader,
            arrayOf(BookMarkDownloadCallbacks::class.java)) { _, _, _ -> null } as BookMarkDownloadCallbacks, false)

        val buttons = holder.itemView.findViewById<LinearLayout>(R.id.ll_button)
        // Clicks the btn_option of every child under ll_button, so both options are tried.
        for (i in 0 until buttons.childCount) buttons.getChildAt(i).findViewById<TextView>(R.id.btn_option).performClick()
        // Both buttons were clicked but only id 2 was recorded. The Yes option casts no vote, and
        // No casts exactly one.
        assertEquals(listOf(2), votes)
    }

    @Test
    fun aCountGoesToTheOptionOfItsTypeAndRedrawsItsPoll() {
        val adapter = ArticleRevampDetailAdapter()
        // Three polls sit at positions 0, 1 and 2; the updates below target the one at position 1.
        adapter.updateData(mutableListOf<ArticleDetailsVs>(poll("7"), poll("8"), poll("9")))
        val redrawn = mutableListOf<Int>()
        // Records the start position of every change notification, so both which row is redrawn
        // and how often can be checked.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { redrawn.add(positionStart) }
        })

        // The first field selects which option gets the count and the last selects the poll by id.
        // Worked example: a like count of 5 goes to Yes on poll "8", and a dislike count of 3 goes
        // to No on the same poll.
        adapter.updatePollCount(ArticlePollsModel("snapost_like_count", 5, "8"))
        adapter.updatePollCount(ArticlePollsModel("snapost_dislike_count", 3, "8"))

        // Polls "7" and "9" keep "0" and "0" while poll "8" ends with "5" and "3". This shows the
        // Int counts are stored as strings on the options.
        assertEquals(listOf(listOf("0", "0"), listOf("5", "3"), listOf("0", "0")),
            adapter.articleData.map { (it as PollState).options.map { option -> option.count } })
        // Each update notifies a change starting at position 1 and nowhere else, so two updates
        // give [1, 1].
        assertEquals(listOf(1, 1), redrawn)
    }
}
