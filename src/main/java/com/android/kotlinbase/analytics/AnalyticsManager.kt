/*
 * Sends analytics events to one provider. trackEvent and trackScreenName both pass through
 * logEvents, which forwards to FirebaseAnalyticsHelper.logEvent only for FIREBASE and drops any
 * other provider without a trace.
 */
package com.android.kotlinbase.analytics

import android.os.Bundle

class AnalyticsManager(private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper) {

    private fun logEvents(provider : AnalyticsProvider,event : String,params : Bundle) {
       when(provider) {
           AnalyticsProvider.FIREBASE -> {
               firebaseAnalyticsHelper.logEvent(event,params)
           }
           else -> {}

       }
    }

    fun trackEvent(eventName : String,bundle : Bundle = Bundle(),provider: AnalyticsProvider = AnalyticsProvider.FIREBASE) {
        logEvents(provider,eventName,bundle)
    }

    fun trackScreenName(bundle : Bundle = Bundle(), eventName : String = "screen_name", provider: AnalyticsProvider = AnalyticsProvider.FIREBASE) {
        logEvents(provider,eventName,bundle)
    }

    /**
     * Logs the screen under its menu title.
     */
    fun setScreenTrackerLabel(screenName: String, label: String) {
        // The screen name becomes the bundle key and the label its value, sent under
        // trackScreenName's default event name screen_name.
        trackScreenName(Bundle().apply { putString(screenName, label) })
    }
}
