/*
 * Builds VideoLandingViewModel over a VideoRepository and an in-memory Room database. The
 * repository's fetcher is a proxy that counts every call and fails it with an IOException. The
 * shared refreshAsksAgain helper then checks that refreshing the paged landing list asks the
 * fetcher again.
 */
package com.android.kotlinbase.video

import androidx.room.Room
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.rx.ImmediateSchedulers
import com.android.kotlinbase.sessionlanding.refreshAsksAgain
import com.android.kotlinbase.video.api.convertor.VideoLandingViewStateConverter
import com.android.kotlinbase.video.api.convertor.WidgetViewStateConverter
import com.android.kotlinbase.video.api.repository.VideoApiFetcherI
import com.android.kotlinbase.video.api.repository.VideoRepository
import io.reactivex.Single
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger

/** The video landing list, pulled to refresh, asks the feed again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoLandingRefreshTest {

    @get:Rule
    val schedulers = ImmediateSchedulers()

    @Test
    fun pullToRefreshLoadsTheFirstPageAgain() {
        val asked = AtomicInteger()
        // Every fetcher method counts. The second count can only come from the refresh, which
        // shows a failed first load does not stop the pager from loading again.
        val fetcher = Proxy.newProxyInstance(VideoApiFetcherI::class.java.classLoader, arrayOf(VideoApiFetcherI::class.java)) { _, _, _ ->
            asked.incrementAndGet()
            Single.error<Any>(IOException("offline"))
        } as VideoApiFetcherI
        val model = VideoLandingViewModel(
            VideoRepository(fetcher, VideoLandingViewStateConverter(AdsConfiguration()), AndroidSchedulingStrategyFactory.io(), WidgetViewStateConverter()),
            Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MireVanDataBase::class.java).build())
        // The count must reach 1 after the initial load and 2 after the refresh, each within five
        // seconds.
        refreshAsksAgain(model.fetchVideoLandingApi("https://feeds.example/api/videos", null)) { asked.get() }
    }
}
