/*
 * Obtains the FirebaseAnalytics instance from the module's provideFirebaseAnalytics method and
 * needs no dependencies of its own. Its output type is the one the helper factory's provider field
 * expects. get delegates to the static method with the module it was given.
 */
package com.android.kotlinbase.analytics.di;

import javax.inject.Provider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Provider {
    private final AnalyticsModule module;

    public AnalyticsModule_ProvideFirebaseAnalyticsFactory(AnalyticsModule analyticsModule) {
        this.module = analyticsModule;
    }

    public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(AnalyticsModule analyticsModule) {
        return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(analyticsModule);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule analyticsModule) {
        // A null from the module throws NullPointerException here instead of reaching the
        // consumer.
        return Preconditions.checkNotNull(analyticsModule.provideFirebaseAnalytics());
    }

    @Override // inject.Provider
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(this.module);
    }
}
