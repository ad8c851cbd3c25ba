/*
 * Dagger module that hands out one lazily created AdsConfiguration for each instance of the
 * module.
 */
package com.android.kotlinbase.adconfig.di

import com.android.kotlinbase.adconfig.AdsConfiguration
import dagger.Module
import dagger.Provides

@Module
class AdsModule {
    private val adConfig: AdsConfiguration by lazy { AdsConfiguration() }

    @Provides
    fun provideAdConfig(): AdsConfiguration = adConfig
}
