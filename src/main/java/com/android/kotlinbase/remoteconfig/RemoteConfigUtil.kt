/*
 * Turns JSON strings stored in a Firebase Remote Config instance into app model objects with Gson:
 * feature and SDK toggles, ad settings, menus, rating settings and election data.
 * getRemoteConfigJson must run first; until then every config read returns a null string, so the
 * getters return null, an empty list or a default. The navigation_menu key is reparsed by
 * getBottomNavData, getHamburgerData and getHorizontalData, and each of them reassigns the shared
 * navigationMenu that getMenuDataByType, getMenuDataByTitle and getPodcastBaseUrl read. The
 * common_apis object is parsed once and cached in commonAPI, and the live blog URL and rating
 * getters read it.
 */
package com.android.kotlinbase.remoteconfig

import android.util.Log
import com.android.kotlinbase.AppUpdateViews
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.remoteconfig.model.AppDeeplinkExclude
import com.android.kotlinbase.remoteconfig.model.BootomNavMenu
import com.android.kotlinbase.remoteconfig.model.CommonObject
import com.android.kotlinbase.remoteconfig.model.HamburgerMenu
import com.android.kotlinbase.remoteconfig.model.HorizontalMenu
import com.android.kotlinbase.remoteconfig.model.InterstitialAdsRemote
import com.android.kotlinbase.remoteconfig.model.LiveTvBlock
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.remoteconfig.model.NavigationMenu
import com.android.kotlinbase.remoteconfig.model.PrerollAds
import com.android.kotlinbase.remoteconfig.model.RatingData
import com.android.kotlinbase.remoteconfig.model.ResultTallyTableRemoteData
import com.android.kotlinbase.remoteconfig.model.StickyAds
import com.android.kotlinbase.remoteconfig.model.ToggleFeature
import com.android.kotlinbase.remoteconfig.model.ToggleSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

object RemoteConfigUtil {
    /**
     * Shared list that getBottomNavData fills and returns; callers holding it see later clears and
     * refills.
     */
    var bottomNavMenu: ArrayList<BootomNavMenu> = ArrayList<BootomNavMenu>()
    /**
     * Typed as Any? and cast to FirebaseRemoteConfig? on each read; null until getRemoteConfigJson
     * runs, which makes each key lookup yield null.
     */
    private var remoteConfigData: Any? = null
    private var articleBaseUrl: String? = null
    private var liveBlogBaseUrl: String? = null
    var podcastBaseUrl: String? = null
    var commonAPI: CommonObject? = null
    /**
     * Assigned only by the three navigation_menu parsers below; the readers rely on one of them
     * having run.
     */
    lateinit var navigationMenu: NavigationMenu
    /**
     * Cache for getHamburgerData, set whenever navigation_menu JSON was present, even when the
     * list is empty.
     */
    lateinit var hamburgerMenuList: List<HamburgerMenu>
    lateinit var horizontalMenuList: List<HorizontalMenu>

    /**
     * Only stores the config instance for the app; no fetch or activation happens here.
     */
    fun getRemoteConfigJson(rcApp: FirebaseApp) {
        remoteConfigData = FirebaseRemoteConfig.getInstance(rcApp)
    }

    fun getFeatureToggle(): ToggleFeature? {
        // A missing config or empty value leads to null, and a malformed JSON value is caught, so
        // the result is also null.
        val strJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("toggle_features")
        val gson = GsonBuilder().create()
        var featureToggle: ToggleFeature? = null
        if (!strJson.isNullOrEmpty()) {
            try {
                featureToggle = gson.fromJson(strJson, ToggleFeature::class.java)
            } catch (e: JsonSyntaxException) {
            }

        }
        return featureToggle
    }

    fun getPreRollAds(): PrerollAds? {
        // No JsonSyntaxException handler here, so malformed JSON propagates to the caller.
        val strJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("preroll_ads")
        val gson = GsonBuilder().create()
        return if (!strJson.isNullOrEmpty()) gson.fromJson(strJson, PrerollAds::class.java) else null
    }

    fun getInterstitialAdData(): InterstitialAdsRemote? {
        val strJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("interstitial_ads")
        val gson = GsonBuilder().create()
        return if (!strJson.isNullOrEmpty()) gson.fromJson(strJson, InterstitialAdsRemote::class.java) else null
    }

    fun updateScreenVisibility(): AppUpdateViews? {
        // Returns null for an empty value; malformed JSON propagates as in getPreRollAds.
        val strJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("app_update_dialogue")
        val gson = GsonBuilder().create()

        return if (!strJson.isNullOrEmpty()) gson.fromJson(strJson, AppUpdateViews::class.java) else null
    }

    fun getAppDeeplinkExclude(): AppDeeplinkExclude? {
        // Malformed JSON is caught and yields null, as in getFeatureToggle.
        val strJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("app_deeplink_exclude")
        val gson = GsonBuilder().create()
        var appDeeplinkExclude: AppDeeplinkExclude? = null
        if (!strJson.isNullOrEmpty()) {
            try {
                appDeeplinkExclude = gson.fromJson<AppDeeplinkExclude>(strJson, AppDeeplinkExclude::class.java)
            } catch (e: JsonSyntaxException) {
            }

        }
        return appDeeplinkExclude
    }

    fun getLiveBlogUrl(): String? {
        // Null when no common object exists; an empty string when the object exists but its
        // liveBlog is null. The result is also stored in liveBlogBaseUrl.
        val common = getCommon()
        liveBlogBaseUrl = if (common.isNull().not()) {
            common?.liveBlog ?: ""
        } else null
        return liveBlogBaseUrl
    }

    fun getMenuDataByType(ty: String): Menus? {
        var menuData: Menus? = null
        // Returns null before any navigation_menu parse; with several matches, the first in menu
        // order wins, e.g. two entries with ty "home" give the earlier one.
        if (this::navigationMenu.isInitialized) {
            val details = navigationMenu.menus.filter {
                it.ty == ty
            }
            menuData = if (details.isNotEmpty()) details[0] else null
        }
        return menuData
    }

    fun getMenuDataByTitle(menuTitle: String): Menus? {
        // Unlike getMenuDataByType this does not check isInitialized, so a navigation_menu parse
        // must have happened first or the lateinit access throws.
        val matchedMenus = navigationMenu.menus.filter {
            it.menuTitle == menuTitle
        }
        return if (matchedMenus.isNotEmpty()) matchedMenus[0] else null
    }

    @Suppress("unused")
    val getPodcastBaseUrl: String? get() {
        // Keeps the previous podcastBaseUrl when the menu is unparsed or empty; if menus exist but
        // none has menuType "podcast", the field is overwritten with null.
        if (this::navigationMenu.isInitialized) {
            val menus = navigationMenu.menus
            if (!(menus).isNullOrEmpty()) {
                podcastBaseUrl = menus.firstOrNull { it.menuType == "podcast" }?.feedUrl
            }
        }
        return podcastBaseUrl
    }

    fun getLiveTvBlock(): LiveTvBlock? {
        val strJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("block_livetv")
        val gson = GsonBuilder().create()
        var liveTvBlock: LiveTvBlock? = null
        if (!strJson.isNullOrEmpty()) {
            try {
                liveTvBlock = gson.fromJson(strJson, LiveTvBlock::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return liveTvBlock
    }

    fun getHomePageAds(strScreenType: String): Menus? {
        // Parses navigation_menu afresh on each call into a local value, leaving navigationMenu
        // untouched; a parse error is printed and the result is null.
        val hamburgerJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("navigation_menu")
        val gson = GsonBuilder().create()
        var appMenu: NavigationMenu? = null
        if (!hamburgerJson.isNullOrEmpty()) {
            try {
                appMenu = gson.fromJson(hamburgerJson, NavigationMenu::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return appMenu?.menus?.firstOrNull {
            it.ty == strScreenType
        }
    }

    fun getStickyAds(type: Int): String? {
        // Malformed JSON is not caught here.
        val strJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("sticky_ads")
        val gson = GsonBuilder().create()
        var strStickyUrl: String? = null
        if (!strJson.isNullOrEmpty()) {
            val stickyAds = gson.fromJson(strJson, StickyAds::class.java)
            // Type 0 selects stickyHome; any other value, including negatives, selects stickyRos.
            strStickyUrl = if (type == 0) {
                stickyAds.stickyHome
            } else {
                stickyAds.stickyRos
            }
        }
        return strStickyUrl
    }

    fun getBottomNavData(): ArrayList<BootomNavMenu> {
        // Cleared in place before parsing, so an empty config also leaves the shared list empty.
        bottomNavMenu.clear()
        val jsonData = (remoteConfigData as FirebaseRemoteConfig?)?.getString("navigation_menu")
        val gson: Gson = GsonBuilder().create()
        if (!jsonData.isNullOrEmpty()) {
            navigationMenu = gson.fromJson<NavigationMenu>(jsonData, NavigationMenu::class.java)
            val menus = navigationMenu.menus
            // An entry marked isNew is included even when isBottomMenu is false.
            menus.forEach { it ->
                if (it.isBottomMenu || it.isNew) {
                    val bottomNavMenuObject = BootomNavMenu(it.menuId, it.menuTitle, it.ty, it.iconUrl, it.selectedIconUrl,
                            it.bottomPosition, it.webviewUrl, it.isMuted, it.feedUrl, it.contentUrl, it.newArticle)
                    bottomNavMenu.add(bottomNavMenuObject)
                }
            }
            // Truncation happens before sorting, so the five kept are the first five in JSON
            // order, not the five lowest bottomPosition values; e.g. seven entries keep indexes 0
            // to 4, then those are sorted. The field then points to a new list, detaching it from
            // lists returned earlier.
            if (bottomNavMenu.size > 5) {
                bottomNavMenu = arrayListOf(*bottomNavMenu.take(5).toTypedArray())
            }
            if (bottomNavMenu.size > 1) {
                bottomNavMenu.sortBy { i ->
                    i.bottomPosition
                }
            }
        }
        return bottomNavMenu
    }

    fun getHamburgerData(): List<HamburgerMenu> {
        // A non-empty cached list is returned without rereading the config; an empty cache causes
        // a reparse on every call.
        if (this::hamburgerMenuList.isInitialized && hamburgerMenuList.isNotEmpty()) {
            return hamburgerMenuList
        } else {
            val hamburgerJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("navigation_menu")
            val gson = GsonBuilder().create()
            val hamburgerList = ArrayList<HamburgerMenu>()
            if (!hamburgerJson.isNullOrEmpty()) {
                navigationMenu = gson.fromJson<NavigationMenu>(hamburgerJson, NavigationMenu::class.java)
                val menus = navigationMenu.menus
                if (!menus.isNullOrEmpty()) {
                    menus.forEach {
                        // As in the bottom menu, isNew entries are included alongside hamburger
                        // entries.
                        if (it.isHamburgerMenu || it.isNew) {
                            val bootomNavMenu = HamburgerMenu(it.menuId, it.menuTitle, it.menuType, it.ty,
                                    it.isHorizontalMenu, it.id, it.webviewUrl, it.isMuted, it.feedUrl, it.contentUrl, it.iconUrl, it.newArticle)
                            hamburgerList.add(bootomNavMenu)
                        }
                    }
                }
                hamburgerMenuList = hamburgerList
            }
            return hamburgerList
        }
    }

    fun getHorizontalData(): List<HorizontalMenu>? {
        // Not cached: each call reparses, rebuilds the list and overwrites navigationMenu and
        // horizontalMenuList.
        val hamburgerJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("navigation_menu")
        val gson = GsonBuilder().create()
        val horizontalMenu = ArrayList<HorizontalMenu>()
        if (!hamburgerJson.isNullOrEmpty()) {
            navigationMenu = gson.fromJson<NavigationMenu>(hamburgerJson, NavigationMenu::class.java)
            val menus = navigationMenu.menus
            menus.forEach {
                // Only isHorizontalMenu selects entries here; isNew has no effect.
                if (it.isHorizontalMenu) {
                    val menuObj = HorizontalMenu(it.menuId, it.menuTitle
                            , it.menuType, it.ty, it.isHorizontalMenu, it.id, it.webviewUrl, it.feedUrl, it.contentUrl,
                            it.isPinned, it.newArticle, it.openExternalBrowser)
                    horizontalMenu.add(menuObj)
                }
            }
            horizontalMenuList = horizontalMenu
        }
        return horizontalMenu
    }

    fun getCommon(): CommonObject? {

        val commonJsonData: String?
        if (commonAPI == null) {
            // Read only while commonAPI is null; once parsed, the cached object is returned even
            // if the config changes later, and a null result means the next call tries again.
            commonJsonData = (remoteConfigData as FirebaseRemoteConfig?)?.getString("common_apis")
            Log.d("COMMON_APIS Response", commonJsonData.toString())
            val gson = GsonBuilder().create()

            // Malformed JSON is not caught and propagates from here.
            commonAPI = if (!commonJsonData.isNullOrEmpty()) {
                gson.fromJson(commonJsonData, CommonObject::class.java)
            } else null
            return commonAPI
        } else return commonAPI;
    }

    fun getSdkToggle(): ToggleSdk? {
        val strJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("toggle_sdks")
        val gson = GsonBuilder().create()
        var toggleFeature: ToggleSdk? = null
        if (!strJson.isNullOrEmpty()) {
            try {
                toggleFeature = gson.fromJson<ToggleSdk>(strJson, ToggleSdk::class.java)
            } catch (e: JsonSyntaxException) {
            }

        }
        return toggleFeature
    }

    //use common object
    fun getRatingObject(): RatingData? = getCommon()?.ratingData

    /**
     * The Elvis default means this never returns null despite the nullable type; missing rating
     * data gives an empty string.
     */
    fun getRatingHeading(): String? {
        return getRatingObject()?.title ?: ""
    }

    fun getRatingSubHeading(): String? {
        return getRatingObject()?.subtitle ?: ""
    }

    /**
     * Missing rating data or count gives 0, so callers cannot tell an absent value from a
     * configured zero.
     */
    fun getRatingSessionCount(): Int? {
        return getRatingObject()?.ratingSessionCount ?: 0
    }

    fun getRatingArticleCount(): Int? {
        return getRatingObject()?.ratingArticleCount ?: 0
    }

    fun getRatingLiveTvCount(): Int? {
        return getRatingObject()?.ratingLivetvCount ?: 0
    }

    /**
     * Absent rating data reads as disabled.
     */
    fun isRatingEnabled(): Boolean? {
        return getRatingObject()?.ratingEnabled ?: false
    }

    fun getElectionData(): ResultTallyTableRemoteData? {
        // Empty value gives null; malformed JSON propagates to the caller.
        val strJson = (remoteConfigData as FirebaseRemoteConfig?)?.getString("result_tally_table")
        val gson = GsonBuilder().create()
        return if (!strJson.isNullOrEmpty()) gson.fromJson(strJson, ResultTallyTableRemoteData::class.java) else null
    }

}
