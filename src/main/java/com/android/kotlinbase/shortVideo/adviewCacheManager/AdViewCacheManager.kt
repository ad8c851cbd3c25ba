/*
 * Keeps native ad views in a process-wide singleton, filed under an outer integer key and then a
 * position, so that a view built once can be handed back later.
 */
package com.android.kotlinbase.shortVideo.adviewCacheManager

import android.util.Log

import com.google.android.gms.ads.nativead.NativeAdView

class AdViewCacheManager private constructor() { // private Constructor

    private val adviewHashMap: MutableMap<Int, HashMap<Int, NativeAdView>>

    init {
        adviewHashMap = HashMap()
    }

    fun clearAdViewCache() {
        Log.d("AdViewCacheManager", "clearAdViewCache")
        adviewHashMap!!.clear()
        // Dropping the singleton as well as emptying the map means the next getInstance call
        // builds a fresh, empty manager.
        instance = null
    }

    /**
     * Returns null when either the outer key or the position inside it has no entry.
     */
    fun getAdView(outerKey: Int, position: Int): NativeAdView? {
        if (adviewHashMap!!.containsKey(outerKey)) {
            val adView: HashMap<Int, NativeAdView>? = adviewHashMap!!.get(outerKey)
            if (adView != null && adView.containsKey(position)) {
                return adView.get(position)
            }
        }
        return null
    }

    /**
     * The inner map for an outer key is created on first use, and saving again under the same pair
     * replaces the earlier view.
     */
    fun saveAdviewMap(outerKey: Int, key: Int, nativeAdviewStory: NativeAdView) {
        if (adviewHashMap!!.get(outerKey) == null) {
            adviewHashMap!!.put(outerKey, HashMap())
        }
        val adView: HashMap<Int, NativeAdView>? = adviewHashMap!!.get(outerKey)
        adView!!.put(key, nativeAdviewStory)
    }

    companion object {
        private var instance: AdViewCacheManager? = null

        @Synchronized
        fun getInstance(): AdViewCacheManager {
            if (instance == null) {
                instance = AdViewCacheManager()
            }
            return instance!!
        }
    }

}
