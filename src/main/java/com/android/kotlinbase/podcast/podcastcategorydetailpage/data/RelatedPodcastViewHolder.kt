/*
 * Shows a row of related podcasts as a nested vertical list through CategoryPodcastAdapter. bind
 * stores the item's podcast list, then looks for a PodcastLandingFragment among the activity's
 * fragments. If that fragment reports a currently playing podcast id, the matching items get its
 * playing state. Only after that does the nested RecyclerView get its layout manager, adapter and
 * data.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.data

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R.id as ViewIds
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model.CategoryPodcast
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.CategoryPodcastItemViewStateVS
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment

class RelatedPodcastViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup
) : BaseViewHolder(inflater, parent, PodcastCategoryVS.PodcastCategoryType.RELATED_PODCAST.value) {

    /**
     * Assigned only in bind; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var podcastList: List<CategoryPodcast>
    /**
     * One adapter per holder is kept across binds, so a recycled row reuses it with new data.
     */
    val adapter = CategoryPodcastAdapter()


    private fun checkWhetherPodcastPlaying() {
        // A context that is not an AppCompatActivity throws ClassCastException, which the catch
        // prints and ignores.
        try {
            val activity = itemView.context as AppCompatActivity
            // The search runs only when the back stack holds more than one entry; otherwise no
            // playing flag is changed.
            if (activity.supportFragmentManager.backStackEntryCount > 1) {
                val fragmentList: List<Fragment?> =
                    (itemView.context as AppCompatActivity).supportFragmentManager.fragments
                fragmentList.forEach {
                    if (it is PodcastLandingFragment) {
                        val podcastId = it.currentlyPlayingPodcastId
                        podcastId?.let { id ->
                            updateRecyclerView(id, it.isPodcastPlayingOrNot())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


			private fun updateRecyclerView(podcastId: String, isPlaying: Boolean) {
					Log.e(" podcastList"," "+podcastList)
					if (podcastList.isNotEmpty()) {
							for (item in podcastList) {
									val id = item.id
									// Ids match only when they are equal, so "12" does not match
									// "123". Null or empty item ids never match.
									if (!id.isNullOrEmpty()
											&& id == podcastId
									) {
											item.isPlaying = isPlaying
									}
							}
							adapter.notifyDataSetChanged()
					}

			}

    override fun bind(podcastCategoryVS: PodcastCategoryVS, position: Int) {
        if (podcastCategoryVS is CategoryPodcastItemViewStateVS) {
            podcastList = podcastCategoryVS.podcastList
            // The flags are set on the same list objects that updateData receives below, so the
            // playing state is already in place when the adapter gets its data.
            checkWhetherPodcastPlaying()
            itemView.findViewById<RecyclerView>(ViewIds.rvRelatedPodcast).layoutManager = LinearLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(ViewIds.rvRelatedPodcast).adapter = adapter
            adapter.updateData(podcastCategoryVS.podcastList, podcastCategoryVS.categoryTitle)
        }
    }


}
