/*
 * Binds the newspresso carousel row. It picks the day or night icon from the current UI mode,
 * loads it with Glide, sets the description, and shows the news list as a stack of cards. The
 * stack's layout manager, scroll listener and touch listener are set up only on a holder's first
 * bind, and the layout manager, adapter and touch listener are applied in a posted runnable. Later
 * binds only swap the adapter when the list differs. The scroll listener recolours the top three
 * cards, and the touch listener keeps ancestors from intercepting the carousel's gestures.
 */
package com.android.kotlinbase.home.data

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.customLibrary.StackLayoutManager.StackLayoutManager
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.adapter.NewsPressoCarouselAdapter
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.NewsPressoCarouselViewState
import com.bumptech.glide.Glide

class NewsPressoCarouselViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(
        inflater,
        parent,
        HomePageVS.HomePageTemplateType.NEWSPRESSO_CAROUSAL.value
    ) {

    /**
     * This is public, and the scroll listener moves it to the stack's current first visible
     * position on every scroll.
     */
    var lastVisibleItemPosition: Int = 0

    /**
     * The news list behind the current adapter. Later binds compare it with equals() to decide
     * whether the adapter must be rebuilt.
     */
    private var boundNewsList: Any? = null

    override fun bind(homePageVS: HomePageVS, position: Int, adapterCallbacks: AdapterCallbacks) {
        if (homePageVS is NewsPressoCarouselViewState) {
            val rvCarousel = itemView.findViewById<RecyclerView>(R.id.rv_newspresso)
            val ivIcon = itemView.findViewById<ImageView>(R.id.iv_newspresso_logo_home)
            val tvSubTitle = itemView.findViewById<CustomFontTextView>(R.id.tv_newspresso_home_desc)

            // Masks out the night bits of uiMode. For example, 0x21 (night yes plus normal type)
            // and 0x30 gives 0x20, which equals UI_MODE_NIGHT_YES and selects nIconDark.
            val cuurentNightMode = itemView.context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK

            var iconUrl: String?

            if (cuurentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                iconUrl = homePageVS.data.nIconDark
            } else {
                iconUrl = homePageVS.data.nIcon
            }

            // With a null or empty URL the ImageView is left untouched, so it keeps whatever image
            // an earlier bind loaded; the description below follows the same rule.
            if (!iconUrl.isNullOrEmpty()) {
                Glide.with(itemView.context)
                    .asDrawable()
                    .load(iconUrl)
                    .placeholder(R.drawable.at_placeholder)
                    .into(ivIcon)
            }
            if (!homePageVS.data.nDesc.isNullOrEmpty()) {
                tvSubTitle.text = homePageVS.data.nDesc
            }
            // Setup runs only on the first bind of this holder. Later binds keep the layout manager
            // and listeners, and replace the adapter when the news list changes.
            if (rvCarousel.adapter == null) {
                boundNewsList = homePageVS.data.newsList
                // The constructor arguments and the offset and pager-mode settings are passed as
                // given to StackLayoutManager, and this same instance is installed inside the post
                // below.
                val layoutManager = StackLayoutManager(StackLayoutManager.ScrollOrientation.BOTTOM_TO_TOP, 3)
                layoutManager.setItemOffset(30)
                layoutManager.setPagerMode(true)
                rvCarousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Colours the first three stacked cards differently after each scroll
                    @SuppressLint("ResourceAsColor")
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        var visibleItemIndex: Int
                        val slm = recyclerView.layoutManager as StackLayoutManager
                        // Together, the two checks leave lastVisibleItemPosition equal to
                        // firstVisibleItemPosition whichever way the stack moved.
                        if (slm.firstVisibleItemPosition > lastVisibleItemPosition) {
                            lastVisibleItemPosition = slm.firstVisibleItemPosition
                        }
                        if (slm.firstVisibleItemPosition < lastVisibleItemPosition) {
                            lastVisibleItemPosition = slm.firstVisibleItemPosition
                        }
                        visibleItemIndex = slm.firstVisibleItemPosition
                        // findViewByPosition gives null for a position that is not laid out, and
                        // the ?. calls then skip that card. For example, with first visible
                        // position 4, cards 4, 5 and 6 get the first, second and third colours.
                        val firstCardView = slm.findViewByPosition(visibleItemIndex)
                        // Looks up the card layout id from the in.MireVan.headlines R class, not
                        // this module's R.
                        val firstcl =
                            firstCardView?.findViewById<ConstraintLayout>(`in`.MireVan.headlines.R.id.cl_newspresso)
                        firstcl?.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.newspresso_first_card_colour
                            )
                        )
                        visibleItemIndex += 1
                        if (visibleItemIndex != RecyclerView.NO_POSITION) {
                            val secondcardView = slm.findViewByPosition(visibleItemIndex)
                            val secondcl =
                                secondcardView?.findViewById<ConstraintLayout>(`in`.MireVan.headlines.R.id.cl_newspresso)
                            secondcl?.setBackgroundColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.newspresso_second_card_colour
                                )
                            )
                        }
                        visibleItemIndex += 1
                        if (visibleItemIndex != RecyclerView.NO_POSITION) {
                            val thirdcardView = slm.findViewByPosition(visibleItemIndex)
                            val thirdcl =
                                thirdcardView?.findViewById<ConstraintLayout>(`in`.MireVan.headlines.R.id.cl_newspresso)
                            thirdcl?.setBackgroundColor(
                                (ContextCompat.getColor(
                                    itemView.context,
                                    R.color.newspresso_third_card_colour
                                ))
                            )
                        }
                    }
                })
                // Posting delays the layout manager, adapter and touch listener until after this
                // bind returns, on the view's next message-loop pass.
                rvCarousel.post {
                    val adapter =
                        NewsPressoCarouselAdapter(
                            homePageVS.data.newsList
                        )
                    rvCarousel.layoutManager = layoutManager
                    rvCarousel.adapter = adapter
                    rvCarousel.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                        override fun onInterceptTouchEvent(
                            rv: RecyclerView,
                            e: MotionEvent
                        ): Boolean {
                            // This is asked on every intercepted event so the parent and its
                            // ancestors do not take over the gesture; returning false still lets
                            // the carousel handle the touch itself.
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                            return false
                        }

                        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                        }

                        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                        }
                    })

                }
            } else if (boundNewsList != homePageVS.data.newsList) {
                boundNewsList = homePageVS.data.newsList
                rvCarousel.adapter = NewsPressoCarouselAdapter(homePageVS.data.newsList)
            }
        }
    }
}
