/*
 * Builds the analytics chain by hand: the SDK instance comes from the default FirebaseApp's
 * application context, the helper wraps it, and the manager wraps the helper. Each call creates a
 * new wrapper object.
 */
package com.android.kotlinbase.analytics.di

import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics

import com.google.firebase.FirebaseApp

class AnalyticsModule {

    fun provideAnalyticsManager(firebaseAnalyticsHelper: FirebaseAnalyticsHelper): AnalyticsManager {
        return AnalyticsManager(firebaseAnalyticsHelper)
    }

    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        // FirebaseApp.getInstance() needs the default app to be initialized before this runs.
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
    }

    fun provideFirebaseAnalyticsHelper(
        firebaseAnalytics: FirebaseAnalytics,
    ): FirebaseAnalyticsHelper {
        return FirebaseAnalyticsHelper(firebaseAnalytics)
    }
}
