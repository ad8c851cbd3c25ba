/*
 * Gives Dagger one app-wide MireVanDataBase, obtained from the database's own singleton factory
 * with the application context.
 */
package com.android.kotlinbase.database

import com.android.kotlinbase.AajTakApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataBaseModule {

    @Provides
    @Singleton
    fun providesMirevanDatabase(): MireVanDataBase {
        return MireVanDataBase.invoke(AajTakApplication.appContext)
    }

}
