/*
 * Parses category JSON into CategoryData with the app's Moshi instance and checks how
 * MultiNewsListConverter turns it into tabs. Names must keep their order, and type and
 * openExternalBrowser must carry over. A status_code of "0" must give no tabs even when categories
 * are present.
 */
package com.android.kotlinbase.multinewslist

import com.android.kotlinbase.di.NetworkModule
import com.android.kotlinbase.multinewslist.converter.MultiNewsListConverter
import com.android.kotlinbase.multinewslist.repository.model.CategoryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MultiNewsListConverterTest {

    private fun parse(json: String) =
        NetworkModule.moshi().adapter(CategoryData::class.java).fromJson(json)!!

    @Test
    fun listsTheCategoryTabs() {
        val tabs = MultiNewsListConverter().apply(parse("""{"status_code":"1","data":{"categories":[
            {"id":"3","name":"States","type":"newslist","url":"https://feeds.example/api/s","open_external_browser":false},
            {"id":"4","name":"Opinion","type":"webview","url":"https://feeds.example/o","open_external_browser":true}]}}"""))
        assertEquals(listOf("States", "Opinion"), tabs.map { it.name })
        assertEquals("webview", tabs[1].type)
        assertEquals(true, tabs[1].openExternalBrowser)
    }

    @Test
    fun failedStatusGivesNoTabs() {
        // This category has only an id, so the empty result comes from the status alone.
        assertTrue(MultiNewsListConverter().apply(parse("""{"status_code":"0","data":{"categories":[{"id":"3"}]}}""")).isEmpty())
    }
}
