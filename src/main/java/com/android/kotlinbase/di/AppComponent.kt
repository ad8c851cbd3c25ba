/*
 * Root Dagger graph: it combines the network, app, API and screen-binding modules and injects the
 * application object.
 */
package com.android.kotlinbase.di

import com.android.kotlinbase.AajTakApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@Suppress("DEPRECATION")
@Component(
    modules = [(AndroidSupportInjectionModule::class),
        (NetworkModule::class),
        (AppModule::class),
        (ApiModule::class),
        (ActivityBindingModule::class)
    ]
)

interface AppComponent : AndroidInjector<Any> {

    fun inject(application: AajTakApplication)

    /**
     * build() throws IllegalStateException unless application() was called first; the instance
     * passed becomes bindable, and AppModule relies on that to supply Context.
     */
    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        @BindsInstance
        fun application(app: AajTakApplication): Builder
    }
}
