package com.android.kotlinbase.article

import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import com.android.kotlinbase.article.adapter.ArticleDetailAdapter
import com.android.kotlinbase.article.adapter.ArticleDetailViewHolder
import com.android.kotlinbase.article.api.viewStates.Description
import com.android.kotlinbase.articlerevamp.adapter.viewStates.PollState
import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.articlerevamp.api.model.Option
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.preference.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older article list takes a poll's new count from the server: a like count goes to the first
 * option, any other count to the second, and only on the poll of that article. Its web text keeps
 * the user's text size however often a holder is bound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleDetailAdapterTest {

    @Test
    fun pollCountGoesToTheOptionOfItsTypeOnItsArticle() {
        fun poll(id: String) = PollState(id, "?", "0", "", listOf(Option(1, "0", "Yes"), Option(2, "0", "No")))
        val adapter = ArticleDetailAdapter(MireVanDataBase(RuntimeEnvironment.getApplication()))
        adapter.updateData(listOf(poll("7"), poll("8")))

        adapter.updatePollCount(ArticlePollsModel("snapost_like_count", 5, "7"))
        adapter.updatePollCount(ArticlePollsModel("snapost_dislike_count", 3, "7"))

        val counts = adapter.articleData.map { (it as PollState).options.map { option -> option.count } }
        assertEquals(listOf(listOf("5", "3"), listOf("0", "0")), counts)
    }

    @Test
    fun aWebTextBoundTwiceKeepsTheChosenTextSize() {
        val context = RuntimeEnvironment.getApplication()
        Preferences().apply { getPreference(context) }.saveTextSize(1)
        val holder = ArticleDetailViewHolder(LayoutInflater.from(context), FrameLayout(context))
        val description = Description("1", "Title", "<p>Text</p>", "", "", null)

        holder.bind(description, 0, "<p>Text</p>")
        holder.bind(description, 1, "<p>Text</p>")

        val page = shadowOf(holder.itemView as WebView).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("font-size:85%"))
    }
}
