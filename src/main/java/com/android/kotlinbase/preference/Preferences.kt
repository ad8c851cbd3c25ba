/*
 * Wraps one private SharedPreferences file named "draroTor" behind typed getters and setters for
 * stream bitrates, the signed-in user's profile, notification and display settings, update prompts
 * and assorted counters and flags. getPreference must first be called with a non-null Context,
 * because it fills mShareRefs and every other method reads through that handle. While the handle
 * is missing, methods that use !! throw NullPointerException, and methods that use ?. skip the
 * write or return null. List values are kept as JSON strings through Gson and decoded with a
 * TypeToken on read. Writes use apply and finish asynchronously, except setLiveTVVideoAutoPlay,
 * which uses commit.
 */
package com.android.kotlinbase.preference

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.android.kotlinbase.common.SocialLoginUser
import com.android.kotlinbase.remoteconfig.model.HorizontalMenu
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Preferences {
    /**
     * Null until getPreference receives a non-null context. Each later call with a context
     * replaces it with a handle to the same named file.
     */
    var mShareRefs: SharedPreferences? = null

    /**
     * Loads the "draroTor" file only when a context is given. With a null context any earlier
     * handle is kept, and on a fresh instance mShareRefs stays null.
     */
    private fun preferences(context: Context?) {
        if (context != null) {
            this.mShareRefs = context.getSharedPreferences("draroTor", Context.MODE_PRIVATE)
        }
    }

    /**
     * Repeated calls reopen the same file, so values already stored are kept.
     */
    fun getPreference(context: Context?) {
        preferences(context)
    }

    /**
     * Stores the string exactly as given. When there is no handle, the write is dropped without
     * error.
     */
    fun setBitrates(data: String) {
        val editor = mShareRefs?.edit()
        editor?.putString("bitrate_live_tv", data)
        editor?.apply()
    }

    /**
     * When the key was never written, this yields "-1". It throws if getPreference has not set the
     * handle.
     */
    fun getBitrates(): String? {
        return mShareRefs!!.getString("bitrate_live_tv", "-1")
    }

    fun setVideoBitrates(data: String) {
        val editor = mShareRefs?.edit()
        editor?.putString("bitrate_video", data)
        editor?.apply()
    }

    /**
     * Same "-1" fallback as getBitrates, but under the separate "bitrate_video" key.
     */
    fun getVideoBitrates(): String? {
        return mShareRefs!!.getString("bitrate_video", "-1")
    }

    fun saveCurrentVersion(version: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("app_version_code", version)
        editor?.apply()
    }

    /**
     * Returns "0" when unset, and null rather than throwing when there is no handle.
     */
    fun getCurrentVersion() = mShareRefs?.getString("app_version_code", "0")

    /**
     * Writes all 15 profile fields in one editor and one apply, so they land together. Several
     * keys differ from the property names (name is "userName", phoneNumber is "phone", imageUrl is
     * "imgUrl", birthday is "dob", type is "loginType"). Renaming one must be mirrored in
     * getSocialLoginUser and clearUserData.
     */
    fun saveUserData(mUserData: SocialLoginUser) {
        val editor = mShareRefs!!.edit()
        editor.putString("userId", mUserData.userId)
        editor.putString("auth_token", mUserData.authToken)
        editor.putInt("isAuthenticated", mUserData.isAuthenticated)
        editor.putString("userName", mUserData.name)
        editor.putString("lastName", mUserData.lastName)
        editor.putString("sso_user_id", mUserData.ssoUserId)
        editor.putString("email", mUserData.email)
        editor.putString("phone", mUserData.phoneNumber)
        editor.putString("location", mUserData.location)
        editor.putString("imgUrl", mUserData.imageUrl)
        editor.putString("gender", mUserData.gender)
        editor.putString("dob", mUserData.birthday)
        editor.putInt("loginType", mUserData.type)
        editor.putString("sessionName", mUserData.sessionName)
        editor.putString("sessionId", mUserData.sessionId)
        editor.apply()
    }

    /**
     * The count is kept as a string, and "5" is returned until setUpdateCountFromRC stores
     * something.
     */
    fun getUpdateCountFromRC() = mShareRefs?.getString("update_count_from_rc", "5")

    fun setUpdateCountFromRC(updateCountFromRC: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("update_count_from_rc", updateCountFromRC)
        editor?.apply()
    }

    /**
     * Builds a fresh SocialLoginUser from the keys written by saveUserData. Absent strings come
     * back null, isAuthenticated as 0 and type as -1. The two getInt calls end in !!, so a missing
     * handle throws here. For example, right after clearUserData, isAuthenticated reads -1 rather
     * than the 0 default.
     */
    fun getSocialLoginUser(): SocialLoginUser {

        return SocialLoginUser().apply {
            userId = mShareRefs?.getString("userId", null)
            authToken = mShareRefs?.getString("auth_token", null)
            isAuthenticated = mShareRefs?.getInt("isAuthenticated", 0)!!
            name = mShareRefs?.getString("userName", null)
            lastName = mShareRefs?.getString("lastName", null)
            email = mShareRefs?.getString("email", null)
            phoneNumber = mShareRefs?.getString("phone", null)
            location = mShareRefs?.getString("location", null)
            imageUrl = mShareRefs?.getString("imgUrl", null)
            gender = mShareRefs?.getString("gender", null)
            birthday = mShareRefs?.getString("dob", null)
            type = mShareRefs?.getInt("loginType", -1)!!
            ssoUserId = mShareRefs?.getString("sso_user_id", null)
            sessionName = mShareRefs?.getString("sessionName", null)
            sessionId = mShareRefs?.getString("sessionId", null)
        }
    }

    /**
     * Gson returns null for a null input string, so an absent key gives a null list rather than an
     * empty one. Malformed stored text makes fromJson throw.
     */
    fun getHorizontalMenu(): ArrayList<HorizontalMenu>? {
        val menu = mShareRefs?.getString("customized_horizontal_menu", null)
        return Gson().fromJson(menu, object : TypeToken<ArrayList<HorizontalMenu>?>() {}.type)
    }

    /**
     * A null list is serialised by Gson as the text "null", which getHorizontalMenu decodes back
     * to null.
     */
    fun saveHorizontalMenu(horizontalMenu: ArrayList<HorizontalMenu>?) {
        val editor = mShareRefs!!.edit()
        Gson().toJson(horizontalMenu)
        editor.putString("customized_horizontal_menu", Gson().toJson(horizontalMenu)).apply()
    }

    /**
     * Removes every key in the file, including bitrates, flags and counters, not just the login
     * data.
     */
    fun clear() {
        with(mShareRefs!!.edit()) {
            clear()
            apply()
        }
    }

    /**
     * Overwrites the login fields in one batch. putString with null removes the key, so the string
     * getters fall back to their defaults.
     */
    fun clearUserData() {
        with(mShareRefs!!.edit()) {
            putString("userId", null);
            putString("auth_token", null);
            // Stored as -1, not removed. Readers therefore see -1 instead of the 0 default used by
            // getSocialLoginUser.
            putInt("isAuthenticated", -1);
            putString("userName", null);
            putString("lastName", null);
            putString("email", null);
            putString("phone", null);
            putString("location", null);
            putString("imgUrl", null);
            putString("gender", null);
            putString("dob", null);
            putInt("loginType", -1)
            putString("sso_user_id", null)
            // The quiz terms flag is reset together with the login data, so the terms show as not
            // yet accepted after sign-out.
            putBoolean("quiz_terms_shown", false)
            apply()
        }
    }

    /**
     * Decodes a JSON array of strings, for example "[\"sports\",\"tech\"]" into a two-element
     * list. It returns null when nothing was saved.
     */
    fun getNotificationCategory(): ArrayList<String>? {
        val menuVar = mShareRefs?.getString("notification_category", null)
        return Gson().fromJson(menuVar, object : TypeToken<ArrayList<String>?>() {}.type)
    }

    fun saveNotificationCategory(customizedML: ArrayList<String>?) {
        mShareRefs!!.edit().putString("notification_category", Gson().toJson(customizedML)).apply()
    }

    /**
     * Uses its own key, "notification_category_backup". Nothing in this class copies values
     * between it and the main category list.
     */
    fun getBackUpNotificationCategory(): ArrayList<String>? {
        val menuVar = mShareRefs?.getString("notification_category_backup", null)
        return Gson().fromJson(menuVar, object : TypeToken<ArrayList<String>?>() {}.type)
    }

    fun saveBackUpNotificationCategory(bckUpNotificationML: ArrayList<String>?) {
        val editor = mShareRefs!!.edit()
        Gson().toJson(bckUpNotificationML)
        editor.putString("notification_category_backup", Gson().toJson(bckUpNotificationML)).apply()
    }

    /**
     * Same decoding rule as getNotificationCategory, applied to the "notification_filter_name"
     * key.
     */
    fun getNotificationFilternames(): ArrayList<String>? {
        val menu = mShareRefs?.getString("notification_filter_name", null)
        return Gson().fromJson(menu, object : TypeToken<ArrayList<String>?>() {}.type)
    }

    fun saveNotificationFilternames(notificationFilterNames: ArrayList<String>?) {
        val editor = mShareRefs!!.edit()
        Gson().toJson(notificationFilterNames)
        editor.putString("notification_filter_name", Gson().toJson(notificationFilterNames)).apply()
    }

    /**
     * An integer size step that defaults to 2. The ?. followed by !! still throws when there is no
     * handle.
     */
    fun getTextSize(): Int {
        return mShareRefs?.getInt("text_size", 2)!!
    }

    fun saveTextSize(value: Int) {
        mShareRefs!!.edit().putInt("text_size", value).apply()
    }

    /**
     * Separate size step for video text, also defaulting to 2.
     */
    fun getTextVideoSize(): Int {
        return mShareRefs?.getInt("video_text_size", 2)!!
    }

    fun saveTextVideoSize(value: Int) {
        mShareRefs!!.edit().putInt("video_text_size", value).apply()
    }

    fun getOnboardingStatus(): Boolean {
        return mShareRefs?.getBoolean("onBoardingStatus", false)!!
    }

    fun saveOnboardingStatus(value: Boolean) {
        mShareRefs!!.edit().putBoolean("onBoardingStatus", value).apply()
    }

    /**
     * Reads the same "coachmark" key as isCoachMarkShown. It returns null, rather than throwing,
     * when there is no handle.
     */
    fun isCoachMarkShownForVideo(): Boolean? {
        return mShareRefs?.getBoolean("coachmark", false)
    }

    /**
     * Writes the "coachmark" key, which is also written by setCoachMarkShown, so calling either
     * one changes what both getters report.
     */
    fun setCoachMarkShownForVideo(flag: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.apply {
            putBoolean("coachmark", flag)
            apply()
        }
    }

    fun isCoachMarkShown(): Boolean? {
        return mShareRefs?.getBoolean("coachmark", false)
    }

    fun setCoachMarkShown(flag: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.apply {
            putBoolean("coachmark", flag)
            apply()
        }
    }

    /**
     * The network-type flags for 3G/4G, 2G and Wi-Fi all default to true when never written.
     */
    fun save3G4GStatus(status: Boolean) {
        mShareRefs!!.edit().putBoolean("3g4g", status).apply()
    }

    fun get3G4GStatus(): Boolean {
        return mShareRefs?.getBoolean("3g4g", true)!!
    }

    fun save2GStatus(status: Boolean) {
        mShareRefs!!.edit().putBoolean("2G", status).apply()
    }

    fun get2GStatus(): Boolean {
        return mShareRefs?.getBoolean("2G", true)!!
    }

    fun getWifiStatus(): Boolean {
        return mShareRefs?.getBoolean("wifi", true)!!

    }

    fun saveWifiStatus(status: Boolean) {
        mShareRefs!!.edit().putBoolean("wifi", status).apply()
    }

    /**
     * Defaults to false when the key is absent and throws if the handle is missing.
     */
    fun isSavingData(): Boolean {
        return mShareRefs?.getBoolean("save_contents", false)!!

    }

    /**
     * Breaking news defaults to on, while its sound and sound-changed flags default to off.
     */
    fun isBreakingNews(): Boolean {
        return mShareRefs?.getBoolean("breaking_news", true)!!
    }

    fun isBreakingSound(): Boolean {
        return mShareRefs?.getBoolean("breakingnews_sound", false)!!
    }

    fun isBreakingSoundChanged(): Boolean {
        return mShareRefs?.getBoolean("breakingnews_sound_change", false)!!
    }

    fun setBreakingNews(status:Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("breaking_news", status)
        editor?.apply()
    }

    fun setBreakingSound(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("breakingnews_sound", status)
        editor?.apply()
    }

    fun setBreakingSoundChanged(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("breakingnews_sound_change", status)
        editor?.apply()
    }


    fun isCustomNotiAppeared(): Boolean {
        return mShareRefs?.getBoolean("custom_notifications_appeared", false)!!
    }

    fun IsQuizTermsShown(): Boolean {
        return mShareRefs?.getBoolean("quiz_terms_shown", false)!!
    }

    /**
     * The sleep mode flag and its changed marker both default to false.
     */
    fun isSleepMode(): Boolean {
        return mShareRefs?.getBoolean("sleep_mode", false)!!
    }

    fun isSleepModeChanged(): Boolean {
        return mShareRefs?.getBoolean("sleep_mode_change", false)!!
    }

    fun setIsQuizTermsShown(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("quiz_terms_shown", status)
        editor?.apply()
    }

    /**
     * Writes the "cube_close" flag, which isCubeClosed reads with a false default.
     */
    fun setIsCubeClosed(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("cube_close", status)
        editor?.apply()
    }
    fun isCubeClosed(): Boolean {
        return mShareRefs?.getBoolean("cube_close", false)!!
    }

    fun setIsCoachMarkShowed(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("coachmark_tooltip", status)
        editor?.apply()
    }
    fun IsCoachMarkShowed(): Boolean {
        return mShareRefs?.getBoolean("coachmark_tooltip", false)!!
    }

    fun setCustomAppeared(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("custom_notifications_appeared", status)
        editor?.apply()
    }

    fun setHomeLiveTaptoUnmuteShown(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("tap_to_unmute_shown", status)
        editor?.apply()
    }

    fun setSleepMode(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("sleep_mode", status)
        editor?.apply()
    }
    fun setSleepModeChanged(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("sleep_mode_change", status)
        editor?.apply()
    }
    /**
     * Uses commit, so the write happens synchronously on the calling thread. Its boolean result is
     * not checked.
     */
    fun setLiveTVVideoAutoPlay(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("liveTV_auto_play", status)
        editor?.commit()
    }

    fun setAppMode(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("app_mode", status)
        editor?.apply()
    }
    /**
     * Falls back to "sys_mode" when no mode was stored.
     */
    fun getAppMode() = mShareRefs?.getString("app_mode", "sys_mode")


    fun saveIsMute(status: Boolean) {
        val editor = mShareRefs!!.edit()
        editor.putBoolean("is_mute", status)
        editor.apply()
    }

    /**
     * Defaults to unmuted (false) when never written.
     */
    fun getIsMuteValue(): Boolean {
        return mShareRefs?.getBoolean("is_mute", false)!!
    }

    fun saveUpdateViewOnHomepage(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("update_view_on_home_page", status)
        editor?.apply()
    }
    fun getUpdateViewOnHomepage() = mShareRefs?.getString("update_view_on_home_page", "0")

    fun saveUpdateViewOnHamburger(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("update_view_on_hamburger", status)
        editor?.apply()
    }
    /**
     * Unlike the homepage variant, this uses !!, so it throws instead of returning null when there
     * is no handle.
     */
    fun getUpdateViewOnHamburger() = mShareRefs!!.getString("update_view_on_hamburger", "0")

    fun saveUpdateScreenCount(status: Int) {
        val editor = mShareRefs?.edit()
        editor?.putInt("update_screen_count", status)
        editor?.apply()
    }
    /**
     * Defaults to 0 and throws when there is no handle.
     */
    fun getUpdateScreenCount() = mShareRefs!!.getInt("update_screen_count", 0)


    fun saveUpdateUrl(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("app_url", status)
        editor?.apply()
    }
    /**
     * Defaults to null, so callers must handle a missing URL.
     */
    fun getUpdateUrl() = mShareRefs?.getString("app_url", null)



    fun saveUpdateScreenValue(status: Boolean) {
        val editor = mShareRefs!!.edit()
        editor.putBoolean("update_screen_on_home", status)
        editor.apply()
    }
    fun getUpdateScreenValue(): Boolean {
        return mShareRefs?.getBoolean("update_screen_on_home", false)!!
    }

    fun saveIsUpdateValue(status: Boolean) {
        val editor = mShareRefs!!.edit()
        editor.putBoolean("is_update_required", status)
        editor.apply()
    }
    fun getIsUpdateValue(): Boolean {
        return mShareRefs?.getBoolean("is_update_required", false)!!
    }

    /**
     * Stored as a Long and defaults to 0. It throws without a handle.
     */
    fun getLatestAppVersion() = mShareRefs!!.getLong("latest_version_available", 0)

    fun setLatestAppVersion(status: Long) {
        val editor = mShareRefs?.edit()
        editor?.putLong("latest_version_available", status)
        editor?.apply()
    }
    /**
     * The key string "last_user_detail_updated_ime" must match the one in
     * saveLastUserDetailUpdatedTime character for character. This getter returns null when there
     * is no handle.
     */
    fun LastUserDetailUpdatedTime() = mShareRefs?.getLong("last_user_detail_updated_ime", 0L)
    fun saveLastUserDetailUpdatedTime(time: Long) {
        mShareRefs!!.edit().putLong("last_user_detail_updated_ime", time).apply()
    }

    /**
     * Returns an empty string when unset.
     */
    fun getRecommendedStory() = mShareRefs?.getString("recommended_story", "")
    fun setRecommendedStory(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("recommended_story", status)
        editor?.apply()
    }

    /**
     * Replaces only auth_token and leaves the other profile fields as saved.
     */
    fun setAuthToken(authToken: String) {
        mShareRefs!!.edit().putString("auth_token", authToken).apply()
    }

    /**
     * Article ids are stored as a JSON number array. For example, "[12,7]" decodes to a list of 12
     * and 7 through the Int TypeToken.
     */
    fun getLastVisitedArticles(): ArrayList<Int>? {
        val menu = mShareRefs?.getString("last_visited_articles", null)
        return Gson().fromJson(menu, object : TypeToken<ArrayList<Int>?>() {}.type)
    }

    fun saveLastVisitedArticles(articles: ArrayList<Int>) {
        mShareRefs!!.edit().putString("last_visited_articles", Gson().toJson(articles)).apply()
    }

    fun setShareAllImage(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("share_all_image", status)
        editor?.apply()
    }

    /**
     * Both share-image getters return "" when unset and null when there is no handle.
     */
    fun getShareAllImage() = mShareRefs?.getString("share_all_image", "")

    fun setShareAllImageUri(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("share_all_image_uri", status)
        editor?.apply()
    }

    fun getShareAllImageUri() = mShareRefs?.getString("share_all_image_uri", "")

    fun setExitDialogType(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("exitdialogtype", status)
        editor?.apply()
    }

    /**
     * Nullable Boolean: false when unset, null when there is no handle.
     */
    fun getExitDialogType() = mShareRefs?.getBoolean("exitdialogtype", false)

    fun setGID(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("gid", status)
        editor?.apply()
    }

    /**
     * Returns the literal "abcdefg" when nothing was stored.
     */
    fun getGID() = mShareRefs?.getString("gid", "abcdefg")

    fun setPrevVersionCode(prevVersionCode: Int) {
        val editor = mShareRefs?.edit()
        editor?.putInt("app_prev_version_code", prevVersionCode)
        editor?.apply()
    }

    /**
     * Defaults to 0 and throws without a handle.
     */
    fun getPrevVersionCode() = mShareRefs!!.getInt("app_prev_version_code", 0)

    fun setSessionCounter(sesison_count:Int) {
        val editor = mShareRefs?.edit()
        editor?.putInt("session_count", sesison_count)
        editor?.apply()
    }

    /**
     * Defaults to 0, and the !! makes it throw when there is no handle.
     */
    fun getSessionCount() = mShareRefs?.getInt("session_count", 0)!!


    fun dynamicSplashImagePath() = mShareRefs?.getString("dynamic_splash_image", null)
    fun saveDynamicSplashImagePath(status: String?) {
        mShareRefs!!.edit().putString("dynamic_splash_image", status).apply()
    }

    /**
     * Defaults to 0 and returns null without a handle.
     */
    fun dynamicSplashUpdatedTime() = mShareRefs?.getLong("dynamic_splash_updated_time", 0)
    fun saveDynamicSplashLastUpdatedTime(time: Long) {
        mShareRefs!!.edit().putLong("dynamic_splash_updated_time", time).apply()
    }

    /**
     * Returns "5" when unset.
     */
    fun getShortVideoTitle() = mShareRefs?.getString("short_video_title", "5")
    fun setShortVideoTitle(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("short_video_title", status)
        editor?.apply()
    }

    /**
     * Returns "0" when unset.
     */
    fun lastNewspressoShowed() = mShareRefs?.getString("last_newspresso_showed", "0")

    fun setLastNewspressoShowed(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("last_newspresso_showed", status)
        editor?.apply()
    }

    /**
     * Never returns null. A missing key gives "", and a missing handle also gives "" through the
     * elvis fallback.
     */
    fun getPPID(): String{
        var ppid = ""
        Log.e("tester", " thavalue "+mShareRefs?.getString("adv_ppid", ""))
        ppid = mShareRefs?.getString("adv_ppid", "") ?: ppid
        return ppid
    }

    fun savePPID(PPID: String?) {
        Log.e("tester", "the prf id is == "+PPID)
        val editor = mShareRefs?.edit()
        editor?.putString("adv_ppid", PPID)
        editor?.apply()
    }

    /**
     * The explicit null check returns 0 instead of throwing when getPreference has not run.
     */
    fun getAssemblyResultGifCount(): Int {
        return if(mShareRefs!=null)
            mShareRefs!!.getInt("assembly_result_count", 0)
        else
            0
    }

    fun setAssemblyResultGifCount(count: Int) {
        if(mShareRefs!=null){
            val prefsEditor: SharedPreferences.Editor = mShareRefs!!.edit()
            prefsEditor.putInt("assembly_result_count", count)
            prefsEditor.apply()
        }
    }

    /**
     * Uses -1 both when the key is absent and when there is no handle, so the two cases cannot be
     * told apart.
     */
    fun getCubeSessionCount(): Int {
        return if(mShareRefs!=null)
            mShareRefs!!.getInt("cube_session_count", -1)
        else
            -1
    }

    /**
     * Skips the write entirely when there is no handle.
     */
    fun setCubeSessionCount(count: Int) {
        if(mShareRefs!=null){
            val prefsEditor: SharedPreferences.Editor = mShareRefs!!.edit()
            prefsEditor.putInt("cube_session_count", count)
            prefsEditor.apply()
        }
    }

    /**
     * Same -1 rule as getCubeSessionCount, under its own key.
     */
    fun getLoksabhaAdCount(): Int {
        return if(mShareRefs!=null)
            mShareRefs!!.getInt("loksabha_ad_count", -1)
        else
            -1
    }

    fun setLoksabhaAdCount(count: Int) {
        if(mShareRefs!=null){
            val prefsEditor: SharedPreferences.Editor = mShareRefs!!.edit()
            prefsEditor.putInt("loksabha_ad_count", count)
            prefsEditor.apply()
        }
    }

    /**
     * The elvis operator turns a missing handle into "", so the return type stays non-null.
     */
    fun getAdsPriceCategory(): String = mShareRefs?.getString("ads_price_category", "") ?: ""

    fun setAdsPriceCategory(status: String?) {
        val editor = mShareRefs?.edit()
        editor?.putString("ads_price_category", status)
        editor?.apply()
    }

    /**
     * Defaults to false and throws when there is no handle.
     */
    fun getCustomizationChanged() = mShareRefs?.getBoolean("customization_changed", false)!!

    fun setCustomizationChanged(status: Boolean) {
        val editor = mShareRefs?.edit()
        editor?.putBoolean("customization_changed", status)
        editor?.apply()
    }
}
