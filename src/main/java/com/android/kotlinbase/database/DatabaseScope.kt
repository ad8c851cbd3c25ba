package com.android.kotlinbase.database

import javax.inject.Scope

/**
 * One instance per subcomponent that holds database-backed adapters.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DatabaseScope
