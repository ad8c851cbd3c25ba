/*
 * Checks two behaviours of NewsDetailsViewModel when its feed cannot be reached. A refresh of the
 * paged section list must request the feed again. Failed article and photo requests must leave the
 * values they return null without sending any error to RxJava's global handler. offlineModel
 * builds the model from three parts: a dynamic proxy of SessionApiFetcherI whose every method
 * bumps a shared counter and returns a failed Single, a repository with fresh converters, and an
 * in-memory Room database. The @Before and @After hooks swap the schedulers to trampoline and back
 * around each test.
 */
package com.android.kotlinbase.sessionDetails

import androidx.room.Room
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.api.convertor.ElectionBFViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionEPViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionKCViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionRTViewStateConverter
import com.android.kotlinbase.home.api.convertor.LiveUpdateStateConverter
import com.android.kotlinbase.home.api.convertor.PointsTableViewStateConverter
import com.android.kotlinbase.home.api.convertor.ScoreCardViewStateConverter
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.sessionDetails.api.NewsDetailsRepository
import com.android.kotlinbase.sessionDetails.api.converter.SessionDetailConverter
import com.android.kotlinbase.sessionDetails.api.converter.WidgetViewStateConverter
import com.android.kotlinbase.sessionDetails.api.model.AdsDataClass
import com.android.kotlinbase.sessionlanding.api.repository.SessionApiFetcherI
import com.android.kotlinbase.sessionlanding.refreshAsksAgain
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger

/** A section's detail list, pulled to refresh, asks the feed again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionDetailRefreshTest {

    @Before
    fun immediateSchedulers() {
        // Trampoline runs each task on the thread that schedules it, so work the model subscribes
        // to finishes before the call returns and the assertions see its outcome.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // Without these resets the handlers would leak into later tests in the same JVM, including
        // the error handler a test installs.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** A details model whose feed is offline: every request fails, and asked counts them. */
    private fun offlineModel(asked: AtomicInteger): NewsDetailsViewModel {
        // The proxy treats every method alike and ignores the method and its arguments, so the
        // counter covers all fetcher calls, not just list pages.
        val fetcher = Proxy.newProxyInstance(SessionApiFetcherI::class.java.classLoader, arrayOf(SessionApiFetcherI::class.java)) { _, _, _ ->
            asked.incrementAndGet()
            // The same Single.error<Any> serves whatever element type the method declares;
            // generics are erased at runtime, so each fetcher method still hands back a failing
            // Single.
            Single.error<Any>(IOException("offline"))
        } as SessionApiFetcherI
        val repository = NewsDetailsRepository(fetcher, SessionDetailConverter(), WidgetViewStateConverter(),
            AndroidSchedulingStrategyFactory.io(), ElectionRTViewStateConverter(), ElectionBFViewStateConverter(),
            ElectionKCViewStateConverter(), LiveUpdateStateConverter(), ScoreCardViewStateConverter(),
            PointsTableViewStateConverter(), ElectionEPViewStateConverter())
        // The in-memory database starts empty for each model and writes nothing to disk, so no
        // state carries over between tests.
        return NewsDetailsViewModel(repository,
            Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MireVanDataBase::class.java).build())
    }

    @Test
    fun pullToRefreshLoadsTheFirstPageAgain() {
        val asked = AtomicInteger()
        val model = offlineModel(asked)
        val ads = AdsDataClass("", "", "", 0, 20, "Sports", "Cricket")
        // refreshAsksAgain waits for the counter to reach 1, refreshes, then waits for 2; every
        // fetcher call counts, so any second request after the refresh satisfies the wait.
        refreshAsksAgain(model.fetchSessionApi("7", ads, "https://feeds.example/api/section", "")) { asked.get() }
    }

    @Test
    fun failedArticleAndPhotoRequestsLeaveTheirDataUnsetWithoutAnUnhandledError() {
        val unhandled = mutableListOf<Throwable>()
        // Errors that reach no subscriber's onError land in this handler; collecting them lets the
        // last assertion report them instead of having them thrown elsewhere.
        RxJavaPlugins.setErrorHandler { unhandled += it }
        val model = offlineModel(AtomicInteger())
        // The failed request has already run on the trampoline, so null here means the failure
        // left the value unset, not that it is still loading.
        assertNull(model.fetchArticleDetails("https://feeds.example/api/story", 101).value)
        assertNull(model.fetchPhotoDetailApi("https://feeds.example/api/photo", 7).value)
        // The list's text is the assertion message, so a failure prints each unhandled error.
        assertTrue(unhandled.toString(), unhandled.isEmpty())
    }
}
