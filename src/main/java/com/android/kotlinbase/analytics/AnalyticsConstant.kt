/*
 * Holds the string names for analytics events, event parameters and screen names, all as
 * compile-time constants in the companion object of one interface. Nothing here runs; each value
 * is only the text a caller picks up through AnalyticsConstant. A const val is inlined into every
 * use at compile time, so changing a value needs the using code rebuilt, and any record kept under
 * the old text no longer lines up with the new one. Several constants share a value, and some
 * values begin or end with an underscore.
 */
package com.android.kotlinbase.analytics

/**
 * Declares no abstract members, so it serves as a namespace: nothing has to implement it, and its
 * constants are reached as AnalyticsConstant.NAME.
 */
interface AnalyticsConstant {

    /**
     * In an interface, only a companion object can hold const val members. Each entry must be a
     * String or primitive fixed at compile time, so none can be built from runtime data such as a
     * category or channel name.
     */
    companion object{
        /**
         * EVENT_REACTION_TYPE holds the base text that the per-reaction article names further down
         * extend with a suffix. For example, article_reaction_type plus _like gives the value of
         * EVENT_NAME_ARTICLE_LIKE_CLICK.
         */
        const val EVENT_REACTION_PANEL_OPEN = "article_reaction_panel_open"
        const val EVENT_REACTION_LOG = "article_reaction"
        const val EVENT_PIC_SWIPE = "article_pic_full_screen_swipe"
        const val EVENT_REACTION_TYPE = "article_reaction_type"
        /**
         * Values keep their exact casing and comparison of strings is case-sensitive, so
         * three_dot_textsize and a capitalised variant would count as different names.
         */
        const val EVENT_THREE_DOT_TEXT_SIZE = "three_dot_textsize"
        const val EVENT_DESCRIPTION_CONTINUE = "photogallery_description_continuereading"
        const val EVENT_DESCRIPTION_COLLAPS = "photogallery_description_collapse"
        const val EVENT_GALLERY_CLOSE = "photgallery_close"
        /**
         * The three in-app update values do not all spell App with the same casing (In_APP_
         * against In_App_). A case-sensitive search for one spelling misses the other, so copy the
         * value as written when matching.
         */
        const val EVENT_INAPP_UPDATE = "In_APP_Update_Sucess"
        const val EVENT_INAPP_UPDATE_CROSS = "In_APP_Update_Cross"
        const val EVENT_INAPP_UPDATE_VIEW = "In_App_Update_View"
        const val EVENT_SLIDESHOW_CLOSE = "photogallery_slideshow_close"
        const val EVENT_SLIDESHOW_PAUSE = "photogallery_slideshow_pause"
        const val EVENT_SLIDESHOW_PLAY = "photogallery_slideshow_play"
        const val EVENT_NEXT_AUTO_LOAD = "photogallery_slideshow_next_autoload"
        const val PHOTO_GALLERY_PARAMS_ACTON = "photo_open"
        const val PHOTO_DETAIL_PARAMS_ACTON = "photogallery_action"
        /**
         * Seven video reaction names, one per reaction kind. Each has an article_reaction_type_
         * counterpart below with the same suffix (like, heart, lovestruck, angry, laugh, crying,
         * shock), so the two sets stay parallel only if they are edited together.
         */
        const val EVENT_NAME_VIDEO_REACTION_TYPE_LIKE = "video_reaction_type_like"
        const val EVENT_NAME_VIDEO_REACTION_TYPE_HEART = "video_reaction_type_heart"
        const val EVENT_NAME_VIDEO_REACTION_TYPE_LOVESTRUCK = "video_reaction_type_lovestruck"
        const val EVENT_NAME_VIDEO_REACTION_TYPE_ANGRY = "video_reaction_type_angry"
        const val EVENT_NAME_VIDEO_REACTION_TYPE_LAUGH = "video_reaction_type_laugh"
        const val EVENT_NAME_VIDEO_REACTION_TYPE_CRYING = "video_reaction_type_crying"
        const val EVENT_NAME_VIDEO_REACTION_TYPE_SHOCK = "video_reaction_type_shock"
        /**
         * EXIT_BTN_CLICK holds exit_pop_up. EXIT_POP_UP_SHORT_VIDEO_CLICK,
         * EXIT_POP_UP_ARTICLE_CLICK and EXIT_POP_OPEN each extend that same text with a suffix.
         */
        const val EXIT_BTN_CLICK = "exit_pop_up"
        const val EXIT_POP_UP_SHORT_VIDEO_CLICK = "exit_pop_up_short_video_click"
        const val EXIT_POP_UP_ARTICLE_CLICK = "exit_pop_up_article_click"
        const val EXIT_RELATED_NEWS_CLICK = "exit_related_news_click"
        const val EXIT_POLL_EVENT = "exit_poll"
        const val EXIT_POP_OPEN = "exit_pop_up_open"
        const val EXIT_POLL_STATE_TAP = "exit_poll_state_tap"
        /**
         * Review pop-up events cover open, rating and cancel. They have no shared base value, so
         * each is matched on its full text.
         */
        const val REVIEW_POPUP_OPEN = "review_popup_open"
        const val REVIEW_RATING = "review_rating"
        const val REVIEW_POPUP_CANCELLED = "review_popup_cancelled"

        /**
         * Video action values mix casings: Video_top_share and Video_Top_Bookmark start with a
         * capital, while video_detail and video_play do not. Renaming to one style would change
         * the strings themselves.
         */
        const val EVENT_VIDEO_TOP_SHARE = "Video_top_share"
        const val EVENT_VIDEO_TEXT_CHANGE = "Video_Text_Size"
        const val EVENT_VIDEO_DOWNLOAD = "Video_Download"
        const val EVENT_VIDEO_COMMENT = "Video_comment"
        const val EVENT_VIDEO_TOP_BOOKMARK = "Video_Top_Bookmark"
        const val EVENT_VIDEO_DETAIL = "video_detail"
        const val EVENT_VIDEO_PLAY = "video_play"
        const val EVENT_VIDEO_COMPLETED = "video_play_completed"
        /**
         * The three size names extend EVENT_VIDEO_TEXT_CHANGE (Video_Text_Size) with _Small,
         * _Large or _Medium. For example, Video_Text_Size plus _Large gives Video_Text_Size_Large.
         */
        const val EVENT_VIDEO_TEXT_SIZE_SMALL = "Video_Text_Size_Small"
        const val EVENT_VIDEO_TEXT_SIZE_LARGE = "Video_Text_Size_Large"
        const val EVENT_VIDEO_TEXT_SIZE_MEDIUM = "Video_Text_Size_Medium"
        const val EVENT_VIDEO_ENTER_PIP = "video_pip_on"

        /**
         * The widget names follow the same base-plus-suffix pattern: Information_Widget, then
         * _Disabled and _Enabled appended to it.
         */
        const val EVENT_INFORMATION_WIDGET = "Information_Widget"
        const val EVENT_INFORMATION_WIDGET_DISABLED = "Information_Widget_Disabled"
        const val EVENT_INFORMATION_WIDGET_ENABLED = "Information_Widget_Enabled"


        /**
         * This holds a different string from EVENT_NAME_ALLOW_NOTIFICATIONS further down
         * (notification_permission), so the two are not interchangeable.
         */
        const val EVENT_NOTIFICATION_PERMISSION = "notification_allowed"

        /**
         * The three share_*detail values differ only in the content kind joined after share_, with
         * no separator before detail.
         */
        const val EVENT_TEXT_TO_SPEECH = "text_to_speech"
        const val EVENT_SHARE_ARTICLE_DETAIL = "share_articledetail"
        const val EVENT_SHARE_VIDEO_DETAIL = "share_videodetail"
        const val EVENT_SHARE_PHOTO_DETAIL = "share_photodetail"

        /**
         * The share log/type pair follows the same shape as the reaction log/type pair above:
         * article_share and article_share plus _type.
         */
        const val EVENT_SHARE_LOG = "article_share"
        const val EVENT_SHARE_TYPE = "article_share_type"

        /**
         * The two video bookmark values begin with n_v_, the prefix also used by the video
         * playback names below. Short-video names use n_s_v_ instead.
         */
        const val EVENT_ARTICLE_BOOKMARKED = "article_bookmarked"
        const val EVENT_NAME_BOOKMARKED_VIDEO = "n_v_bookmarked"
        const val EVENT_NAME_BOOKMARK_REMOVED_VIDEO = "n_v_bookmark_remove"
        const val EVENT_ARTICLE_DETAIL_ID = "article_id"
        const val EVENT_ARTICLE_DETAIL_MODE = "network_mode"
        const val EVENT_NAME_ARTICLE_LIKE_CLICK = "article_reaction_type_like"
        const val EVENT_NAME_ARTICLE_DOWNLOAD_CLICK = "Article_Download"
        /**
         * The VOD values name actions on one video screen: top videos, next video and rewatch.
         */
        const val EVENT_NAME_VOD_TOP_VIDEO = "VOD_Screen_Top_Videos"
        const val EVENT_NAME_VOD_NEXT_VIDEO = "VOD_Next_Video"
        const val EVENT_NAME_VOD_REWATCH = "VOD_Screen_Rewatch"
        /**
         * The Superfast last-card names share Superfast_Last_card_ and differ only in view, click
         * or cross at the end.
         */
        const val EVENT_NAME_LAST_CARD_VIEW = "Superfast_Last_card_view"
        const val EVENT_NAME_SUPERFAST_SCROLL = "Superfast_Scroll"
        const val EVENT_NAME_LAST_CARD_CLICK = "Superfast_Last_card_click"
        const val EVENT_NAME_LAST_CARD_CROSS = "Superfast_Last_card_cross"
        const val EVENT_NAME_SUPERFAST_CARD_MARKETING_CLICK_THROUGH ="Superfast_Card_Marketing_Click_Through"
        /**
         * Four view names and four click names below share SF_Con_Type_, then View_ or Click_,
         * then the content kind. EVENT_NAME_SUPERFAST_CONTENT_TYPE_VIEW_REELS holds the
         * Short_Video text, matching the click constant named SHORT_VIDEO rather than one named
         * REELS.
         */
        const val EVENT_NAME_SUPERFAST_CONTENT_TYPE_VIEW_ARTICLE = "SF_Con_Type_View_Article"
        const val EVENT_NAME_SUPERFAST_CONTENT_TYPE_VIEW_VIDEO = "SF_Con_Type_View_Video"
        const val EVENT_NAME_SUPERFAST_CONTENT_TYPE_VIEW_PHOTO = "SF_Con_Type_View_Photo_Gallery"
        const val EVENT_NAME_SUPERFAST_CONTENT_TYPE_VIEW_REELS = "SF_Con_Type_View_Short_Video"

       const val EVENT_NAME_SUPERFAST_CONTENT_TYPE_CLICK_ARTICLE = "SF_Con_Type_Click_Article"
        const val EVENT_NAME_SUPERFAST_CONTENT_TYPE_CLICK_VIDEO = "SF_Con_Type_Click_Video"
        const val EVENT_NAME_SUPERFAST_CONTENT_TYPE_CLICK_PHOTO = "SF_Con_Type_Click_Photo_Gallery"
        const val EVENT_NAME_SUPERFAST_CONTENT_TYPE_CLICK_SHORT_VIDEO = "SF_Con_Type_Click_Short_Video"


        /**
         * These category values are short (SF_Con_View_Cat and similar). Being compile-time
         * constants, they carry no category text themselves.
         */
        const val EVENT_NAME_SUPERFAST_CONTENT_VIEW_CATEGORY = "SF_Con_View_Cat"
        const val EVENT_NAME_SUPERFAST_CONTENT_CLICK_CATEGORY = "SF_Con_Click_Cat"
        const val EVENT_NAME_SUPERFAST_PLAY_SHORT_VIDEO_CATEGORY = "SF_Con_Play_Short_Video_Cat"
        const val EVENT_NAME_SUPERFAST_PLAY_VIDEO_CATEGORY = "SF_Con_Play_Video_Cat"
        /**
         * Six article reaction names. Together with EVENT_NAME_ARTICLE_LIKE_CLICK above, they
         * cover the same seven kinds as the video reaction names.
         */
        const val EVENT_NAME_ARTIClE_CRYING_CLICK = "article_reaction_type_crying"
        const val EVENT_NAME_ARTIClE_HEART_CLICK = "article_reaction_type_heart"
        const val EVENT_NAME_ARTIClE_LOVESTRUCK_CLICK = "article_reaction_type_lovestruck"
        const val EVENT_NAME_ARTIClE_ANGRY_CLICK = "article_reaction_type_angry"
        const val EVENT_NAME_ARTIClE_LAUGH_CLICK = "article_reaction_type_laugh"
        const val EVENT_NAME_ARTIClE_SHOCK_CLICK = "article_reaction_type_shock"
        const val EVENT_NAME_TOP_SHARE = "article_top_share"
        /**
         * Regular video player actions, all prefixed n_v_. Play and pause, mute and unmute, and
         * fullscreen enter and exit come as pairs.
         */
        const val EVENT_NAME_PLAY_VIDEO = "n_v_play"
        const val EVENT_NAME_PAUSE_VIDEO = "n_v_pause"
        const val EVENT_NAME_UNMUTE_VIDEO = "n_v_unmute"
        const val EVENT_NAME_MUTE_VIDEO = "n_v_mute"
        const val EVENT_NAME_FULLSCREEN_ENTER_VIDEO = "n_v_fullscreen_enter"
        const val EVENT_NAME_FULLSCREEN_EXIT_VIDEO = "n_v_fullscreen_exit"

        /**
         * Short-video player actions use n_s_v_ and have play/pause and fullscreen pairs but no
         * mute pair.
         */
        const val EVENT_NAME_PLAY_SHORT_VIDEO = "n_s_v_play"
        const val EVENT_NAME_PAUSE_SHORT_VIDEO = "n_s_v_pause"
        const val EVENT_NAME_FULLSCREEN_ENTER_SHORT_VIDEO = "n_s_v_fullscreen_enter"
        const val EVENT_NAME_FULLSCREEN_EXIT_SHORT_VIDEO = "n_s_v_fullscreen_exit"



        /**
         * Top-bar article actions. EVENT_NAME_TOP_SHARE above belongs to the same article_top_
         * group, while EVENT_NAME_RELATED_NEWS_CLICK starts with a capital A.
         */
        const val EVENT_NAME_TOP_TEXT_TO_SPEECH = "article_top_TTS"
        const val EVENT_NAME_TOP_BOOKMARK = "article_top_bookmark"
        const val EVENT_NAME_RELATED_NEWS_CLICK = "Article_related_news"
        /**
         * whatsapp and other_share are bare words with no screen prefix, so the value alone does
         * not say which screen the share came from.
         */
        const val EVENT_WHATSAPP = "whatsapp"
        const val EVENT_OTHER_SHARE = "other_share"
        const val EVENT_NAME_EXPLAINED = "explained"
        /**
         * speednews is also the value of SCREEN_NEWSPRESSO further down. The two constants hold
         * identical text.
         */
        const val EVENT_NAME_NEWSPRESSO = "speednews"
        /**
         * Holds the same text as EVENT_PARAM_VISUAL_STORY further down, so either constant yields
         * ev_visual_story_click.
         */
        const val EVENT_NAME_VISUAL_STORY_CLICK = "ev_visual_story_click"
        const val EVENT_NAME_YTVD_VIDEO_PLAY = "ytvd_video_play"
        /**
         * Three horizontal video positions: lead, in-between and end of article. The vertical
         * names below cover the same three positions.
         */
        const val EVENT_NAME_HORIZONTAL_VIDEO_LEAD ="Horizontal_video_lead"
        const val EVENT_NAME_HORIZONTAL_VIDEO_INBETWEEN ="Horizontal_lead_inbetween"
        const val EVENT_NAME_HORIZONTAL_VIDEO_BOTTOM= "Horizontal_video_end_article"


        const val EVENT_NAME_VERTICAL_VIDEO_INBETWEEN = "Vertical_video_inbetween"
        const val EVENT_NAME_VERTICAL_VIDEO_LEAD = "Vertical_Video_Lead"
        const val EVENT_NAME_VERTICAL_VIDEO_BOTTOM= "Vertical_video_end_article"

        /**
         * Scorecard names: one for the web view tap, one for the scorecard landing screen.
         */
        const val SCORE_CARD_WEBVIEW = "scorecard_clicked"
        const val SCORE_CARD_ACTIVITY = "scorecard_landing"

        /**
         * The pv_ prefix here is also used by the quiz screen names below.
         */
        const val EVENT_NAME_GAME_LANDING = "pv_game_lainding"
        const val EVENT_NAME_GAME_CATEGORY = "game_category"
        const val EVENT_PARAM_GAME_LAUNCH = "shabbdam_game_lauch"


        /**
         * Menu item values are bare words. MENU_ITEM_BOOKMARK equals EVENT_PARAM_BOOKMARK
         * (bookmark), and MENU_ITEM_NOTIFICATION_HUB equals EVENT_PARAM_NOTIFICATION_HUB
         * (NotificationHub).
         */
        const val MENU_ICON_TAP = "menu_icon_tap"
        const val MENU_ICON_CLOSE = "close"
        const val MENU_ITEM_BOOKMARK = "bookmark"
        const val MENU_ITEM_DOWNLOAD = "download"
        const val MENU_ITEM_SETTINGS = "settings"
        const val MENU_ITEM_NOTIFICATION_HUB = "NotificationHub"

        /**
         * Settings values share the settings_ prefix. The memory-clear yes/no names extend
         * settings_appMemoryClear with _yes or _no.
         */
        const val MENU_SETTINGS_SHARE_APP = "settings_shareApp"
        const val MENU_SETTINGS_RATE_APP = "settings_rateApp"
        const val MENU_SETTINGS_MEMORY_CLEAR = "settings_appMemoryClear"
        const val MENU_SETTINGS_MEMORY_CLEAR_YES = "settings_appMemoryClear_yes"
        const val MENU_SETTINGS_MEMORY_CLEAR_NO = "settings_appMemoryClear_no"

        /**
         * Each auto-play toggle has an _on/_off pair built on one base, for example
         * settings_podcastAutoPlay plus _on.
         */
        const val MENU_SETTINGS_PODCAST_AUTO_PLAY_ON = "settings_podcastAutoPlay_on"
        const val MENU_SETTINGS_PODCAST_AUTO_PLAY_OFF = "settings_podcastAutoPlay_off"

        const val MENU_SETTINGS_AUTO_PLAY_ON = "settings_videoautoplay_on"
        const val MENU_SETTINGS_AUTO_PLAY_OFF = "settings_videoautoplay_off"

        const val MENU_SETTINGS_LIVE_TV_AUTO_PLAY_ON = "settings_liveTVAutoPlay_on"
        const val MENU_SETTINGS_LIVE_TV_AUTO_PLAY_OFF = "settings_liveTVAutoPlay_off"

        /**
         * These two values are identical to EVENT_PARAM_SETTINGS_NOTIFICATION_PERMISSION_ON and
         * _OFF further down, so each pair is interchangeable.
         */
        const val MENU_SETTINGS_NOTIFICATION_PERMISSION_ON = "settings_notification_permission_on"
        const val MENU_SETTINGS_NOTIFICATION_PERMISSION_OFF = "settings_notification_permission_off"

        /**
         * Each launch event is followed by a key for its detail: deeplink_url goes with the
         * deep-link launch, and notification_title goes with the notification launch.
         */
        const val APP_LAUNCH_THROUGH_DEEPLINK = "app_launch_through_deepLink"
        const val DEEPLINK_URL = "deeplink_url"
        const val APP_LAUNCH_THROUGH_NOTIFICATION = "app_launch_through_notification"
        const val NOTIFICATION_TITLE = "notification_title"

        /**
         * Live blog sharing and home-tap names. The hamburger click comes with menu_item_name as
         * the key for the item chosen.
         */
        const val EVENT_NAME_LIVE_BLOG_SHARING = "Live_Blog_sharing"
        const val EVENT_LIVE_BLOG_HOME_TAP = "live_blog_Home_tap"
        const val EVENT_HAMBURGER_MENU_CLICK = "hamburger_menu_click"
        const val EVENT_PARAM_HAMBURGER_MENU_ITEM_NAME = "menu_item_name"
        /**
         * Theme-mode names come in pairs by source (phone or hamburger menu) and mode (light or
         * dark).
         */
        const val EVENT_MODE_LIGHT_PHONE = "Mode_Light_Phone"
        const val EVENT_MODE_DARK_PHONE = "Mode_Dark_Phone_Native"
        const val EVENT_MODE_LIGHT_HAMBURGER = "Mode_Light_Hamburger"
        const val EVENT_MODE_DARK_HAMBURGER = "Mode_Dark_Hamburger"
        /**
         * Quiz actions use the ev_Quiz_ prefix: claim, start and answer tap.
         */
        const val EVENT_NAME_CLAIMCLICK = "ev_Quiz_claim_click"
        const val EVENT_NAME_QUIZCLICK = "ev_Quiz_start"
        const val EVENT_NAME_ANSWERTAP = "ev_Quiz_answer_tap"
        const val EVENT_SHARE = "Share"

        /**
         * Eight picture-in-picture names, each with a home-page counterpart below. Six of those
         * append _Hp, while the two Outside names put HP after Live_TV instead, so searching for
         * the _Hp suffix finds only six of the eight.
         */
        const val LIVE_TV_PIP_ENABLED = "Live_Tv_Pip_Enabled"
        const val LIVE_TV_PIP_CROSS = "Live_Tv_Pip_Cross"
        const val LIVE_TV_PIP_PLAY = "Live_Tv_Pip_Play"
        const val LIVE_TV_PIP_PAUSE = "Live_Tv_Pip_Pause"
        const val LIVE_TV_PIP_MUTE = "Live_Tv_Pip_Mute"
        const val LIVE_TV_PIP_UN_MUTE = "Live_Tv_Pip_Un_Mute"
        const val LIVE_TV_PIP_OUTSIDE = "Live_TV_PIP_Outside"
        const val LIVE_TV_PIP_OUTSIDE_CROSS = "Live_TV_PIP_Outside_Cross"

        // Picture-in-picture events from the home page
        const val LIVE_TV_PIP_ENABLED_HP = "Live_Tv_Pip_Enabled_Hp"
        const val LIVE_TV_PIP_CROSS_HP = "Live_Tv_Pip_Cross_Hp"
        const val LIVE_TV_PIP_PLAY_HP = "Live_Tv_Pip_Play_Hp"
        const val LIVE_TV_PIP_PAUSE_HP = "Live_Tv_Pip_Pause_Hp"
        const val LIVE_TV_PIP_MUTE_HP = "Live_Tv_Pip_Mute_Hp"
        const val LIVE_TV_PIP_UN_MUTE_HP = "Live_Tv_Pip_Un_Mute_Hp"
        const val LIVE_TV_PIP_HP_OUTSIDE = "Live_TV_HP_PIP_Outside"
        const val LIVE_TV_PIP_HP_OUTSIDE_CROSS = "Live_TV_HP_PIP_Outside_Cross"
        /**
         * Exit-screen names for the stay choice and for the short-video and related-news pop-ups.
         */
        const val STAY_EXIT_SCREEN = "stay_exit_screen"
        const val SHORT_VIDEO_EXIT_POP_UP = "short_video_exit_screen"

        const val RELATED_NEWS_EXIT_POP_UP = "related_news_exit_screen"
        /**
         * Holds the same text as EVENT_PARAM_HOME_LIVE_TV_PLAYBACK_DURATION below, so the two are
         * interchangeable.
         */
        const val EVENT_NAME_HOME_LIVE_TV_PLAYBACK_DURATION = "L_t_home_playback_duration"
        /**
         * mute and unmute here are also the values of EVENT_PARAM_LIVE_TV_MUTE and
         * EVENT_PARAM_LIVE_TV_UN_MUTE. By value alone, home and player mute events cannot be told
         * apart.
         */
        const val EVENT_PARAM_HOME_LIVE_TV_MUTE = "mute"
        const val EVENT_PARAM_HOMELIVE_TV_UN_MUTE = "unmute"
        const val EVENT_PARAM_LIVE_TV_HOME_PLAY = "live_tv_home_play"
        const val EVENT_LIVE_TV_HOME_PAUSE = "live_tv_home_pause"
        const val EVENT_PARAM_HOME_LIVE_TV_PLAYBACK_DURATION = "L_t_home_playback_duration"

        /**
         * Splash launch sits beside the deep-link and notification launch names above and uses the
         * same app_launch_through_ prefix.
         */
        const val EVENT_NAME_SPLASH = "app_launch_through_splash"
        const val EVENT_COMMENT = "article_comment_clicked"

        const val EVENT_PARAM_VIDEO_STOP = "video_stop"
        /**
         * video_playback_duration is also the value of EVENT_PARAM_VIDEO_TV_PLAYBACK_DURATION
         * further down.
         */
        const val EVENT_NAME_VIDEO_PLAYBACK_DURATION="video_playback_duration"
        const val EVENT_PARAM_VISUAL_STORY = "ev_visual_story_click"
        const val EVENT_NAME_VISUAL_STORIES="visual_story_open"
        const val FOLLOW_US_WHATSAPP = "follow_us_whatsapp"

        /**
         * Short-video play event and its keys for duration, title and swipe.
         */
        const val EVENT_SHORT_VIDEO = "shortvideo_play"
        const val EVENT_PARAM_SHORTVIDEO_DUATION = "shortvideo_duration"
        const val EVENT_PARAM_SHORTVIDEO_TITLE = "shortvideo_url_title"
        const val EVENT_PARAM_SHORTVIDEO_SWIPE = "shortvideo_swipe"


        /**
         * Interactive content and Snappost events: closed and vote.
         */
        const val EVENT_NAME_INTERACTIVE = "interactive"
        const val EVENT_SNAPPOST_CLOSED = "Snappost_event_closed"
        const val EVENT_SNAPPOST_OPTED = "Snappost_event_vote"


        /**
         * photogallery and photo are bare values with no action part. The action text comes from
         * the PARAMS_ACTON values above.
         */
        const val EVENT_PHOTO_GALLERY = "photogallery"
        const val EVENT_PHOTO_DETAILS = "photo"

        //Screen

        const val CLASS_NAME_ARTICLE_SWIPED = "ArticleDetailFragment.class"
        /**
         * Unlike other screen values, this one equals its own constant name in upper case.
         */
        const val SCREEN_NAME = "SCREEN_NAME"

        /**
         * The swiped article screen name lives here, while CLASS_NAME_ARTICLE_SWIPED above holds a
         * class-style string.
         */
        const val SCREEN_VIEW_ARTICLE_SWIPED = "article_detail_swipe"

        /**
         * Quiz screen names share the pv_Quiz_ prefix with the game landing name above: list, play
         * started, leader board and completed.
         */
        const val SCREEN_LAUNCH_QUIZLIST = "pv_Quiz_list"
        const val SCREEN_LAUNCH_QUIZDETAIL = "pv_Quiz_play_started"

        const val SCREEN_LAUNCH_QUIZLEADERBOARD = "pv_Quiz_Leader_board"
        const val SCREEN_LAUNCH_QUIZCOMPLETE = "pv_Quiz_completed"

        /**
         * Screen names for article, video and photo pages. Casing differs between entries and must
         * be copied exactly.
         */
        const val SCREEN_ARTICLE_DETAIL = "Article_Detail"
        const val SCREEN_VIDEO_LANDING = "Video_landing"
        const val SCREEN_VIDEO_DETAIL = "Video_Detail"
        const val SCREEN_VIDEO_LISTING = "Video_cat_listing"

        const val SCREEN_DOWNLOAD_LISTING = "download_listing "

        const val SCREEN_PHOTO_LANDING = "Photo_landing"

        /**
         * Login and visual-story screen names. The visual-story value uses an sv_ prefix, as does
         * the search screen further down.
         */
        const val SCREEN_LOGIN = "login_screen"

        const val SCREEN_NAME_VISUAL_STORY = "sv_visual_stories"

        const val SCREEN_BOOKMARK_lISTING = "bookmark_listing "

        const val SCREEN_TOP_NEWS = "Top_News"


        /**
         * Differs from EVENT_LIVE_TV (Live_tv) only in the case of the last two letters. Because
         * comparison is case-sensitive, the two never match.
         */
        const val SCREEN_LIVE_TV = "Live_TV"


        /**
         * Program screens, plus program_name as the key for which program was opened.
         */
        const val SCREEN_PROGRAM_CAT_LISTING = "Program_cat_listing"
        const val SCREEN_PROGRAM_LANDING = "Program_landing"
        const val SCREEN_PROGRAM_DETAIL = "Program_Detail"
        const val EVENT_PARAM_PROGRAM_NAME = "program_name"



        /**
         * The live blog detail screen and the event fired on opening it.
         */
        const val SCREEN_LIVE_BLOG_DETAILS = "liveblog_detail"
        const val EVENT_LIVE_BLOG_DETAILS_OPEN= "LV_detail_open"


        /**
         * Search names: trending keyword pick, trending data load, search click and search button
         * click.
         */
        const val EVENT_PARAM_BY_TRENDING_KEYWORD = "search_by_trending_keyword"
        const val EVENT_LOAD_TRENDING_DATA = "search_treding_keyword_load"
        const val EVENT_PARAM_SEARCH_CLICK = "search_click"
        const val EVENT_PARAM_SEARCH_BUTTON_CLICK = "search_button_click"

        /**
         * Recommendation names: one for a click on a recommended article, one for the home block
         * becoming visible.
         */
        const val EVENT_RECOMMENDATION_CLICK = "recommendation_article_click"
        const val EVENT_RECOMMENDATION_VISIBLE = "recommendation_home_visible"

        /**
         * Photo detail screens come in vertical and horizontal forms. The full-screen image screen
         * is named from the article side.
         */
        const val SCREEN_PHOTO_LIST_DETAILS = "Photodetail_vertical"
        const val SCREEN_PHOTO_DETAILS = "Photodetail_horizontal"
        const val SCREEN_PHOTO_GALLERY_ACTIVITY = "article_image_full_screen"

        const val EVENT_NAME_VIDEO_WHATSAPP_SHARE = "Video_Whatsapp_share"


        // Key
        const val CATEGORY_NAME = "category_name"

        // Event Name
        const val EVENT_NAME_LIVE_TV_PLAYBACK_DURATION = "LIve_tv_playback_duration"

        // Event Param
        const val EVENT_PARAM_CATEGORY_TITLE = "Category_title"
        /**
         * Several live TV values here begin with an underscore (_iconclick, _play, _pause,
         * _tv_length_seconds, _autoplay). The underscore is part of the value and must be kept,
         * unlike in chromecast or mute beside them.
         */
        const val EVENT_PARAM_LIVE_TV_CHROME_CAST = "chromecast"
        const val EVENT_PARAM_LIVE_TV_ICON_CLICK = "_iconclick"
        const val EVENT_PARAM_LIVE_TV_PLAY = "_play"
        const val EVENT_PARAM_LIVE_TV_PAUSE = "_pause"
        const val EVENT_PARAM_LIVE_TV_MUTE = "mute"
        const val EVENT_PARAM_LIVE_TV_UN_MUTE = "unmute"
        const val EVENT_PARAM_LIVE_TV_FULL_SCREEN_ON = "fullscreen_on"
        const val EVENT_PARAM_LIVE_TV_FULL_SCREEN_OFF = "fullscreen_off"
        const val EVENT_PARAM_LIVE_TV_SHARE = "share"
        /**
         * channel_name and channel_id are keys for which channel played. The constants carry no
         * channel data.
         */
        const val EVENT_PARAM_LIVE_TV_CHANNEL_NAME = "channel_name"
        const val EVENT_PARAM_LIVE_TV_CHANNEL_ID = "channel_id"
        const val EVENT_PARAM_LIVE_TV_LENGTH_SECONDS = "_tv_length_seconds"
        const val EVENT_PARAM_LIVE_TV_PLAYBACK_DURATION = "Live_tv_playback_duration"
        const val EVENT_PARAM_LIVE_TV_AUTOPLAY = "_autoplay"

        /**
         * Feed customisation keys for a count, a JSON form and plain data.
         */
        const val EVENT_PARAM_FEED_CUSTOMIZATION_COUNT = "feed_customization_count"
        const val EVENT_PARAM_FEED_CUSTOMIZATION_JSON = "feed_customization_json"
        const val EVENT_PARAM_FEED_CUSTOMIZATION_DATA= "feed_customization_data"

        const val EVENT_NAME_LIVE_TV_AUTOPLAY = "live_tv_autoplay"

        /**
         * Toolbar launch event with a key for the click count and one for the list of actions
         * taken.
         */
        const val EVENT_NAME_LIVETV_TOOLBAR_LAUNCH = "live_tv_toolbar_launch"
        const val EVENT_PARAM_LIVETV_TOOLBAR_CLICK = "live_tv_toolbar_click_count"
        const val EVENT_PARAM_LIVE_TV_ACTIONS = "live_tv_actions"

        /**
         * Live TV page names: the base page, featured program and more videos.
         */
        const val EVENT_LIVE_TV = "Live_tv"
        const val EVENT_LIVE_TV_FEATURED_PROGRAM = "livetv_featuredprogram"
        const val EVENT_LIVE_TV_MORE_VIDEOS = "livetv_morevideos"

        /**
         * EVENT_PARAM_VIDEO_PLAY equals EVENT_VIDEO_PLAY above (video_play). The rest of this
         * group uses the video_ prefix for player actions and autoplay.
         */
        const val EVENT_PARAM_VIDEO_PLAY = "video_play"
        const val EVENT_PARAM_VIDEO_PAUSE = "video_pause"
        const val EVENT_PARAM_VIDEO_FULLSCREEN_ON = "video_fullscreen_on"
        const val EVENT_PARAM_VIDEO_FULLSCREEN_OFF = "video_fullscreen_off"
        const val EVENT_PARAM_VIDEO_TV_PLAYBACK_DURATION = "video_playback_duration"
        const val EVENT_PARAM_BOOKMARK = "bookmark"
        const val EVENT_PARAM_VIDEO_SEEK_BAR_TAP = "video_seekbar_tap"
        const val EVENT_PARAM_VIDEO_REPLAY = "video_replay"
        const val EVENT_PARAM_VIDEO_NEXT_AUTOPLAY = "video_next_video_autoplay"
        const val EVENT_PARAM_VIDEO_AUTOPLAY = "video_autoplay"
        const val EVENT_PARAM_VIDEO_ACTIONS = "video_actions"

        /**
         * Begins with an underscore, like the live TV play and pause values above.
         */
        const val EVENT_PARAM_LIVE_TV_STOP = "_stop"

        /**
         * The PIP on/off pair uses upper-case PIP, unlike the Live_Tv_Pip_ names above.
         */
        const val EVENT_NAME_PIP_AUTOPLAY_ON = "PIP_On"
        const val EVENT_NAME_PIP_AUTOPLAY_OFF = "PIP_Off"

        /**
         * Bottom-bar click, horizontal tab selection, and reels click and view.
         */
        const val EVENT_NAME_BOTTOM_CLICK = "bottom_click"
        const val HORIZONTAL_TAB_SELECTED = "Horizontal_tab_selected"
        const val EVENT_REELS_CLICK = "Reels_Click"
        const val EVENT_REELS_VIEW = "Reels_View"

        /**
         * In-app notification names: click, cross and view.
         */
        const val EVENT_NAME_INAPP_NOTIFICATION_CLICK = "In_App_Notification_Click"
        const val EVENT_NAME_INAPP_NOTIFICATION_CROSS = "In_App_Notification_Cross"
        const val EVENT_NAME_INAPP_NOTIFICATION_VIEW = "In_App_Notification_View"


        /**
         * Ten bookmark values: three tabs, then read and delete for each of three content kinds,
         * then clear-all. Tab values join the kind with Tab (bookmark_storyTab), while read and
         * delete values do not (bookmark_story_read).
         */
        const val EVENT_PARAM_BOOKMARK_STORY = "bookmark_storyTab"
        const val EVENT_PARAM_BOOKMARK_VIDEO = "bookmark_videoTab"
        const val EVENT_PARAM_BOOKMARK_PHOTO = "bookmark_photoTab"
        const val EVENT_PARAM_BOOKMARK_CLEAR_ALL = "bookmark_clearAll"
        const val EVENT_PARAM_BOOKMARK_VIDEO_READ = "bookmark_video_read"
        const val EVENT_PARAM_BOOKMARK_STORY_READ = "bookmark_story_read"
        const val EVENT_PARAM_BOOKMARK_PHOTO_READ = "bookmark_photo_read"
        const val EVENT_PARAM_BOOKMARK_VIDEO_DELETE = "bookmark_video_delete"
        const val EVENT_PARAM_BOOKMARK_STORY_DELETE = "bookmark_story_delete"
        const val EVENT_PARAM_BOOKMARK_PHOTO_DELETE = "bookmark_photo_delete"


        /**
         * The same grid for downloads, built on the base value downloadedContent. This gives
         * eleven values: base, three tabs, three reads, three deletes and clear-all.
         */
        const val EVENT_PARAM_DOWNLOADED_CONTENT = "downloadedContent"
        const val EVENT_PARAM_DOWNLOADED_CONTENT_STORY = "downloadedContent_storyTab"
        const val EVENT_PARAM_DOWNLOADED_CONTENT_VIDEO = "downloadedContent_videoTab"
        const val EVENT_PARAM_DOWNLOADED_CONTENT_PHOTO = "downloadedContent_photoTab"
        const val EVENT_PARAM_DOWNLOADED_CONTENT_VIDEO_READ = "downloadedContent_video_read"
        const val EVENT_PARAM_DOWNLOADED_CONTENT_STORY_READ = "downloadedContent_story_read"
        const val EVENT_PARAM_DOWNLOADED_CONTENT_PHOTO_READ = "downloadedContent_photo_read"
        const val EVENT_PARAM_DOWNLOADED_CONTENT_VIDEO_DELETE = "downloadedContent_video_delete"
        const val EVENT_PARAM_DOWNLOADED_CONTENT_STORY_DELETE = "downloadedContent_story_delete"
        const val EVENT_PARAM_DOWNLOADED_CONTENT_PHOTO_DELETE = "downloadedContent_photo_delete"
        const val EVENT_PARAM_DOWNLOADED_CONTENT_CLEAR_ALL = "downloadedContent_clearAll"


        // Settings
        const val EVENT_PARAM_SETTINGS_NOTIFICATION_PERMISSION_OFF = "settings_notification_permission_off"
        /**
         * The select-category value ends with an underscore, as do
         * EVENT_PARAM_SETTINGS_SECTION_CUSTOMIZE_2 and EVENT_PARAM_SETTINGS_WIDGET_2. Each of
         * those two has a base value without the underscore.
         */
        const val EVENT_PARAM_SETTINGS_NOTIFICATION_PERMISSION_ON = "settings_notification_permission_on"
        const val EVENT_PARAM_SETTINGS_NOTIFICATION_POOL_ON = "settings_notification_pool_on"
        const val EVENT_PARAM_SETTINGS_NOTIFICATION_POOL_OFF = "settings_notification_pool_off"
        const val EVENT_PARAM_SETTINGS_NOTIFICATION_SELECT_CATEGORY = "settings_notification_select_category_"
        const val EVENT_PARAM_SETTINGS_NOTIFICATION_SLEEP_ON = "settings_notification_sleeptime_on"
        const val EVENT_PARAM_SETTINGS_NOTIFICATION_SLEEP_OFF = "settings_notification_sleeptime_off"
        /**
         * Six image-download toggles, one on and one off for each of three network kinds.
         * EVENT_PARAM_SETTINGS_IMAGE_DOWNLOAD below holds their shared base.
         */
        const val EVENT_PARAM_SETTINGS_IMAGE_DOWNLOAD_WIFI_ON = "settings_image_download_wifi_on"
        const val EVENT_PARAM_SETTINGS_IMAGE_DOWNLOAD_3G4G_ON = "settings_image_download_3g4g_on"
        const val EVENT_PARAM_SETTINGS_IMAGE_DOWNLOAD_2G_ON = "settings_image_download_2g_on"
        const val EVENT_PARAM_SETTINGS_IMAGE_DOWNLOAD_WIFI_OFF = "settings_image_download_wifi_off"
        const val EVENT_PARAM_SETTINGS_IMAGE_DOWNLOAD_3G4G_OFF = "settings_image_download_3g4g_off"
        const val EVENT_PARAM_SETTINGS_IMAGE_DOWNLOAD_2G_OFF = "settings_image_download_2g_off"
        const val EVENT_PARAM_SETTINGS_SECTION_CUSTOMIZE = "settings_sectioncustomise"
        const val EVENT_PARAM_SETTINGS_SECTION_CUSTOMIZE_SAVE = "settings_sectioncustomise_save"
        const val EVENT_PARAM_SETTINGS_SECTION_CUSTOMIZE_2 = "settings_sectioncustomise_"
        const val EVENT_PARAM_SETTINGS_WIDGET = "settings_widget"
        const val EVENT_PARAM_SETTINGS_WIDGET_2 = "settings_widget_"
        const val EVENT_PARAM_SETTINGS_IMAGE_DOWNLOAD = "settings_image_download"
        /**
         * Share-app targets use settings_shareApp_ plus the target. Privacy, feedback and terms
         * drop shareApp from the value even though their constant names keep it.
         */
        const val EVENT_PARAM_SETTINGS_SHARE_APP_PRIVACY = "settings_privacyPolicy"
        const val EVENT_PARAM_SETTINGS_SHARE_APP_MORE ="settings_shareApp_more"
        const val EVENT_PARAM_SETTINGS_SHARE_APP_WHATSAPP ="settings_shareApp_whatsapp"
        const val EVENT_PARAM_SETTINGS_SHARE_APP_FACEBOOK = "settings_shareApp_facebook"
        const val EVENT_PARAM_SETTINGS_SHARE_APP_CANCEL ="settings_shareApp_cancel"
        const val EVENT_PARAM_SETTINGS_SHARE_APP_TWITTER="settings_shareApp_twitter"
        const val EVENT_PARAM_SETTINGS_SHARE_APP_FEEDBACK = "settings_feedback"
        const val EVENT_PARAM_SETTINGS_SHARE_APP_TERMS = "settings_terms"


        /**
         * The notification hub setting names repeat the settings grid under the
         * notificationHub_notificationSetting_ prefix. Values spell out permission while the
         * constant names use PERM, and the select-category value again ends with an underscore.
         */
        const val EVENT_PARAM_NOTIFICATION_HUB = "NotificationHub"
        const val EVENT_PARAM_NOTIFICATION_HUB_NOTIFICATION_SETTING = "notificationHub_notificationSetting"
        const val EVENT_PARAM_NOTIFICATION_HUB_NOTIFICATION_SETTING_POOL_ON = "notificationHub_notificationSetting_pool_on"
        const val EVENT_PARAM_NOTIFICATION_HUB_NOTIFICATION_SETTING_POOL_OFF = "notificationHub_notificationSetting_pool_off"
        const val EVENT_PARAM_NOTIFICATION_HUB_NOTIFICATION_SETTING_PERM_ON = "notificationHub_notificationSetting_permission_on"
        const val EVENT_PARAM_NOTIFICATION_HUB_NOTIFICATION_SETTING_PERM_OFF = "notificationHub_notificationSetting_permission_off"
        const val EVENT_PARAM_NOTIFICATION_HUB_NOTIFICATION_SETTING_SELECT_CATEGORY = "notificationHub_notificationSetting_select_category_"
        const val EVENT_PARAM_NOTIFICATION_HUB_NOTIFICATION_SETTING_SLEEP_ON = "notificationHub_notificationSetting_sleeptime_on"
        const val EVENT_PARAM_NOTIFICATION_HUB_NOTIFICATION_SETTING_SLEEP_OFF = "notificationHub_notificationSetting_sleeptime_off"
        const val EVENT_PARAM_NOTIFICATION_HUB_SETTING = "NotificationHub_setting"

        /**
         * Hub share and six detail names, one per content kind, all starting
         * NotificationHub_detail_.
         */
        const val EVENT_PARAM_NOTIFICATION_HUB_SHARE = "NotificationHub_share"
        const val EVENT_PARAM_NOTIFICATION_HUB_DETAIL_ARTICLE = "NotificationHub_detail_article"
        const val EVENT_PARAM_NOTIFICATION_HUB_DETAIL_VIDEO = "NotificationHub_detail_video"
        const val EVENT_PARAM_NOTIFICATION_HUB_DETAIL_PHOTO = "NotificationHub_detail_photo"
        const val EVENT_PARAM_NOTIFICATION_HUB_DETAIL_BLOG = "NotificationHub_detail_blog"
        const val EVENT_PARAM_NOTIFICATION_HUB_DETAIL_LIVE_TV = "NotificationHub_detail_livetv"
        const val EVENT_PARAM_NOTIFICATION_HUB_DETAIL_PROGRAM = "NotificationHub_detail_program"
        const val EVENT_PARAM_NOTIFICATION_HUB_PODCAST = "NotificationHub_podcast"
        /**
         * notification_hub differs in form from NotificationHub used by the menu and hub events
         * above.
         */
        const val SCREEN_NOTIFICATION_HUB = "notification_hub"

        const val TEST = "Test_Event"

        /**
         * Search action and close names use the ev_search_ prefix.
         */
        const val EVENT_PARAM_SEARCH_ACTIONS = "ev_search_action"
        const val EVENT_PARAM_SEARCH_CLOSE = "ev_search_close"
        const val SCREEN_NEWSPRESSO = "speednews"
        /**
         * title is a general key. The swipe-up, swipe-down and tap values that follow are bare
         * words.
         */
        const val EVENT_PARAM_TITLE = "title"
        const val EVENT_PARAM_NEWSPRESSO_SWIPE_UP = "swipeup"
        const val EVENT_PARAM_NEWSPRESSO_SWIPE_DOWN = "swipedown"
        const val EVENT_PARAM_NEWSPRESSO_TAP = "tap"

        /**
         * The visual stories key and the photo listing screen name.
         */
        const val EVENT_PARAM_VISUAL_STORIES = "visual_STories"
        const val SCREEN_PHOTO_LISTING = "Photo_listing"

        /**
         * Keys for the type and title of a clicked search item.
         */
        const val EVENT_PARAM_SEARCH_ITEM_CLICK_TYPE = "search_item_type"
        const val EVENT_PARAM_SEARCH_ITEM_CLICK_TITLE = "title_search_item"

        const val SCREEN_LAUNCH_SEARCH = "sv_search "

        /**
         * Live audio names. EVENT_PARAM_LIVE_AUDIO_LENGTH_SECONDS and
         * EVENT_PARAM_LIVE_TV_AUDIO_LENGTH_SECONDS differ only by the leading underscore of the
         * second.
         */
        const val EVENT_PARAM_LIVE_AUDIO_STOP = "_audio_stop"
        const val EVENT_PARAM_LIVE_AUDIO_LENGTH_SECONDS = "audio_length_seconds"
        const val EVENT_PARAM_LIVE_TV_AUDIO_LENGTH_SECONDS = "_audio_length_seconds"
        const val EVENT_PARAM_LIVE_TV_TOGGLE_AUDIO = "_toggle_audio"
        const val EVENT_PARAM_LIVE_TV_TOGGLE_VIDEO = "_toggle_video"

        /**
         * Sponsor view and click names for one election sponsor slot.
         */
        const val SPONSOR_LOADED = "Assembly_Election_Sponsor_View"
        const val SPONS0R_CLICKED = "Assembly_Election_Sponsor_Click"
        /**
         * The short-video screen name. Short-video events above use other values.
         */
        const val SCREEN_SHORT_VIDEO = "short_video"

        /**
         * Podcast screens: listing, podcaster listing, podcaster detail, detail and landing.
         */
        const val SCREEN_PODCAST_LISTING = "Podcast_listing"
        /**
         * A different value from EVENT_NOTIFICATION_PERMISSION (notification_allowed) near the
         * top.
         */
        const val EVENT_NAME_ALLOW_NOTIFICATIONS = "notification_permission"
        const val SCREEN_PODCAST_PODCASTER_LISTING ="podcast_podcaster_listing"
        const val SCREEN_PODCAST_PODCASTER_DETAIL = "podcast_podcaster_detail"

        const val SCREEN_PODCAST_DETAIL = "Podcast_detail"
        const val SCREEN_PODCAST_LANDING = "podcast_landing "


        /**
         * Podcast settings screens: the base screen plus subscription and history.
         */
        const val SCREEN_PODCAST_SETTING = "podcast_settings"
        const val SCREEN_PODCAST_SETTING_SUBSCRIPTION = "podcast_setting_subscription"
        const val SCREEN_PODCAST_SETTING_HISTOY = " podcast_setting_history"
    }
}
