/*
 * Builds the analytics manager by passing a Firebase analytics helper to the module's
 * provideAnalyticsManager method, then rejecting a null result. The static method lets callers
 * that already hold a helper skip the provider. get looks the helper up from its provider first
 * and then delegates to that method.
 */
package com.android.kotlinbase.analytics.di;

import javax.inject.Provider;

import com.android.kotlinbase.analytics.AnalyticsManager;
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper;

import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Provider {
    private final AnalyticsModule module;
    /**
     * Kept as a Provider, so the helper is resolved at each get call rather than at construction.
     */
    private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    public AnalyticsModule_ProvideAnalyticsManagerFactory(AnalyticsModule analyticsModule, Provider<FirebaseAnalyticsHelper> provider) {
        this.module = analyticsModule;
        this.firebaseAnalyticsHelperProvider = provider;
    }

    public static AnalyticsModule_ProvideAnalyticsManagerFactory create(AnalyticsModule analyticsModule, Provider<FirebaseAnalyticsHelper> provider) {
        return new AnalyticsModule_ProvideAnalyticsManagerFactory(analyticsModule, provider);
    }

    public static AnalyticsManager provideAnalyticsManager(AnalyticsModule analyticsModule, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        return Preconditions.checkNotNull(analyticsModule.provideAnalyticsManager(firebaseAnalyticsHelper));
    }

    @Override // inject.Provider
    public AnalyticsManager get() {
        // The helper is fetched on every call, so the provider's own scoping decides whether
        // managers share one helper instance.
        return provideAnalyticsManager(this.module, this.firebaseAnalyticsHelperProvider.get());
    }
}
