package com.android.kotlinbase.adconfig.di

import com.android.kotlinbase.adconfig.AdsConfiguration
import dagger.Module
import dagger.Provides

@Module
class AdsModule {
    @Provides
    fun provideAdConfig(): AdsConfiguration = AdsConfiguration()
}
