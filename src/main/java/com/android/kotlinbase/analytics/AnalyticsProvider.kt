package com.android.kotlinbase.analytics

/**
 * Where AnalyticsManager sends an event.
 */
enum class AnalyticsProvider {
    FIREBASE
}
