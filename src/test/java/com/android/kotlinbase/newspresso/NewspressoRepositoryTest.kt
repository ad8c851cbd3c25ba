/*
 * Runs NewspressoRepository with a fetcher that always returns one canned ApiModel, the real
 * NewspressoConverter and trampoline schedulers, and collects every emitted ResponseState. The
 * test checks which view state each card type maps to and which of its fields each state picks up.
 */
package com.android.kotlinbase.newspresso

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.newspresso.api.ApiModel
import com.android.kotlinbase.newspresso.api.Data
import com.android.kotlinbase.newspresso.api.NVideo
import com.android.kotlinbase.newspresso.api.NewspressoApiFetcher
import com.android.kotlinbase.newspresso.api.NewspressoConverter
import com.android.kotlinbase.newspresso.api.News
import com.android.kotlinbase.newspresso.api.OfflineData
import com.android.kotlinbase.newspresso.api.viewstate.BigImage
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoVS
import com.android.kotlinbase.newspresso.api.viewstate.PhotoVs
import com.android.kotlinbase.newspresso.api.viewstate.SVideoVs
import com.android.kotlinbase.newspresso.api.viewstate.StoryVs
import com.android.kotlinbase.newspresso.api.viewstate.VideoVS
import com.android.kotlinbase.newspresso.repository.NewspressoRepository
import com.android.kotlinbase.rx.SchedulingStrategy
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

class NewspressoRepositoryTest {

    /**
     * Each card embeds its id in its links, such as "video/1" or "large/3", so an assertion can
     * tell which card and which field a value came from. Every card has one NVideo with the
     * duration "01:10".
     */
    private fun card(id: String, type: String) = News(id, type, "share/$id", "title $id", "desc", "c1", "India", "", "0",
        emptyList(), "small/$id", "large/$id", "xl/$id", emptyList(), listOf(NVideo("v$id", "video/$id", "thumb/$id", "01:10")),
        "2024-06-04 10:00", OfflineData(""))

    @Test
    fun eachCardTypeBecomesItsCardAndUnknownTypesAreDropped() {
        // There are six cards, one per type, and "podcast" is the type expected to be dropped.
        val news = listOf(card("1", "videogallery"), card("2", "photogallery"), card("3", "story"),
            card("4", "big_image"), card("5", "shortvideo"), card("6", "podcast"))
        val api = ApiModel(Data("n", "Newspresso", "", "6", "6", "3", "", news), "", "3", "1", "6", "ok")
        val states = NewspressoRepository(
            object : NewspressoApiFetcher {
                override fun getNewspressoData(url: String, pageNo: Int) = Single.just(api)
            },
            NewspressoConverter(),
            object : SchedulingStrategyFactory {
                // Trampoline schedulers run the work on the calling thread. blockingGet on toList
                // therefore returns once the stream completes, without involving other threads.
                override fun <T> create() = SchedulingStrategy<T>(Schedulers.trampoline(), Schedulers.trampoline())
            }).getNewspressoItems("cards", 0).toList().blockingGet()
        // states[0] is Loading and states[1] is the Success that holds the cards.
        val cards = ((states[1] as ResponseState.Success<NewspressoVS>).response).itemList
        // Six inputs give five card states: videogallery becomes VideoVS, photogallery becomes
        // PhotoVs, story becomes StoryVs, big_image becomes BigImage and shortvideo becomes
        // SVideoVs.
        assertEquals(listOf(ResponseState.Loading, VideoVS::class, PhotoVs::class, StoryVs::class, BigImage::class, SVideoVs::class),
            listOf(states[0]) + cards.map { it::class })
        val video = cards[0] as VideoVS
        val shortVideo = cards[4] as SVideoVs
        // The video card takes its url and duration from its NVideo and its share link from the
        // card. The story and big-image cards both use the large image. The short video takes its
        // url and thumbnail from its NVideo.
        assertEquals(listOf("video/1", "share/1", "01:10", "large/3", "large/4", "video/5", "thumb/5"),
            listOf(video.videoUrl, video.nShareUrl, video.nVideoDuration, (cards[2] as StoryVs).nImage,
                (cards[3] as BigImage).nLargeImage, shortVideo.videoUrl, shortVideo.thumbnail))
    }
}
