/*
 * Turns the home feed response into the home page view state by mapping each feed section, in
 * response order, to a widget view state chosen by its type string. Sections are read only when
 * the status code contains "1"; otherwise the widget list stays empty and no cube widget detail is
 * set. Status code, message and pagination cap are always copied through, with empty-string
 * defaults for the first two.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.home.api.model.HomeBase
import com.android.kotlinbase.home.api.model.NWidget
import com.android.kotlinbase.home.api.model.TopBlock
import com.android.kotlinbase.home.api.model.WidgetDetail
import com.android.kotlinbase.home.api.viewstate.DhamakaNewsViewState
import com.android.kotlinbase.home.api.viewstate.ExplainedViewState
import com.android.kotlinbase.home.api.viewstate.HomePageMainViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.HomeReelsViewState
import com.android.kotlinbase.home.api.viewstate.HomeStoriesViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopNewsViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopStoriesViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopVideosViewState
import com.android.kotlinbase.home.api.viewstate.InteractiveViewState
import com.android.kotlinbase.home.api.viewstate.NewsPressoCarouselViewState
import com.android.kotlinbase.home.api.viewstate.PodcastViewState
import com.android.kotlinbase.home.api.viewstate.RecommendationViewState
import com.android.kotlinbase.home.api.viewstate.StateWiseWidgetDetailViewState
import com.android.kotlinbase.home.api.viewstate.StateWiseWidgetViewState
import com.android.kotlinbase.home.api.viewstate.VisualStoriesDetailViewState
import com.android.kotlinbase.home.api.viewstate.VisualStoriesViewState
import com.android.kotlinbase.rx.Converter

class HomeViewStateConverter : Converter<HomeBase, HomePageMainViewState> {
    override fun apply(apiData: HomeBase): HomePageMainViewState {
        val widgetList = mutableListOf<HomePageVS>()
        var widgetDetail: WidgetDetail? = null

        // The check is a substring match, so "1" passes and so do "10" or "21"; on a pass homeData
        // is asserted non-null and the !! throws if it is missing.
        if (apiData.statusCode?.contains("1") == true) {
            apiData.homeData!!.forEach {
                // Types not listed here fall through the when, which has no else, and produce no
                // widget, so unknown sections are dropped without error; each listed type adds at
                // most one entry.
                when (it.type) {
                    "topnews" -> widgetList += HomeTopNewsViewState(it)
                    "shortvideo" -> widgetList += HomeReelsViewState(it)
                    "topphoto" -> widgetList += HomeTopVideosViewState(it)
                    "newspresso" -> widgetList += NewsPressoCarouselViewState(it)
                    "stories" -> widgetList += HomeStoriesViewState(it)
                    "visualstory" -> widgetList += VisualStoriesViewState(it, VisualStoriesDetailViewState.EMPTY)
                    "recommendation" -> widgetList += RecommendationViewState(it)
                    "topstory" -> if (!it.newsList.isNullOrEmpty()) widgetList += HomeTopStoriesViewState(it)
                    "topvideo" -> widgetList += HomeTopVideosViewState(it)
                    "statewise" -> widgetList += StateWiseWidgetViewState(it, StateWiseWidgetDetailViewState.EMPTY)
                    "explained" -> if (!it.newsList.isNullOrEmpty()) widgetList += ExplainedViewState(it, it.newsList ?: emptyList())
                    "podcast" -> widgetList += PodcastViewState(it)
                    "dhamaka" -> widgetList += DhamakaNewsViewState(it)
                    "interactive" -> {
                        // Use the first item's widget only when it has an extended URL, otherwise an empty placeholder
                        val widget = it.newsList?.takeIf { it.isNotEmpty() }?.get(0)?.nWidget
                        // Both checks are needed: a blank extendedUrl, a missing first item or an
                        // empty newsList all end in the placeholder widget below. Either way the
                        // top block list starts empty here.
                        if (!widget?.extendedUrl.isNullOrEmpty() && widget != null) widgetList += InteractiveViewState(widget, ArrayList<TopBlock>())
                        else widgetList += InteractiveViewState(NWidget.EMPTY, ArrayList<TopBlock>())
                    }
                }
            }
            // The cube widget detail is set only when the flag is exactly "1" and its detail list
            // has entries; then only the first entry is kept, so a list of three gives its element
            // 0.
            if (apiData.cubeWidget != null && apiData.cubeWidget!!.show_widget == "1") {
                if (!apiData.cubeWidget!!.widget_detail.isNullOrEmpty()) widgetDetail = apiData.cubeWidget?.widget_detail?.get(0)
            }
        }

        return HomePageMainViewState(
                apiData.statusCode ?: "",
                apiData.statusMessage ?: "",
                apiData.paginationCap.orEmpty(),
                widgetList,
                widgetDetail
        )
    }

}
