/*
 * Runs NotificationRepository over a fetcher that returns a given Single, with trampoline
 * schedulers, and collects every emitted state into a list. Loading must come first. It must be
 * followed either by the campaigns wrapped in NotificationDataVS or by an Error.
 */
package com.android.kotlinbase.notificationhub

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.notificationhub.api.NotificationApiDataModel
import com.android.kotlinbase.notificationhub.api.NotificationApiFetcherInterface
import com.android.kotlinbase.notificationhub.api.NotificationDataVS
import com.android.kotlinbase.notificationhub.api.NotificationRepository
import com.android.kotlinbase.notificationhub.api.NotificationViewStateConverter
import com.android.kotlinbase.rx.SchedulingStrategy
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationRepositoryTest {

    private fun states(answer: Single<NotificationApiDataModel>) = NotificationRepository(
        object : NotificationApiFetcherInterface {
            // The datetime argument is ignored, so each test picks the outcome through the Single
            // it passes in.
            override fun getNotificationList(datetime: String) = answer
        },
        NotificationViewStateConverter(),
        object : SchedulingStrategyFactory {
            override fun <T> create() = SchedulingStrategy<T>(Schedulers.trampoline(), Schedulers.trampoline())
        }).getNotificationList("2024-06-04 10:00").toList().blockingGet()

    @Test
    fun loadingThenTheCampaigns() {
        val campaigns = listOf(Campaigns("c1", listOf("android_push"), "m", emptyMap(), "2024-06-04 09:00", "f"))
        // Equality on the whole list means exactly two states are emitted. The campaigns list must
        // arrive inside a single NotificationDataVS.
        assertEquals(listOf(ResponseState.Loading, ResponseState.Success(listOf(NotificationDataVS(campaigns)))),
            states(Single.just(NotificationApiDataModel(campaigns))))
    }

    @Test
    fun loadingThenAnErrorWhenTheHubCannotBeReached() {
        val states = states(Single.error(IOException("offline")))
        assertEquals(ResponseState.Loading, states[0])
        // Only the type of the second state is checked, not its error kind or message.
        assertTrue(states[1] is ResponseState.Error)
    }
}
