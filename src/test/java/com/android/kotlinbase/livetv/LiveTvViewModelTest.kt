/*
 * Builds a LiveTvViewModel over a real LiveTvRepository and an in-memory Room database. The
 * repository's fetcher is a proxy that fails every call with an IOException. The test checks the
 * value fetchConfig exposes when the config request fails.
 */
package com.android.kotlinbase.livetv

import androidx.room.Room
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.livetv.api.converter.LiveProgramsStateConverter
import com.android.kotlinbase.livetv.api.converter.LiveTvViewStateConverter
import com.android.kotlinbase.livetv.api.converter.RelatedVideosStateConvereter
import com.android.kotlinbase.livetv.api.converter.WidgetViewStateConverter
import com.android.kotlinbase.livetv.api.model.ConfigApiModel
import com.android.kotlinbase.livetv.api.repository.LiveTvApiFetcherI
import com.android.kotlinbase.livetv.api.repository.LiveTvRepository
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.rx.ImmediateSchedulers
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy

/** The live TV config request, as the screen sees it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveTvViewModelTest {

    @get:Rule
    val schedulers = ImmediateSchedulers()

    /** A failure that carries no message is still reported as "error", with an empty message. */
    @Test
    fun aConfigFailureWithoutAMessageIsReported() {
        // The proxy returns the same error from every method, whatever the arguments, so every
        // request the repository makes fails.
        val fetcher = Proxy.newProxyInstance(LiveTvApiFetcherI::class.java.classLoader, arrayOf(LiveTvApiFetcherI::class.java)) { _, _, _ ->
            Single.error<Any>(IOException())
        } as LiveTvApiFetcherI
        val repository = LiveTvRepository(fetcher, LiveTvViewStateConverter(), LiveProgramsStateConverter(),
            RelatedVideosStateConvereter(), WidgetViewStateConverter(), AndroidSchedulingStrategyFactory.io())
        // The in-memory Room builder gives the model a real MireVanDataBase that writes nothing to
        // disk.
        val model = LiveTvViewModel(repository,
            Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MireVanDataBase::class.java).build())

        // The value is read straight after fetchConfig returns, with no waiting. IOException()
        // carries no message, yet the model still reports a ConfigApiModel of "error", an empty
        // string and "error". The failure becomes a value rather than an exception.
        assertEquals(ConfigApiModel("error", "", "error"), model.fetchConfig("https://feeds.example/livetv/config").value)
    }
}
