/*
 * Makes every request for Context resolve to the AajTakApplication instance given to
 * AppComponent's builder.
 */
package com.android.kotlinbase.di

import android.content.Context

import com.android.kotlinbase.AajTakApplication

import dagger.Binds
import dagger.Module

@Module
abstract class AppModule {
    @Binds
    abstract fun bindApplication(application: AajTakApplication): Context
}
