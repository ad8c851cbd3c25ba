package com.android.kotlinbase.di.vm.scope

import javax.inject.Scope

/**
 * One instance per activity subcomponent.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
