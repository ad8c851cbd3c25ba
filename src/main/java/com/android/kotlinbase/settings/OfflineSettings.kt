/*
 * Settings screen with three switches that set whether images download on 2G, on 3G/4G and on
 * Wi-Fi. onViewCreated prepares Preferences and the analytics helper, then fills each
 * SettingsItemComponent with its label and stored status. Flipping a switch logs an on or off
 * event and then saves the new value through the matching setter.
 */
package com.android.kotlinbase.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.uicomponents.SettingsItemComponent
import com.android.kotlinbase.uicomponents.SwitchSettings
import com.android.kotlinbase.uicomponents.ToolbarItemComponent

class OfflineSettings : BaseFragment() {

    /**
     * Assigned in onViewCreated before the switch listeners are registered, so the setters below
     * can use it.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    val pref = Preferences()

    /**
     * All three setters follow one pattern: log a hamburger-menu event whose name holds the
     * network and the state (false here gives settings_image_download_wifi_off), then store the
     * flag.
     */
    private fun setWifiDownload(wifiStatus: Boolean) {
        firebaseAnalyticsHelper.logHamburgerMenuClickEvent(if (wifiStatus) "settings_image_download_wifi_on" else "settings_image_download_wifi_off")
        pref.saveWifiStatus(wifiStatus)
    }

    private fun set2GDownload(status: Boolean) {
        firebaseAnalyticsHelper.logHamburgerMenuClickEvent(if (status) "settings_image_download_2g_on" else "settings_image_download_2g_off")
        pref.save2GStatus(status)
    }

    private fun set3G4GDownload(status: Boolean) {
        firebaseAnalyticsHelper.logHamburgerMenuClickEvent(if (status) "settings_image_download_3g4g_on" else "settings_image_download_3g4g_off")
        pref.save3G4GStatus(status)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings_itemlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ToolbarItemComponent>(R.id.tbSettings)
            .setData(getString(R.string.download_image))
        // Runs before the get2GStatus, get3G4GStatus and getWifiStatus reads below, which give
        // each switch its starting state.
        pref.getPreference(context)
        firebaseAnalyticsHelper =
            FirebaseAnalyticsHelper(com.google.firebase.analytics.FirebaseAnalytics.getInstance(requireContext()))

        view.findViewById<SettingsItemComponent>(R.id.itemSetting1).setData(getString(R.string.twoG), null, true, "", pref.get2GStatus(), false, object : SwitchSettings {
            // Only switch changes act here; row clicks do nothing.
            override fun onClickListner() {

            }

            override fun onSwitchChanged(b: Boolean) {
                set2GDownload(b)

            }

        })

        view.findViewById<SettingsItemComponent>(R.id.itemSetting2).setData(getString(R.string.threeG_4G), null, true, "", pref.get3G4GStatus(), false, object : SwitchSettings {
            override fun onClickListner() {

            }

            override fun onSwitchChanged(b: Boolean) {
                set3G4GDownload(b)
            }

        })

        view.findViewById<SettingsItemComponent>(R.id.itemSetting3).setData(getString(R.string.wifi), null, true, "", pref.getWifiStatus(), false, object : SwitchSettings {
            override fun onClickListner() {

            }

            override fun onSwitchChanged(b: Boolean) {
                setWifiDownload(b)

            }

        })

        // The back arrow calls the host's onBackPress, so the host activity has to be a
        // BaseActivity.
        requireView().findViewById<ImageView>(R.id.tbBackArrow)?.setOnClickListener { (activity as BaseActivity).onBackPress() }
    }


}
