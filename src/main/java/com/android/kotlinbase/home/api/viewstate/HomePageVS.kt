/*
 * Defines the contract shared by home-page entries: each reports a HomePageTemplateType constant,
 * and each constant carries a layout resource id in value. from maps an ordinal back to its
 * constant.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.R

interface HomePageVS {

    /**
     * Layout ids repeat across constants: BIG_STORY, TOPNEWS, RECOMMENDEDSTORIES and STORIES share
     * layout_home_sections, and LIVEUPDATE, PHOTOGALLERY, TRENDING, JOBALERT and AD_VIEW share
     * item_ads. So value does not identify a single constant, and inserting or reordering
     * constants changes the ordinals that from depends on.
     */
    enum class HomePageTemplateType(val value: Int) {
        BIG_STORY(R.layout.layout_home_sections),
        LIVETV(R.layout.home_live_tv),
        LIVE_UPDATES(R.layout.blog_live_updates),
        TOPNEWS(R.layout.layout_home_sections),
        TOPVIDEO(R.layout.layout_featured_podcast_view),
        WEBVIEWWIDGET(R.layout.layout_webview),
        LIVEUPDATE(R.layout.item_ads),
        RECOMMENDEDSTORIES(R.layout.layout_home_sections),
        VISUALSTORY(R.layout.layout_visuals_story_sections),
        GAMESTORY(R.layout.item_game_view),
        PHOTOGALLERY(R.layout.item_ads),
        VIDEOGALLERY(R.layout.layout_podcast_header_view),
        STATEWISE(R.layout.layout_statewise),
        ASTROLOGY(R.layout.layout_featured_podcast_view),
        ANCHORS(R.layout.layout_seemore_view),
        TRENDING(R.layout.item_ads),
        PROGRAM(R.layout.layout_podcast_social_media),
        JOBALERT(R.layout.item_ads),
        PODCAST(R.layout.layout_home_podcast),
        STORIES(R.layout.layout_home_sections),
        AD_VIEW(R.layout.item_ads),
        ELECTIONRTWIDGET(R.layout.rt_layout),
        ELECTIONBFWIDGET(R.layout.bf_layout),
        ELECTIONKCWIDGET(R.layout.kc_layout),
        BANNER(R.layout.layout_webview),
        INTERACTIVE(R.layout.layout_interactive),
        EXPLAINED(R.layout.layout_explained),
        NEWSPRESSO(R.layout.layout_newspresso),
        SCORECARD(R.layout.scorecard_container_layout),
        POINTSTABLE(R.layout.point_table_widget),
        ELECTIONEPWIDGET(R.layout.exit_poll_layout),
        ELECTIONLOKSABHA(R.layout.election_loksabha_layout),
        ELECTIONVIDHAANSABHA(R.layout.election_vidhaan_sabha_layout),
        ELECTIONRTSTATESWIDGET(R.layout.rt_layout_states),
        ELECTIONLIVERESULTWIDGET(R.layout.live_result_view),
        ELECTIONEPLOKSABHAWIDGET(R.layout.exit_poll_layout),
        DHAMAKAWIDGET(R.layout.dhamaka_layout),
        HOMEREELS(R.layout.home_reels_parent),
        NEWSPRESSO_CAROUSAL(R.layout.layout_home_newspresso_capsule);


        // Looks up the type by its ordinal position
        companion object {
            /**
             * With 39 constants, from(0) is BIG_STORY and from(38) is NEWSPRESSO_CAROUSAL.
             * from(39) or a negative index throws ArrayIndexOutOfBoundsException.
             */
            fun from(value: Int) = values()[value]
        }
    }

    /**
     * Returns the template type corresponding to this VS
     */
    fun type(): HomePageTemplateType
}
