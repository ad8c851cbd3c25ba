/*
 * Dagger module binding NavigationController to Navigation; the provider has no scope, so each
 * injection gets a new instance.
 */
package com.android.kotlinbase.navigation.di

import com.android.kotlinbase.navigation.Navigation
import com.android.kotlinbase.navigation.NavigationController
import dagger.Module
import dagger.Provides

@Module
class NavigationModule {
    @Provides
    fun provideNavigationController(): NavigationController = Navigation()
}
