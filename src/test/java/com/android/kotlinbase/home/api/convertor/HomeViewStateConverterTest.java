/*
 * Tests HomeViewStateConverter by parsing home-feed JSON into HomeBase with the app's Moshi
 * instance and passing the result to apply. One test builds a feed with one widget per listed type
 * plus an unknown type. It checks which view-state class each widget becomes and that the
 * pagination cap carries over. The other test checks that a status_code of "0" yields no templates
 * and no cube widget detail.
 */
package com.android.kotlinbase.home.api.convertor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.kotlinbase.di.NetworkModule;
import com.android.kotlinbase.home.api.model.HomeBase;
import com.android.kotlinbase.home.api.viewstate.HomePageMainViewState;
import com.android.kotlinbase.home.api.viewstate.HomePageVS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HomeViewStateConverterTest {

    private static HomePageMainViewState convert(String json) throws Exception {
        HomeBase base = NetworkModule.INSTANCE.moshi().adapter(HomeBase.class).fromJson(json);
        return new HomeViewStateConverter().apply(base);
    }

    /**
     * Builds one widget whose title equals its type and which holds a single news entry, so every
     * type is fed the same minimal content.
     */
    private static String widget(String type) {
        return "{\"type\":\"" + type + "\",\"title\":\"" + type + "\",\"news\":[{\"n_title\":\"a\"}]}";
    }

    @Test
    public void eachWidgetTypeMapsToItsViewStateAndUnknownOnesAreDropped() throws Exception {
        List<String> types = Arrays.asList("topnews", "shortvideo", "topphoto", "newspresso", "stories",
                "visualstory", "recommendation", "topstory", "topvideo", "statewise", "explained", "podcast",
                "dhamaka", "interactive", "no_such_widget");
        StringBuilder data = new StringBuilder();
        // Joins the widgets with commas. No comma is added before the first widget, because the
        // builder is still empty at that point.
        for (String type : types) data.append(data.length() == 0 ? "" : ",").append(widget(type));
        HomePageMainViewState state = convert("{\"status_code\":\"1\",\"status_message\":\"ok\","
                + "\"news_pagination_cap\":3,\"data\":[" + data + "]}");

        List<String> mapped = new ArrayList<>();
        for (HomePageVS vs : state.getTemplates()) mapped.add(vs.getClass().getSimpleName());
        // The order follows the input list. "shortvideo" maps to HomeReelsViewState, and both
        // "topphoto" and "topvideo" map to HomeTopVideosViewState. "no_such_widget" leaves no
        // entry, so the 15 inputs give 14 states.
        assertEquals(Arrays.asList("HomeTopNewsViewState", "HomeReelsViewState", "HomeTopVideosViewState",
                "NewsPressoCarouselViewState", "HomeStoriesViewState", "VisualStoriesViewState",
                "RecommendationViewState", "HomeTopStoriesViewState", "HomeTopVideosViewState",
                "StateWiseWidgetViewState", "ExplainedViewState", "PodcastViewState", "DhamakaNewsViewState",
                "InteractiveViewState"), mapped);
        // The value 3 comes straight from news_pagination_cap in the JSON above.
        assertEquals(3, state.getPaginationCap());
    }

    @Test
    public void aFailedStatusGivesNoWidgets() throws Exception {
        HomePageMainViewState state = convert("{\"status_code\":\"0\",\"status_message\":\"no\",\"data\":["
                + widget("topnews") + "]}");
        assertEquals(0, state.getTemplates().size());
        assertNull(state.getCubeWidgetDetail());
    }
}
