/*
 * Binds one BannerAdHolder to two ad items in turn, as a recycling list would. After each bind it
 * checks that the ad container holds an AdView for the newer item's ad unit, and after the second
 * bind that it holds exactly one. The activity supplies a real context, and the callbacks proxy
 * answers null to every call.
 */
package com.android.kotlinbase.sessionlanding

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.home.adviewCacheManager.AdViewCacheManager
import com.android.kotlinbase.sessionlanding.api.viewstates.AdsData
import com.android.kotlinbase.sessionlanding.data.BannerAdHolder
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The banner row of a section list, recycled from one ad item to another. */
@RunWith(RobolectricTestRunner::class)
class SessionBannerRowTest {

    @Test
    fun aRecycledBannerRowLoadsTheBannerOfItsNewAdItem() {
        // The cache is a process-wide singleton; clearing it first means this test starts without
        // ad views left by other tests.
        AdViewCacheManager.getInstance().clearAdViewCache()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val callbacks = Proxy.newProxyInstance(BookMarkDownloadCallbacks::class.java.classLoader,
            arrayOf(BookMarkDownloadCallbacks::class.java)) { _, _, _ -> null } as BookMarkDownloadCallbacks
        val holder = BannerAdHolder(LayoutInflater.from(activity), FrameLayout(activity))
        val container = holder.itemView.findViewById<LinearLayout>(R.id.ad_container)

        holder.bind(AdsData("/ads/session_top", "300x250", "Cricket"), 3, callbacks)
        // Idling the main looper runs whatever the bind posted, so the container is inspected only
        // after that work is done.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/ads/session_top", (container.getChildAt(0) as AdView).adUnitId)

        holder.bind(AdsData("/ads/session_mid", "300x250", "Cricket"), 9, callbacks)
        shadowOf(Looper.getMainLooper()).idle()
        // One child after the second bind means the first banner was removed rather than left
        // beside the new one.
        assertEquals(1, container.childCount)
        assertEquals("/ads/session_mid", (container.getChildAt(0) as AdView).adUnitId)
    }
}
