/*
 * Declares the app's Room database over ten entity tables at schema version 26, exposing ten DAO
 * accessors and one shared instance built by the companion. The first invoke builds the database
 * from the application context, registers every step from 13 to 26, and allows queries on the main
 * thread. Later calls return that same object. A file with no registered path to 26 is dropped and
 * recreated instead of migrated.
 */
package com.android.kotlinbase.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.android.kotlinbase.database.dao.ArticleDetailDao
import com.android.kotlinbase.database.dao.ArticleDetailResourseDao
import com.android.kotlinbase.database.dao.BookMarkDao
import com.android.kotlinbase.database.dao.CastPollsDao
import com.android.kotlinbase.database.dao.PhotoDetailEntityDao
import com.android.kotlinbase.database.dao.PodcastCategoryDao
import com.android.kotlinbase.database.dao.PodcastHistoryDao
import com.android.kotlinbase.database.dao.PodcastNotificationDao
import com.android.kotlinbase.database.dao.PodcastSubscriptionDao
import com.android.kotlinbase.database.dao.SavedContentDao
import com.android.kotlinbase.database.entity.*

@Database(
    entities = [SavedContent::class,
        ArticleDetailResource::class,
        ArticleDetail::class,
        Bookmark::class,
        CastPolls::class,
        PhotoDetailEntity::class,
        PodcastHistory::class,
        PodcastSubscription::class,
        PodcastCategory::class,
        PodcastNotification::class],
    version = 26,
    exportSchema = false
)
/**
 * Room generates the concrete subclass and the DAO implementations. exportSchema = false means no
 * schema file is written at build time.
 */
abstract class MireVanDataBase : RoomDatabase() {
    abstract fun saveContent(): SavedContentDao
    abstract fun articleDetailsDao(): ArticleDetailResourseDao
    abstract fun articleDao(): ArticleDetailDao
    abstract fun bookMarkDao(): BookMarkDao
    abstract fun castPollDao(): CastPollsDao
    abstract fun photoDetailsDao(): PhotoDetailEntityDao
    abstract fun podcastSubscriptionDao(): PodcastSubscriptionDao
    abstract fun podcastNotificationDao(): PodcastNotificationDao
    abstract fun podcastCategoryDao(): PodcastCategoryDao
    abstract fun podcastHistoryDao(): PodcastHistoryDao

    // @Volatile on instance makes an instance built on one thread visible to other threads that
    // read it without taking the lock.
    companion object {

        // For Singleton instantiation
        @Volatile
        private var instance: MireVanDataBase? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from building
         * two instances. For example, a file at version 22 runs 22_23, 23_24, 24_25 and 25_26 in
         * that order, while one at 12 has no path, so fallbackToDestructiveMigration drops all
         * tables and their rows. Room opens the file, and so runs migrations, on first use rather
         * than at build().
         */
        operator fun invoke(context: Context): MireVanDataBase =
            instance ?: synchronized(this) {
                // Create the database.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    MireVanDataBase::class.java,
                    "india_today.sqlite"
                )
                    .addMigrations(
                        Migration.MIGRATION_13_14,
                        Migration.MIGRATION_14_15,
                        Migration.MIGRATION_15_16,
                        Migration.MIGRATION_16_17,
                        Migration.MIGRATION_17_18,
                        Migration.MIGRATION_18_19,
                        Migration.MIGRATION_19_20,
                        Migration.MIGRATION_20_21,
                        Migration.MIGRATION_21_22,
                        Migration.MIGRATION_22_23,
                        Migration.MIGRATION_23_24,
                        Migration.MIGRATION_24_25,
                        Migration.MIGRATION_25_26
                    )
                    .addCallback(object : RoomDatabase.Callback() {})
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }

    }
}
