/*
 * Builds the settings screen as a list of rows and wires each row to an action. onViewCreated
 * loads preferences first, then calls setData on every row with a SwitchSettings callback. Switch
 * rows write booleans to shared preferences; tap rows open other fragments in HomeActivity, share
 * the app, open the store page or offer a cache clear behind a confirm dialog. Most actions send
 * an analytics event through logHamburgerClick before acting. A delayed task stops live TV if the
 * screen is still resumed one second after setup.
 */
package com.android.kotlinbase.settings

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.deleteDir
import com.android.kotlinbase.common.deleteMediaFolder
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.settings.customNotification.CustomNotificationFragment
import com.android.kotlinbase.uicomponents.SettingsItemComponent
import com.android.kotlinbase.uicomponents.SwitchSettings
import com.android.kotlinbase.uicomponents.ToolbarItemComponent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Acts as the click listener for the toolbar back arrow; every other row gets its own
 * SwitchSettings object.
 */
class SettingsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Its mShareRefs is dereferenced with !! in every switch handler and row setup, so
     * getPreference in onViewCreated must run before any of them.
     */
    val pref = Preferences()
    /**
     * Opened with the application context at construction, so it does not depend on the fragment
     * being attached.
     */
    var mireVanDataBase = MireVanDataBase.invoke(AajTakApplication.appContext)
    /**
     * Clears data in a fixed order: three database tables, the cache directory, the media folder,
     * then the preferences. The first exception skips every later step and shows the failure
     * toast, so a failed run can leave data partly cleared.
     */
    private fun deleteCache() {
        if (context != null) {
            try {
                mireVanDataBase.bookMarkDao().deleteAllBookmarkList()
                mireVanDataBase.saveContent().deleteAll()
                mireVanDataBase.articleDao().deleteAllArticles()
                val dir = AajTakApplication.appContext.cacheDir
                deleteDir(dir)
                deleteMediaFolder(AajTakApplication.appContext)
                // Runs after the database and file deletes, so a failure in those leaves the
                // preferences untouched.
                pref.clear()
                // Uses the application context for the toast so it can still show if the fragment
                // detaches while clearing.
                Toast.makeText(AajTakApplication.appContext, R.string.clear_cache_successful, Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {
                Toast.makeText(AajTakApplication.appContext, R.string.clear_cache_failed, Toast.LENGTH_SHORT).show()
                Log.d("DeleteCache", "....." + e)
            }
        }
    }


    /**
     * Sends one event whose name and bundle key are both "hamburger_menu_click", with the click
     * name as the value. When the fragment has no activity, both lets yield null and nothing is
     * logged.
     */
    private fun logHamburgerClick(clickName: String) {
        val firebaseAnalytics = activity?.let { FirebaseAnalytics.getInstance(it) }
        val firebaseAnalyticsHelper =
                firebaseAnalytics?.let { FirebaseAnalyticsHelper(it) }
        val bundle = Bundle()
        bundle.putString("hamburger_menu_click", clickName)
        firebaseAnalyticsHelper?.logEvent("hamburger_menu_click", bundle)
    }

    /**
     * Stores the switch state under "liveTV_auto_play". onViewCreated reads this key with a
     * default of true, so the row shows on until the user first turns it off.
     */
    private fun setLiveTVAutoPlay(isToggled: Boolean) {
        val sp = pref.mShareRefs!!.edit()
        if (!isToggled) {
            logHamburgerClick("settings_liveTVAutoPlay_off")
            sp.putBoolean("liveTV_auto_play", false)
        } else {
            sp.putBoolean("liveTV_auto_play", true)
            logHamburgerClick("settings_liveTVAutoPlay_on")
        }
        // apply writes in the background, so the new value is visible to later reads right away
        // but may not be on disk yet.
        sp.apply()
    }

    /**
     * Same pattern as the live TV setter, using the "video_auto_play" key and its own pair of
     * event names.
     */
    private fun setVideoAutoPlay(isToggled: Boolean) {
        val sp = pref.mShareRefs!!.edit()
        if (!isToggled) {
            logHamburgerClick("settings_videoautoplay_off")
            sp.putBoolean("video_auto_play", false)
        } else {
            sp.putBoolean("video_auto_play", true)
            logHamburgerClick("settings_videoautoplay_on")
        }
        sp.apply()
    }

    /**
     * Stores the podcast row's state under "podcast_auto_play", which the row reads back with a
     * default of true.
     */
    private fun setPodCastAutoPlay(isToggled: Boolean) {
        val sp = pref.mShareRefs!!.edit()
        if (!isToggled) {
            logHamburgerClick("settings_podcastAutoPlay_off")
            sp.putBoolean("podcast_auto_play", false)
        } else {
            sp.putBoolean("podcast_auto_play", true)
            logHamburgerClick("settings_podcastAutoPlay_on")
        }
        sp.apply()
    }


    /**
     * Saves the state under "notification_enable" and passes it to
     * MirevanUtil.setPushNotificationState. requireContext throws if the fragment is not attached.
     */
    private fun setNotificationSwitch(isToggled: Boolean) {
        pref.mShareRefs!!.getBoolean("notification_enable", true)
        val sp = pref.mShareRefs!!.edit()
        var currentValue: Boolean
        if (!isToggled) {
            currentValue = false
            logHamburgerClick("settings_notification_permission_off")
        } else {
            currentValue = true
            logHamburgerClick("settings_notification_permission_on")
        }
        sp.putBoolean("notification_enable", currentValue)
        MirevanUtil.setPushNotificationState(isToggled, requireContext())
        sp.apply()
    }


    /**
     * Builds a plain-text send intent with the app name as subject and a fixed message plus link
     * as the body. getContext()?. makes each step a no-op when detached, and any exception, such
     * as no app able to handle the chooser, is swallowed without feedback.
     */
    private fun shareApp() {
        try {
            logHamburgerClick("settings_shareApp")
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, getContext()?.getString(R.string.app_name))
            var message = "${getContext()?.getString(R.string.hey_check_out)}\n\nhttps://share.example/app"
            intent.putExtra(Intent.EXTRA_TEXT, message)
            getContext()?.startActivity(Intent.createChooser(intent, "choose one"))
        } catch (ex: Exception) {
        }
    }

    /**
     * The positive button carries the "no" label and only dismisses; the negative button carries
     * "yes" and calls deleteCache. Cancelling with back or an outside touch dismisses without
     * logging either event.
     */
    private fun showAlert() {
        try {
            val alertDialog = android.app.AlertDialog.Builder(requireContext())
            alertDialog.setTitle(R.string.do_you_wish_to_continue)
            alertDialog.setMessage(R.string.you_will_lose)
            alertDialog.setPositiveButton(R.string.no) { dialog, _ ->
                logHamburgerClick("settings_appMemoryClear_no")
                dialog.dismiss()
            }
            alertDialog.setNegativeButton(R.string.yes)
            { _, _ ->
                logHamburgerClick("settings_appMemoryClear_yes")
                deleteCache()
            }
            alertDialog.setCancelable(true)
            val dialog: Dialog = alertDialog.create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the installed versionName for the context's own package, or an empty string if the
     * package manager reports NameNotFoundException.
     */
    fun GetAppVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings, container, false)

    }

    fun doBackPress() {
        // Pops the top entry from the host activity's back stack; requireActivity throws if the
        // fragment is detached.
        requireActivity().supportFragmentManager.popBackStack()
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come first: the auto-play rows below read pref.mShareRefs!! while being set up.
        pref.getPreference(requireContext())
        // The screen tracker is added only when remote config returns a "settings" entry; without
        // one, no tracking happens.
        RemoteConfigUtil.getHomePageAds("settings")?.let {
            ChartBeat.addScreenTracker(requireContext(), it.contentUrl, it.menuTitle, it.menuTitle, null)
        }
        requireView().findViewById<ToolbarItemComponent>(R.id.tbSettings).setData(getString(R.string.settings))
        requireView().findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
        // Taken once at setup and passed as the fourth setData argument of the version row, the
        // only row with non-empty text there.
        val versionName = GetAppVersion(AajTakApplication.appContext)
        // Only this row passes true as the sixth setData argument. Its tap handler casts context
        // to HomeActivity, which throws if the fragment is hosted by any other activity; every row
        // that opens a fragment makes the same cast.
        view.findViewById<SettingsItemComponent>(R.id.notificationComponent).setData(getString(R.string.notification), R.drawable.ic_notification_settings, false, "", false, true, object : SwitchSettings {
            override fun onClickListner() {
                (context as HomeActivity).changeFragment(CustomNotificationFragment(), "fragment_custom_notification", null)
            }

            override fun onSwitchChanged(isChecked: Boolean) {
            }
        })

               view.findViewById<SettingsItemComponent>(R.id.imageDownloadComponent).setData(getString(R.string.download_image), R.drawable.ic_image_download, false, "", false, false, object : SwitchSettings {
            override fun onClickListner() {
                // This row logs through the helper's logHamburgerMenuClickEvent rather than
                // logHamburgerClick, and the helper is built with requireContext.
                val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
                firebaseAnalyticsHelper.logHamburgerMenuClickEvent("settings_image_download")
                (context as HomeActivity).changeFragment(
                    OfflineSettings(),
                    "image_settings",
                    null
                )
            }

            override fun onSwitchChanged(isChecked: Boolean) {
            }
        })


        // Only this row and the podcast row pass true as the third argument and their stored
        // preference as the fifth; toggling calls back into the matching setter.
        view.findViewById<SettingsItemComponent>(R.id.liveTVAutoPlayComponent).setData(getString(R.string.liveTV_autoplay), R.drawable.ic_live_tv_autoplay, true, "", pref.mShareRefs!!.getBoolean("liveTV_auto_play", true), false, object : SwitchSettings {
            override fun onClickListner() {
            }

            override fun onSwitchChanged(isChecked: Boolean) {
                setLiveTVAutoPlay(isChecked)
            }
        })

        view.findViewById<SettingsItemComponent>(R.id.podcastAutoPlayComponent).setData(getString(R.string.podcast_autoplay), R.drawable.ic_video_autoplay, true, "", pref.mShareRefs!!.getBoolean("podcast_auto_play", true), false, object : SwitchSettings {
            override fun onClickListner() {
            }

            override fun onSwitchChanged(isChecked: Boolean) {
                setPodCastAutoPlay(isChecked)
            }
        })

        // Logs the tap first, then asks for confirmation; deleteCache runs only from the dialog's
        // "yes" button.
        view.findViewById<SettingsItemComponent>(R.id.clearMemoryComponent).setData(getString(R.string.clear_app_cache), R.drawable.ic_app_memoey, false, "", false, false, object : SwitchSettings {
            override fun onClickListner() {
                (logHamburgerClick("settings_appMemoryClear"))
                showAlert()
            }

            override fun onSwitchChanged(isChecked: Boolean) {

            }

        })

        // Runs the same share flow as the share row, so both log the same "settings_shareApp"
        // event.
        view.findViewById<SettingsItemComponent>(R.id.refer_a_friend).setData(getString(R.string.refer_a_friend), R.drawable.ic_refer_a_friend, false, "", false, false, object : SwitchSettings {
            override fun onClickListner() {
               shareApp()
            }

            override fun onSwitchChanged(isChecked: Boolean) {

            }

        })

        view.findViewById<SettingsItemComponent>(R.id.rateAppComponent).setData(getString(R.string.rate_app), R.drawable.ic_app_rating, false, "", false, false, object : SwitchSettings {
            override fun onClickListner() {
                (logHamburgerClick("settings_rateApp"))

                // Uses context?. so a tap after detach starts nothing; with no activity able to
                // view the link, startActivity would throw here, unlike in shareApp.
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID&amp;hl=en")));
            }

            override fun onSwitchChanged(isChecked: Boolean) {

            }

        })

        view.findViewById<SettingsItemComponent>(R.id.shareAppComponent).setData(getString(R.string.share_app), R.drawable.ic_app_share, false, "", false, false, object : SwitchSettings {
            override fun onClickListner() {
             shareApp()
            }

            override fun onSwitchChanged(isChecked: Boolean) {

            }

        })

        view.findViewById<SettingsItemComponent>(R.id.appVersionComponent).setData(getString(R.string.version), R.drawable.ic_app_version, false, versionName, false, false, object : SwitchSettings {
            override fun onClickListner() {
            }

            override fun onSwitchChanged(isChecked: Boolean) {

            }

        })

        view.findViewById<SettingsItemComponent>(R.id.privacyComponent).setData(getString(R.string.privacy_policy), R.drawable.ic_privacy_policy, false, "", false, false, object : SwitchSettings {
            override fun onClickListner() {
                // The third argument comes from remote config and falls back to an empty string
                // when the common config or its privacyPolicy field is missing.
                val mWebviewFragment = WebViewFragment.newInstance(
                    "https://www.news.example/privacy-policy.html",
                    "\u092a\u094d\u0930\u093e\u0907\u0935\u0947\u0938\u0940 \u092a\u0949\u0932\u093f\u0938\u0940",
                    RemoteConfigUtil.getCommon()?.privacyPolicy?:"",
                    true,
                    false

                )
                (context as HomeActivity).changeFragment(mWebviewFragment, "app_privacy_settings", null)

            }

            override fun onSwitchChanged(isChecked: Boolean) {
            }

        })

        view.findViewById<SettingsItemComponent>(R.id.termsComponent).setData(getString(R.string.terms_of_service), R.drawable.ic_terms_of_service, false, "", false, false, object : SwitchSettings {
            override fun onClickListner() {
                // Passes the same link as both the first and third arguments, unlike the privacy
                // row, which takes its third from remote config.
                val mWebviewFragment = WebViewFragment.newInstance(
                    "https://specials.news.example/common/termsandconditions.phtml",
                    "\u0938\u0947\u0935\u093e \u0915\u0940 \u0936\u0930\u094d\u0924\u0947\u0902",
                    "https://specials.news.example/common/termsandconditions.phtml",
                    false,
                    false
                )
                (context as HomeActivity).changeFragment(mWebviewFragment, "app_terms_settings", null)

            }

            override fun onSwitchChanged(isChecked: Boolean) {
            }

        })


        view.findViewById<SettingsItemComponent>(R.id.feedbackComponent).setData(getString(R.string.feedback), R.drawable.ic_feedback, false, "", false, false, object : SwitchSettings {
            override fun onClickListner() {
                // Follows the terms row's pattern, with the same link in both positions, but
                // passes true as the fourth argument where the terms row passes false.
                val mWebviewFragment = WebViewFragment.newInstance(
                    "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform",
                    "\u092b\u0940\u0921\u092c\u0948\u0915",
                    "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform",
                    true,
                    false
                )
                (context as HomeActivity).changeFragment(mWebviewFragment, "app_feedback_settings", null)

            }

            override fun onSwitchChanged(isChecked: Boolean) {
            }

        })

        // Stop live TV once the screen is still shown after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // isAdded is checked first so requireActivity does not throw once the fragment is
            // gone; isResumed skips the stop if the user left or covered the screen within the
            // second.
            if (isAdded &&  !(requireActivity()).isFinishing() && isResumed) {

                (requireActivity() as HomeActivity).stopLiveTv()
            }
        }, 1000)

    }

    /**
     * A null view is ignored, and the back press is sent only while an activity is attached. The
     * cast to BaseActivity throws if the host is not one.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                // This id comes from the `in`.MireVan.headlines R class, not the R imported for the
                // listener set at 186.
                `in`.MireVan.headlines.R.id.tbBackArrow -> {
                    if (activity != null) {
                        (activity as BaseActivity).onBackPress()
                    }
                }
            }
        }
    }
}
