/*
 * Starts the app process. onCreate sets the static instance and makes sure a default Firebase app
 * and a second app named "remoteConfig" exist, loading remote config defaults into the latter. It
 * then calls super.onCreate, where DaggerApplication builds the component through
 * applicationInjector, and finally opens MireVanDataBase. setupTracker is separate and creates a
 * Snowplow tracker only when a collector URL is configured.
 */
package com.android.kotlinbase

import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.di.DaggerAppComponent
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.network.HttpMethod
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class AajTakApplication : DaggerApplication() {

    companion object {
        /**
         * This is lateinit, so reading it before onCreate runs throws.
         */
        lateinit var appContext: AajTakApplication

        var mireVanDataBase: MireVanDataBase? = null

        /**
         * Renamed on the JVM because the appContext property already makes a getAppContext getter.
         */
        @JvmName("appContextInstance")
        fun getAppContext(): AajTakApplication = appContext
    }

    // True while a full-screen player or picture-in-picture hides the app's screens.
    var appinBg = false

    val isAppinBg: Boolean
        /**
         * Renamed because its default getter name, isAppinBg, would clash with the function of
         * that name.
         */
        @JvmName("appinBgNow") get() = appinBg

    var showMuteOverlayIcon = true

    var trackerController: TrackerController? = null

    override fun onCreate() {
        // Assigned first so the companion accessor already works during the rest of startup.
        appContext = this
        // The default app and the one that holds the remote config are set up from the
        // google-services values in the resources, unless the process already has them.
        FirebaseOptions.fromResource(this)?.let { options ->
            val apps = FirebaseApp.getApps(this)
            if (apps.none { it.name == FirebaseApp.DEFAULT_APP_NAME }) FirebaseApp.initializeApp(this, options)
            // apps was read before the default app was added. An existing "remoteConfig" app is
            // reused; otherwise one is created with the same options.
            val remote = apps.firstOrNull { it.name == "remoteConfig" } ?: FirebaseApp.initializeApp(this, options, "remoteConfig")
            FirebaseRemoteConfig.getInstance(remote).setDefaultsAsync(R.xml.remote_config_defaults)
        }
        super.onCreate()
        mireVanDataBase = MireVanDataBase(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val component = DaggerAppComponent.builder().application(this).build()
        component.inject(this)
        @Suppress("UNCHECKED_CAST")
        return component as AndroidInjector<AajTakApplication>
    }

    fun isAppinBg(): Boolean = appinBg

    /**
     * Renamed because the appinBg property already makes a setAppinBg setter.
     */
    @JvmName("changeAppinBg")
    fun setAppinBg(inBackground: Boolean) {
        appinBg = inBackground
    }

    fun setupTracker() {
        // Returns early when getCommon is null or has no collectorUrl, leaving trackerController
        // null.
        val collectorUrl = RemoteConfigUtil.getCommon()?.collectorUrl ?: return
        trackerController = Snowplow.createTracker(this, "appTracker", collectorUrl, HttpMethod.POST)
    }
}
