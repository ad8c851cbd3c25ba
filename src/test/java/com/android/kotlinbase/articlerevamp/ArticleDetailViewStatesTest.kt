/*
 * Parses JSON article payloads with the app's Moshi adapter for ArticleDataModel, runs them
 * through ArticleViewStateConverter, and checks the kinds, order and contents of the detail rows
 * that come out. The rows helper parses the text, converts it, casts the result to
 * ResponseState.Success and returns its response list. A converter result of any other state fails
 * that cast, and a null parse fails the !! check. Before each test RemoteConfigUtil.commonAPI is
 * set to a config with one flag, and after each test it is set back to null. That static config is
 * shared, so resetting it keeps one test's setup from reaching another.
 */
package com.android.kotlinbase.articlerevamp

import com.android.kotlinbase.articlerevamp.adapter.viewStates.EmbedItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.HighLights
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ImageItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ListicleItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.PollState
import com.android.kotlinbase.articlerevamp.adapter.viewStates.Rating
import com.android.kotlinbase.articlerevamp.adapter.viewStates.TextItem
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.di.NetworkModule
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.CommonObject
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An article as the feed sends it, parsed by the app's Moshi and turned into the detail rows.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailViewStatesTest {

    /**
     * One payload covers every row kind: a title with a share link, one highlight, five body
     * entries typed para, image, embed, listcle and quiz, a listicles block and a two-option poll.
     * The first test expects eight rows in all, with four body rows between the highlights and the
     * poll, so one of the five body entries produces no row.
     */
    private val article = """{"status_code":"1","data":{"s_id":"901","s_title":"Budget explained",
        "large_image":"https://img.example/b.jpg","share_link":"https://news.example/story/901",
        "highlight":[{"h_title":"Tax slabs change"}],
        "article":[{"type":"para","value":"<p>First paragraph</p>"},
            {"type":"image","value":"https://img.example/2.jpg","image_caption":"Parliament"},
            {"type":"embed","value":"<blockquote>post</blockquote>"},{"type":"listcle"},{"type":"quiz","value":"x"}],
        "listicles":{"title":"Five points","data":[{"title":"One","description":"First point"}]},
        "s_poll":{"question":"Good budget?","total_count":"10",
            "option":[{"id":1,"count":"6","title":"Yes"},{"id":2,"count":"4","title":"No"}]}}}"""

    /**
     * Uses the same Moshi instance that NetworkModule provides, so the JSON keys above must match
     * the app's own field mapping.
     */
    private fun rows(json: String) = (ArticleViewStateConverter().apply(
        NetworkModule.moshi().adapter(ArticleDataModel::class.java).fromJson(json)!!
    ) as ResponseState.Success).response

    @Before
    fun commonConfig() {
        // Gson builds a CommonObject with only the one flag set to false, and every other field
        // keeps its default.
        RemoteConfigUtil.commonAPI = Gson().fromJson("""{"follow_on_whatsapp":false}""", CommonObject::class.java)
    }

    @After
    fun clearConfig() {
        // commonAPI is static state shared by the whole test process, and clearing it here stops a
        // later test from seeing this test's config.
        RemoteConfigUtil.commonAPI = null
    }

    @Test
    fun articleBlocksBecomeDetailRowsInOrder() {
        val rows = rows(article)
        // Worked count: one LargeImage for the title, one HighLights, four body rows, one
        // PollState and a trailing Rating make eight rows, and they must come in exactly this
        // order.
        assertEquals(listOf(LargeImage::class, HighLights::class, TextItem::class, ImageItem::class, EmbedItem::class,
            ListicleItem::class, PollState::class, Rating::class), rows.map { it::class })
        // The first row holds the article's title and its share link, both taken from the
        // top-level data fields.
        val title = rows[0] as LargeImage
        assertEquals("Budget explained", title.sTitle)
        assertEquals("https://news.example/story/901", title.shareLink)
        assertEquals("Tax slabs change", (rows[1] as HighLights).highlight[0].hTitle)
        assertEquals("<p>First paragraph</p>", (rows[2] as TextItem).value)
        assertEquals("Parliament", (rows[3] as ImageItem).imageCation)
        assertEquals("<blockquote>post</blockquote>", (rows[4] as EmbedItem).value)
        assertEquals("First point", (rows[5] as ListicleItem).data[0].description)
        assertEquals(listOf("Yes", "No"), (rows[6] as PollState).options.map { it.title })
        // The trailing rating row carries the article's s_id, which here is "901".
        assertEquals("901", (rows[7] as Rating).sId)
    }

    @Test
    fun anArticleWithoutBodyBlocksKeepsItsTitleAndRating() {
        // With only s_id and s_title present, the converter still yields the title row and the
        // rating row. Neither of those rows depends on body, highlight or poll fields.
        assertEquals(listOf(LargeImage::class, Rating::class),
            rows("""{"status_code":"1","data":{"s_id":"902","s_title":"In brief"}}""").map { it::class })
    }

    @Test
    fun failedStatusGivesNoRows() {
        // A status_code other than "1" still comes back as Success, but with an empty list. If it
        // came back as another state, the cast inside rows() would fail the test before the
        // emptiness check runs.
        assertTrue(rows("""{"status_code":"0","status_message":"not found"}""").isEmpty())
    }
}
