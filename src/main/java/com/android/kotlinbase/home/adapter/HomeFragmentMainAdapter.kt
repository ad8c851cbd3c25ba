/*
 * Feeds a paged list of HomePageVS home page sections into a RecyclerView and picks a holder class
 * for each section's template. getItemViewType turns an item's template type into an integer view
 * type. onCreateViewHolder turns that integer back into a template to choose the holder, and
 * onBindViewHolder hands the item, its position and the shared AdapterCallbacks to that holder's
 * bind. The companion diffCallback tells the paging library which old and new items are the same
 * section and whether their content changed. setCallBack must run before any item is bound,
 * because the callbacks field is lateinit.
 */
package com.android.kotlinbase.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType
import com.android.kotlinbase.home.api.viewstate.HomeTopNewsViewState
import com.android.kotlinbase.home.data.BannerAdHolder
import com.android.kotlinbase.home.data.BannerViewHolder
import com.android.kotlinbase.home.data.DhamakaViewHolder
import com.android.kotlinbase.home.data.ElectionWidgetBFParentViewHolder
import com.android.kotlinbase.home.data.ElectionWidgetEPLoksabhaParentViewHolder
import com.android.kotlinbase.home.data.ElectionWidgetEPParentViewHolder
import com.android.kotlinbase.home.data.ElectionWidgetKCParentViewHolder
import com.android.kotlinbase.home.data.ElectionWidgetLiveResultViewHolder
import com.android.kotlinbase.home.data.ElectionWidgetLoksabhaViewHolder
import com.android.kotlinbase.home.data.ElectionWidgetRTParentViewHolder
import com.android.kotlinbase.home.data.ElectionWidgetRTStatesParentViewHolder
import com.android.kotlinbase.home.data.ElectionWidgetVidhansabhaViewHolder
import com.android.kotlinbase.home.data.ExplainedViewHolder
import com.android.kotlinbase.home.data.GameViewHolder
import com.android.kotlinbase.home.data.HomeBaseViewHolder
import com.android.kotlinbase.home.data.HomeLiveUpdateViewHolder
import com.android.kotlinbase.home.data.HomeReelsViewHolder
import com.android.kotlinbase.home.data.HomeTopStoriesViewHolder
import com.android.kotlinbase.home.data.InteractiveViewHolder
import com.android.kotlinbase.home.data.NewsPressoCarouselViewHolder
import com.android.kotlinbase.home.data.NewspressoViewHolder
import com.android.kotlinbase.home.data.RecommendedStoriesViewHolder
import com.android.kotlinbase.home.data.ScorecardViewHolder
import com.android.kotlinbase.home.data.StateWiseViewHolder
import com.android.kotlinbase.home.data.VisualStoriesViewHolder
import com.android.kotlinbase.home.data.WebViewViewHolder

/**
 * All holders extend HomeBaseViewHolder, so a single bind(data, position, callbacks) call serves
 * every template type.
 */
class HomeFragmentMainAdapter :
    PagingDataAdapter<HomePageVS, HomeBaseViewHolder>(diffCallback) {

    companion object {
        /**
         * Passed to the PagingDataAdapter constructor and shared by every adapter instance.
         * DiffUtil first calls areItemsTheSame to pair old and new entries, and calls
         * areContentsTheSame only for pairs that matched, to decide whether to rebind.
         */
        val diffCallback = object : DiffUtil.ItemCallback<HomePageVS>() {
            // Content equality rests entirely on HomePageVS's own equals; the annotation turns off
            // the lint check that flags equals-based comparison in DiffUtil callbacks.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: HomePageVS, newItem: HomePageVS): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: HomePageVS, newItem: HomePageVS): Boolean {
                // Two HomeTopNewsViewState items count as the same entry when their data fields
                // are equal, even if their other fields differ. In that case areContentsTheSame
                // then compares the whole objects, returns false, and the row is rebound in place
                // rather than removed and inserted.
                val itemA = if (oldItem is HomeTopNewsViewState && newItem is HomeTopNewsViewState) {
                    oldItem.data
                } else {
                    oldItem
                }
                val itemB = if (oldItem is HomeTopNewsViewState && newItem is HomeTopNewsViewState) {
                    newItem.data
                } else {
                    newItem
                }
                // When only one side is a HomeTopNewsViewState, or neither is, the whole objects
                // are compared, so such a pair matches only when the items are fully equal.
                return itemA == itemB
            }
        }
    }

    /**
     * Holders receive this on every bind; reading it before setCallBack has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterCallbacks: AdapterCallbacks

    override fun getItemViewType(position: Int): Int {
        // The view type is the ordinal of the item's template. A null item (a paging placeholder)
        // or a null type gives 0, so such positions share the view type of whichever template has
        // ordinal 0.
        return getItem(position)?.type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: HomeBaseViewHolder, position: Int) {
        // getItem returns null for placeholders, and then nothing is bound, so a reused holder
        // keeps whatever it last showed until the real item arrives.
        getItem(position)?.let { data ->
            holder.bind(data, position, adapterCallbacks)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // HomePageTemplateType.from receives the integer produced by getItemViewType, so the two
        // must agree on the same ordinal numbering. A value that maps to no template reaches the
        // null branch and throws.
        return when (HomePageTemplateType.from(viewType)) {

            // These four templates share one holder layout, so they differ only in the data that
            // bind receives.
            HomePageTemplateType.BIG_STORY,
            HomePageTemplateType.TOPVIDEO,
            HomePageTemplateType.STORIES,
            HomePageTemplateType.TOPNEWS -> HomeTopStoriesViewHolder(inflater, parent)

            HomePageTemplateType.LIVE_UPDATES -> HomeLiveUpdateViewHolder(inflater, parent)
            HomePageTemplateType.WEBVIEWWIDGET -> WebViewViewHolder(inflater, parent)
            HomePageTemplateType.RECOMMENDEDSTORIES -> RecommendedStoriesViewHolder(inflater, parent)
            HomePageTemplateType.GAMESTORY -> GameViewHolder(inflater, parent)
            HomePageTemplateType.VISUALSTORY -> VisualStoriesViewHolder(inflater, parent)
            HomePageTemplateType.STATEWISE -> StateWiseViewHolder(inflater, parent)

            HomePageTemplateType.LIVETV -> {
                //TODO need to implement
                throw NotImplementedError()
            }

            HomePageTemplateType.ASTROLOGY -> {
                //TODO need to implement
                throw NotImplementedError()
            }
            HomePageTemplateType.ANCHORS -> {
                //TODO need to implement
                throw NotImplementedError()
            }
            HomePageTemplateType.TRENDING -> {
                //TODO need to implement
                throw NotImplementedError()
            }
            HomePageTemplateType.PHOTOGALLERY -> {
                //TODO need to implement
                throw NotImplementedError()
            }
            HomePageTemplateType.VIDEOGALLERY -> {
                //TODO need to implement
                throw NotImplementedError()
            }
            HomePageTemplateType.LIVEUPDATE -> {
                //TODO need to implement
                throw NotImplementedError()
            }
            HomePageTemplateType.PROGRAM -> {
                //TODO need to implement
                throw NotImplementedError()
            }
            HomePageTemplateType.JOBALERT -> {
                //TODO need to implement
                throw NotImplementedError()
            }

            HomePageTemplateType.PODCAST -> HomePodcastViewHolder(inflater, parent)
            HomePageTemplateType.AD_VIEW -> BannerAdHolder(inflater, parent)
            // Each election widget template has its own holder class; a new election template
            // needs its own branch here, or the when expression no longer covers every enum
            // constant.
            HomePageTemplateType.ELECTIONRTWIDGET -> ElectionWidgetRTParentViewHolder(inflater, parent)
            HomePageTemplateType.ELECTIONEPWIDGET -> ElectionWidgetEPParentViewHolder(inflater, parent)
            HomePageTemplateType.ELECTIONEPLOKSABHAWIDGET -> ElectionWidgetEPLoksabhaParentViewHolder(inflater, parent)
            HomePageTemplateType.ELECTIONBFWIDGET -> ElectionWidgetBFParentViewHolder(inflater, parent)
            HomePageTemplateType.ELECTIONKCWIDGET -> ElectionWidgetKCParentViewHolder(inflater, parent)
            HomePageTemplateType.ELECTIONRTSTATESWIDGET -> ElectionWidgetRTStatesParentViewHolder(inflater, parent)
            HomePageTemplateType.ELECTIONLOKSABHA -> ElectionWidgetLoksabhaViewHolder(inflater, parent)
            HomePageTemplateType.ELECTIONVIDHAANSABHA -> ElectionWidgetVidhansabhaViewHolder(inflater, parent)
            HomePageTemplateType.ELECTIONLIVERESULTWIDGET -> ElectionWidgetLiveResultViewHolder(inflater, parent)
            HomePageTemplateType.NEWSPRESSO -> NewspressoViewHolder(inflater, parent)
            HomePageTemplateType.HOMEREELS -> HomeReelsViewHolder(inflater, parent)
            HomePageTemplateType.NEWSPRESSO_CAROUSAL -> NewsPressoCarouselViewHolder(inflater, parent)
            HomePageTemplateType.BANNER -> BannerViewHolder(inflater, parent)
            HomePageTemplateType.INTERACTIVE -> InteractiveViewHolder(inflater, parent)
            HomePageTemplateType.EXPLAINED -> ExplainedViewHolder(inflater, parent)
            HomePageTemplateType.DHAMAKAWIDGET -> DhamakaViewHolder(inflater, parent)
            HomePageTemplateType.SCORECARD -> ScorecardViewHolder(inflater, parent)
            HomePageTemplateType.POINTSTABLE -> PointsTableViewHolder(inflater, parent)

            // null cases
            null -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Replacing the callbacks does not trigger a rebind; holders get the new object only at their
     * next bind, and holders already bound keep the one they were passed.
     */
    fun setCallBack(adapterCallbacks: AdapterCallbacks) {
        this.adapterCallbacks = adapterCallbacks
    }
}
