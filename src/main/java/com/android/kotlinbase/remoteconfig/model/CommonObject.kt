/*
 * Holds one block of remote configuration read from JSON: page and API URLs, ad unit names with
 * their list positions and frequencies, dynamic splash timing, and feature switches. Each property
 * is filled from the JSON key in its SerializedName annotation, not from the property name. Two
 * nested objects, RatingData and NewsPressoData, are mapped from their own keys. Every field is
 * read-only except ratingData and nativeArticleId, which callers can replace after parsing.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is what must match the payload, so a property can be renamed freely but a key
 * string cannot. The keys use mixed styles that must be kept exactly as written, such as
 * COLLECTOR_URL, noti-settings_canonical_url, signUp_canonical_url, inApp_update_type and
 * app_notificaiton_canonical_url. The key and property can also differ in meaning: game_landing_v1
 * fills gameLandingV2, and privacy_policy_canonical_url fills privacyPolicy. Most fields are
 * nullable, so readers must handle a missing value. The exceptions are followOnWhatsapp,
 * inAppUpdateType and videoDetailAdUnit, which are declared non-null. Because this is a data
 * class, equals and copy cover all fields, including the two mutable ones.
 */
data class CommonObject(
    @SerializedName("n_list")
    val nList: String? = null,
    @SerializedName("login_canonical_url")
    val loginCanonicalUrl: String? = null,
    @SerializedName("COLLECTOR_URL")
    val collectorUrl: String? = null,
    @SerializedName("app_notificaiton_canonical_url")
    val appNotificationCanonicalUrl: String? = null,
    @SerializedName("signUp_canonical_url")
    val signUpCanonicalUrl: String? = null,
    @SerializedName("search_canonical_url")
    val searchCanonicalUrl: String? = null,
    @SerializedName("game_canonical_url")
    val gameCanoniacalUrl: String? = null,
    @SerializedName("privacy_policy_canonical_url")
    val privacyPolicy: String? = null,
    @SerializedName("settings_canonical_url")
    val settings: String? = null,
    @SerializedName("noti-settings_canonical_url")
    val notificationSettings: String? = null,
    @SerializedName("saved_content_canonical_url")
    val savedContentCononicalUrl: String? = null,
    @SerializedName("bookmark_canonical_url")
    val bookmarkCanonicalUrl: String? = null,
    @SerializedName("p_details")
    val pDetails: String?,
    @SerializedName("article_details")
    val articleDetailsBase: String?,
    @SerializedName("live_tv_url")
    val liveTvUrl: String?,
    @SerializedName("photo_list")
    val photoList: String?,
    @SerializedName("video_list")
    val videoList: String?,
    @SerializedName("photo_detail")
    val photoDetail: String?,
    @SerializedName("video_detail")
    val videoDetail: String?,
    @SerializedName("live_blog")
    val liveBlog: String?,
    @SerializedName("newspresso")
    val newspresso: String?,
    @SerializedName("dynamic_splash_expiry_time")
    val expiry: Long?,
    @SerializedName("dynamic_splash_updated_time")
    val lastUpdatedTime: Long?,
    @SerializedName("dynamic_splash_detail_data")
    val splashDetailData: String?,
    @SerializedName("ad_unit_zone1")
    val adUnit: String?,
    @SerializedName("live_blog_ad_unit_zone1")
    val liveAdUnit: String?,
    @SerializedName("ad_unit_zone2")
    val adUnit2: String?,
    @SerializedName("ad_unit_article")
    val adUnitArticle: String?,
    @SerializedName("live_blog_ad_unit_zone2")
    val liveAdUnit2: String?,
    @SerializedName("ad_size")
    val adSize: String?,
    @SerializedName("ad_first_position")
    val adFirstPosition: Int?,
    @SerializedName("ad_frequency")
    val adFrequency: Int?,
    @SerializedName("live_blog_ad_first_position")
    val liveAdFirstPosition: Int?,
    @SerializedName("live_blog_ad_frequency")
    val liveAdFrequency: Int?,
    @SerializedName("toolbar_items")
    val toolBarItems: String?,
    @SerializedName("search_url")
    val search: String?,
    @SerializedName("trending_topics_url")
    val trendingTopicsUrl: String?,
    @SerializedName("game_landing")
    val gameLanding: String?,
    @SerializedName("notification_setting_categories")
    val notificationCategories: String?,
    @SerializedName("quiz_detail")
    val quizDetail: String?,
    @SerializedName("quiz_result")
    val quizResult: String?,
    @SerializedName("quiz_claim_req")
    val quizClaimRequest: String?,
    @SerializedName("quiz_leaderboard")
    val quizLeaderBoard: String?,
    @SerializedName("rating_data")
    var ratingData: RatingData? = RatingData(),
    @SerializedName("native_article_id")
    var nativeArticleId: String?,
    @SerializedName("enable_article_top_ad")
    val enableArticleTopAd: Boolean?,
    @SerializedName("scorecard_list")
    val scorecard_list : String?,
    @SerializedName("follow_on_whatsapp")
    val followOnWhatsapp : Boolean,
    @SerializedName("follow_on_whatsapp_text")
    val followOnWhatsappText: String?,
    @SerializedName("game_landing_v1")
    val gameLandingV2 : String?,
    @SerializedName("deeplink_checktype")
    val deeplinkChecktype: String?,
    @SerializedName("article_emoji_post")
    val articleEmojiPostUrl: String?,
    @SerializedName("article_emoji_get")
    val articleEmojiGetUrl: String?,
    @SerializedName("article_widget_url")
    val articleWidgetUrl: String?,
    @SerializedName("video_detail_widget_url")
    val videoDetailWidgetUrl: String?,
    @SerializedName("gif_pull_to_refresh")
    val gifPullToRefresh: Int?,
    @SerializedName("show_superfast_morning")
    val showSuperFastMorning: Boolean?,
    @SerializedName("show_superfast_evening")
    val showSuperFastEvening: Boolean?,
    @SerializedName("inApp_update_type")
    val inAppUpdateType: Int,
    @SerializedName("show_inapp_notification")
    val showInAppNotification: Boolean?,
    @SerializedName("video_detail_ad_unit")
    val videoDetailAdUnit: String,
    @SerializedName("sticky_ad_superfast")
    val stickAdSuperfast: String?,
    @SerializedName("newspresso_data")
    val newsPressoData: NewsPressoData? = NewsPressoData()
)
