package com.android.kotlinbase.analytics.di

import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics

import nb.a_2

class AnalyticsModule {

    /**
     * Each provider call builds a new instance; nothing here caches the manager or helper, so any
     * sharing is up to the caller.
     */
    fun provideAnalyticsManager(firebaseAnalyticsHelper: FirebaseAnalyticsHelper): AnalyticsManager {
        return AnalyticsManager(firebaseAnalyticsHelper)
    }

    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return ya.a_2.getAnalytics(a_2.INSTANCE)
    }

    fun provideFirebaseAnalyticsHelper(
        firebaseAnalytics: FirebaseAnalytics,
    ): FirebaseAnalyticsHelper {
        return FirebaseAnalyticsHelper(firebaseAnalytics)
    }
}
