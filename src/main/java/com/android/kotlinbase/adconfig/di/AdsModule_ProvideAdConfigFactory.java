/*
 * Supplies the ad configuration by calling the module's provideAdConfig method and rejecting a
 * null result. Nothing is cached here, so each get call asks the module again.
 */
package com.android.kotlinbase.adconfig.di;

import javax.inject.Provider;

import com.android.kotlinbase.adconfig.AdsConfiguration;

import dagger.internal.Preconditions;

public final class AdsModule_ProvideAdConfigFactory implements Provider {
    private final AdsModule module;

    public AdsModule_ProvideAdConfigFactory(AdsModule adsModule) {
        this.module = adsModule;
    }

    public static AdsModule_ProvideAdConfigFactory create(AdsModule adsModule) {
        return new AdsModule_ProvideAdConfigFactory(adsModule);
    }

    public static AdsConfiguration provideAdConfig(AdsModule adsModule) {
        // Dagger's checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(adsModule.provideAdConfig());
    }

    @Override // inject.Provider
    public AdsConfiguration get() {
        return provideAdConfig(this.module);
    }
}
