/*
 * Holds AdView references, which may be null, in a two-level map keyed by an outer key and then a
 * position. One shared instance is created on the first getInstance call and reused after that.
 */
package com.android.kotlinbase.home.adviewCacheManager

import com.google.android.gms.ads.AdView

class AdViewCacheManager private constructor() {


    private val adviewHashMap = hashMapOf<Int, HashMap<Int, AdView?>>()

    fun clearAdViewCache() {
        adviewHashMap.clear()
    }

    /**
     * Returns null both when no entry exists and when the stored entry is itself null.
     */
    fun getAdView(outerKey: Int, position: Int): AdView? {
        if (adviewHashMap.containsKey(outerKey) && adviewHashMap[outerKey]?.containsKey(
                position
            ) == true
        ) {
            return adviewHashMap[outerKey]?.get(position)
        }
        return null
    }

    fun saveAdviewMap(outerKey: Int, position: Int, view: AdView?) {

        // The inner map for an outer key is created on its first save.
        if (adviewHashMap[outerKey] == null) {
            adviewHashMap[outerKey] = hashMapOf()
        }
        adviewHashMap[outerKey]!![position] = view
    }

    companion object {

        //该类的唯一实例
        private var instance: AdViewCacheManager? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): AdViewCacheManager {
            if (instance == null) {
                instance =
                    AdViewCacheManager()
            }
            return instance!!
        }

    }
}
