/*
 * Wraps a FirebaseAnalytics instance into a FirebaseAnalyticsHelper through the module's
 * provideFirebaseAnalyticsHelper method. get first resolves the FirebaseAnalytics provider, then
 * calls the static method, which null-checks the module's result. Code that already has a
 * FirebaseAnalytics can call the static method directly.
 */
package com.android.kotlinbase.analytics.di;

import javax.inject.Provider;

import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseAnalyticsHelperFactory implements Provider {
    private final AnalyticsModule module;
    /**
     * Held as a Provider rather than a value, so the analytics instance is resolved lazily at each
     * get call, not at construction.
     */
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public AnalyticsModule_ProvideFirebaseAnalyticsHelperFactory(AnalyticsModule analyticsModule, Provider<FirebaseAnalytics> provider) {
        this.module = analyticsModule;
        this.firebaseAnalyticsProvider = provider;
    }

    public static AnalyticsModule_ProvideFirebaseAnalyticsHelperFactory create(AnalyticsModule analyticsModule, Provider<FirebaseAnalytics> provider) {
        return new AnalyticsModule_ProvideFirebaseAnalyticsHelperFactory(analyticsModule, provider);
    }

    public static FirebaseAnalyticsHelper provideFirebaseAnalyticsHelper(AnalyticsModule analyticsModule, FirebaseAnalytics firebaseAnalytics) {
        return Preconditions.checkNotNull(analyticsModule.provideFirebaseAnalyticsHelper(firebaseAnalytics));
    }

    @Override // inject.Provider
    public FirebaseAnalyticsHelper get() {
        // The dependency is resolved before the module method runs, so an exception from that
        // provider stops the helper from being built.
        return provideFirebaseAnalyticsHelper(this.module, this.firebaseAnalyticsProvider.get());
    }
}
