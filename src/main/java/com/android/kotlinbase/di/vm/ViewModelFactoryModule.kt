/*
 * Exposes BaseAppViewModelFactory as ViewModelProvider.Factory, so injecting the interface
 * delivers the map-backed factory.
 */
package com.android.kotlinbase.di.vm

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {
    @Binds
    abstract fun bindViewModelFactory(factory: BaseAppViewModelFactory): ViewModelProvider.Factory
}
