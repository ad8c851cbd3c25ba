/*
 * Binds one home-feed row whose inner RecyclerView shows a top-news, top-stories, top-videos,
 * stories or recommendation section. The type of view state passed to bind picks the layout
 * direction, colours and HomeFragmentSectionAdapter template. Every bind also records story and
 * photo-gallery items into two deduplicated lists that click handling reads later. The holder is
 * the ArticleClickListener for its adapters and sends each click, by item type, to a video, photo,
 * quiz, article, live blog or web-view screen. For top-news, top-stories and stories rows it also
 * watches scrolling and, through a debounced runnable on the main handler, plays the embedded live
 * TV view while it is on screen and hands it to picture-in-picture once it scrolls away.
 */
package com.android.kotlinbase.home.data

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.callbacks.ArticleClickListener
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.HomeFragmentSectionAdapter
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.home.api.model.HomeData
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.HomeStoriesViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopNewsViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopStoriesViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopVideosViewState
import com.android.kotlinbase.home.api.viewstate.RecommendationViewState
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.liveBlog.LiveBlogFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.sessionDetails.SessionDetailFragment
import com.android.kotlinbase.sessionlanding.api.model.Category
import com.android.kotlinbase.sessionlanding.api.model.News
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.google.gson.Gson

/**
 * Registers with the base holder as the TOPNEWS template, but bind styles the row from the runtime
 * type of the view state, so one holder instance can serve any of the five section kinds.
 */
class HomeTopStoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup) : HomeBaseViewHolder(
	inflater,
	parent,
	HomePageVS.HomePageTemplateType.TOPNEWS.value
),ArticleClickListener {
	/**
	 * Rebuilt on every top-videos, stories or recommendation bind and only read inside those
	 * branches after assignment. A bind of any other type never touches it, so the lateinit is
	 * never read before it is set.
	 */
	private lateinit var homeFragmentSectionAdapter: HomeFragmentSectionAdapter
	/**
	 * Created on the first top-news bind only; later binds reuse it with the data it was first
	 * filled with.
	 */
	private var homeTopSectionAdapter: HomeFragmentSectionAdapter? = null
	/**
	 * Same create-once rule as the top-news adapter, for the BIG_STORY template used by
	 * top-stories rows.
	 */
	private var homeTopStorySectionAdapter: HomeFragmentSectionAdapter? = null
	/**
	 * Stories in the order first seen, unique by nId. Nothing clears it, so a recycled holder
	 * keeps items from every row it has shown.
	 */
	private val storyIdList = ArrayList<ArticlePojo>()

	/**
	 * Photo galleries unique by pId, accumulated across binds like the story list. The whole list
	 * is handed to the photo detail page when a gallery is clicked.
	 */
	val photoIdList = ArrayList<PhotoPojo>()
	/**
	 * Bound to the main looper so the visibility runnable runs on the UI thread, where it may
	 * touch views and the player.
	 */
	val handler = Handler(Looper.getMainLooper())
	/**
	 * Kept so that a later top-videos bind can remove the previous listener before adding a new
	 * one.
	 */
	private var topVideosScrollListener: RecyclerView.OnScrollListener? = null
	/**
	 * Stays null until the first bind of a scroll-watching type. While it is non-null no further
	 * listener is added.
	 */
	private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

	// Plays the live TV component while it is on screen and hands it over to PiP once it scrolls away
	private val visibilityCheckRunnable = Runnable {
		try {
			// The cast to HomeActivity below needs the item's context to be that activity;
			// otherwise the runnable does nothing.
			if (itemView != null && itemView.context != null && itemView.context is HomeActivity) {
				val home = (itemView.context as HomeActivity).home
				val loggedInActivity = itemView.context
				if (loggedInActivity is HomeActivity) {
					// Looks in homeFrame first and falls back to main_content_frame, so the check
					// works with whichever container holds the current screen.
					var fragment =
						loggedInActivity.supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
					if (fragment == null) {
						fragment =
							loggedInActivity.supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
					}
					// When some fragment other than the home one is visible on top, the live TV
					// view is hidden from the viewport and paused, and no PiP decision is made.
					if (fragment !is HomeBaseFragment) {
						if (fragment!!.isVisible) {
							val homeLiveTvComponent = itemView.findViewById<HomeLiveTvComponent?>(
								`in`.MireVan.headlines.R.id.homeLivetvView
							)
							homeLiveTvComponent?.setViewPortVisible(false)
							homeLiveTvComponent?.playPausePlayer(false)

							return@Runnable
						}
					}
				}
				// Nothing changes until the activity has recorded a user touch-scroll, so
				// layout-driven scroll events before that leave the player as it is.
				if (!(loggedInActivity as HomeActivity).userTouchScrolled) {
					return@Runnable
				}
				// Acts only while the home fragment is the selected tab and is attached, added and
				// visible; otherwise the player is left untouched.
				if (home is HomeBaseFragment
					&& home.isHomeSelected
					&& !home.isDetached
					&& home.isAdded
					&& home.isVisible
				) {
					val homeLiveTvComponent = itemView.findViewById<HomeLiveTvComponent?>(
						`in`.MireVan.headlines.R.id.homeLivetvView
					)
					if (homeLiveTvComponent != null) {
						// Percentage of the live TV view's area that is drawn on screen, from 0 to
						// 100.
						val visiblePercentage = getVisiblePercentage(
							itemView.findViewById<RecyclerView>(R.id.rvSection),
							homeLiveTvComponent
						)
						// Any part on screen counts as visible: the view takes back playback from
						// PiP and resumes unless the user paused it. For example, 1% and 100%
						// behave the same.
						if (visiblePercentage > 0 && visiblePercentage <= 100) {
							homeLiveTvComponent.setViewPortVisible(true)
							homeLiveTvComponent.closePIPActivity()
							if (!homeLiveTvComponent.isPauseByUser())
								homeLiveTvComponent.playPausePlayer(true)
							else
								homeLiveTvComponent.playPausePlayer(false)
						} else if (visiblePercentage == 0F) {
							homeLiveTvComponent.setViewPortVisible(false)

							// PiP opens only if the user has not closed the PiP player; otherwise
							// playback just pauses.
							if (!PipPlayer.getInstance().isClosedByUser) {
								homeLiveTvComponent.launchPIPActivity()

							} else {
								homeLiveTvComponent.playPausePlayer(false)
							}
						}
					}
				}
			}

		} catch (e: Exception) {
			// Any failure in the check is printed and swallowed, so a scroll callback never
			// crashes the feed.
			e.printStackTrace()
		}
	}

	/**
	 * Collects photo galleries, accepting both type spellings "photo_gallery" and "photogallery".
	 * Items whose id converts to null are skipped. For items with ids 12, 12 and 30, two entries
	 * are added, and a later bind containing 30 again adds nothing.
	 */
	private fun addPhotoIdList(it: HomeData) {
		it.newsList?.filter { newsItem ->
			newsItem.nType == "photo_gallery" || newsItem.nType == "photogallery"
		}?.forEach { newsNvideoFilter ->
			val pid = newsNvideoFilter.nId?.toInt()
			val exists = photoIdList.any { item -> item.pId == pid }
			if (!exists && pid != null) {
				photoIdList.add(
					PhotoPojo(
						pId = pid,
						pTitle = newsNvideoFilter.nTitle ?: "",
						pImage = newsNvideoFilter.nImage ?: ""
					)
				)
			}
		}
	}

	/**
	 * Collects items of type "story" into storyIdList, unique by numeric id. Missing title, image
	 * or category become empty strings, and the category name is stored as the section title.
	 */
	private fun addToNewsIdList(it: HomeData) {
        it.newsList?.filter { newsItem ->
            newsItem.nType == "story"
        }?.forEach { newsNews ->
			val id = newsNews.nId?.toInt()
            val exists = storyIdList.any { item -> item.nId == id }

			if (!exists && id != null) {
				storyIdList.add(
					ArticlePojo(
						nId = id,
                        sTitle = newsNews.nTitle ?: "",
                        thumbnail = newsNews.nImage ?: "",
                        sectionTitle = newsNews.nCategoryName ?: ""
					)
				)
			}

		}

	}

	/**
	 * Each view-state type has its own block. A block sets the layout manager, adapter, padding,
	 * colours and visibility of the heading, see-more views and dots. Each block resets those
	 * views itself, because a recycled holder may have last shown a different section kind. The
	 * final block adds the scroll listener that drives live TV visibility.
	 */
	override fun bind(
		homePageVS: HomePageVS,
		position: Int,
		adapterCallbacks: AdapterCallbacks
	) {
		// The inner list's size does not depend on its adapter's contents, so RecyclerView can
		// skip relayout of the outer row when items change.
		itemView.findViewById<RecyclerView>(R.id.rvSection).setHasFixedSize(true)

		if (homePageVS is HomeTopNewsViewState) {
			addToNewsIdList(homePageVS.data)
			addPhotoIdList(homePageVS.data)

			// The adapter is built and filled only on the first top-news bind. Rebinding the same
			// holder keeps the first news list and only refreshes the callbacks.
			if (homeTopSectionAdapter == null) {
				Log.e("onCreateViewHolder: ", "adapter call")
				homeTopSectionAdapter = HomeFragmentSectionAdapter(
					homePageVS.data.aboutTheTopic ?: "",
					bannerBgImg = homePageVS.data.bannerBgImage ?: "",
					HomePageVS.HomePageTemplateType.TOPNEWS
				)
				homeTopSectionAdapter?.updateData(homePageVS.data.newsList?: emptyList(), sectionName = "topnews", this, position)
			}
			// A fresh vertical layout manager is set on every bind, replacing any horizontal one
			// left from a top-videos bind.
			itemView.findViewById<RecyclerView>(R.id.rvSection).layoutManager=LinearLayoutManager(itemView.context,LinearLayoutManager.VERTICAL,false)
			homeTopSectionAdapter?.setCallBacks(adapterCallbacks)
			itemView.findViewById<RecyclerView>(R.id.rvSection).adapter = homeTopSectionAdapter
			// The padding is cleared only when the layout contains newBase.
			if (itemView.findViewById<ConstraintLayout>(R.id.newBase) != null) {
				itemView.findViewById<ConstraintLayout>(R.id.newBase).setPadding(0, 0, 0, 0)
			}
			// Top news shows no heading, see-more row, see-more text or dots.
			itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility = View.GONE
			itemView.findViewById<RecyclerView>(R.id.rvSection)
				.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_black_dark))
			itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
				.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_black_dark))
			itemView.findViewById<ConstraintLayout>(R.id.newBase)
				.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_black_dark))
			itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreSection).visibility=View.GONE
			itemView.findViewById<InstaDotView>(R.id.dotsView).visibility=View.GONE
			itemView.findViewById<TextView>(R.id.tvSeeMore).visibility=View.GONE
        }
		if (homePageVS is HomeTopStoriesViewState) {
			val list = homePageVS.data.newsList
            // An empty or missing news list hides the whole row instead of showing a blank
            // section.
            if (list.isNullOrEmpty()) {
                itemView.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
                // Same create-once rule as top news: later binds reuse the first data.
                if (homeTopStorySectionAdapter == null) {
                    homeTopStorySectionAdapter = HomeFragmentSectionAdapter(
                        homePageVS.data.aboutTheTopic ?: "",
                        bannerBgImg = homePageVS.data.bannerBgImage ?: "",
                        HomePageVS.HomePageTemplateType.BIG_STORY
                    )
                    homeTopStorySectionAdapter?.updateData(
                        homePageVS.data.newsList ?: emptyList(),
                        sectionName = "topstory",
                        this,
                        position
                    )
                }
				// In this branch the ids are recorded only when the list is non-empty, unlike the
				// other branches, which record them first.
				addToNewsIdList(homePageVS.data)
				addPhotoIdList(homePageVS.data)

				itemView.findViewById<RecyclerView>(R.id.rvSection).layoutManager=
					LinearLayoutManager(itemView.context,LinearLayoutManager.VERTICAL,false)
				homeTopStorySectionAdapter?.setCallBacks(adapterCallbacks)
                itemView.findViewById<RecyclerView>(R.id.rvSection).adapter =
                    homeTopStorySectionAdapter
                if (itemView.findViewById<ConstraintLayout>(R.id.newBase) != null) {
                    itemView.findViewById<ConstraintLayout>(R.id.newBase)
                        .setPadding(0, 0, 0, 0)
                }
                itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility =
                    View.GONE
                // Top stories always use a fixed black background, ignoring any colours sent with
                // the data.
                itemView.findViewById<RecyclerView>(R.id.rvSection)
                    .setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.black))
                itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
                    .setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.black))
                itemView.findViewById<ConstraintLayout>(R.id.newBase)
                    .setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.black))
                itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreSection).visibility =
                    View.GONE
                itemView.findViewById<InstaDotView>(R.id.dotsView).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvSeeMore).visibility = View.GONE
            }
		}
			// Top videos scroll horizontally, show an underline and a heading, and track position
			// with the dots view.
			if (homePageVS is HomeTopVideosViewState) {
				addToNewsIdList(homePageVS.data)
				addPhotoIdList(homePageVS.data)
				val layoutManager = LinearLayoutManager(
					itemView.context,
					LinearLayoutManager.HORIZONTAL,
					false
				)
				itemView.findViewById<View>(R.id.viewSectionUnderline).visibility = View.VISIBLE
				itemView.findViewById<RecyclerView>(R.id.rvSection).layoutManager = layoutManager

				// Color.parseColor throws on a malformed string, and the !! below throws on a null
				// background. Either way control moves to the catch, which falls back to a red
				// underline and theme backgrounds.
				try {
					itemView.findViewById<View>(R.id.viewSectionUnderline)
						.setBackgroundColor(Color.parseColor(homePageVS.data.underlineColor))
					// The check is a case-sensitive substring match: "#ffffff" selects the theme
					// colour, while "#FFFFFF" or "#fff" goes to the else branch and is parsed as
					// given.
					if (homePageVS.data.backgroundColor!!.contains(
							"#ffff",
							ignoreCase = false
						)
					) {
						itemView.findViewById<RecyclerView>(R.id.rvSection)
							.setBackgroundColor(
								ContextCompat.getColor(
									itemView.context,
									R.color.white_black_dark
								)
							)
						itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
							.setBackgroundColor(
								ContextCompat.getColor(
									itemView.context,
									R.color.white_black_dark
								)
							)
						itemView.findViewById<ConstraintLayout>(R.id.newBase)
							.setBackgroundColor(
								ContextCompat.getColor(
									itemView.context,
									R.color.white_black_dark
								)
							)
					} else {
						itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
							.setBackgroundColor(Color.parseColor(homePageVS.data.backgroundColor))
						itemView.findViewById<ConstraintLayout>(R.id.newBase)
							.setBackgroundColor(Color.parseColor(homePageVS.data.backgroundColor))
						itemView.findViewById<RecyclerView>(R.id.rvSection)
							.setBackgroundColor(Color.parseColor(homePageVS.data.backgroundColor))
					}
				} catch (e: Exception) {
					itemView.findViewById<View>(R.id.viewSectionUnderline)
						.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.red))
					itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
						.setBackgroundColor(
							ContextCompat.getColor(
								itemView.context,
								R.color.white_black_dark
							)
						)
					itemView.findViewById<ConstraintLayout>(R.id.newBase)
						.setBackgroundColor(
							ContextCompat.getColor(
								itemView.context,
								R.color.white_black_dark
							)
						)
				}


				// Unlike the top-news adapter, this one is rebuilt on every bind, so new data
				// always replaces the old list.
				homeFragmentSectionAdapter =
					HomeFragmentSectionAdapter(
						homePageVS.data.aboutTheTopic ?: "",
						bannerBgImg = homePageVS.data.bannerBgImage ?: "",
						HomePageVS.HomePageTemplateType.TOPVIDEO
					)
				homeFragmentSectionAdapter.updateData(
					homePageVS.data.newsList ?: emptyList(),
					sectionName = "topvideo",
					this,
					position
				)
				homeFragmentSectionAdapter.setCallBacks(adapterCallbacks)
				itemView.findViewById<RecyclerView>(R.id.rvSection).adapter =
					homeFragmentSectionAdapter
				// 10 dp on each side converted to pixels; at a density of 2.0 that is 20 px.
				if (itemView.findViewById<ConstraintLayout>(R.id.newBase)!=null) {
					val padding =
						(10 * itemView.context.resources.displayMetrics.density).toInt()
					itemView.findViewById<ConstraintLayout>(R.id.newBase)
						.setPadding(
							padding, padding, padding, padding
						)
				}
				// Removes the listener from the previous bind so that rebinding never stacks
				// listeners that all move the dots.
				topVideosScrollListener?.let {
					itemView.findViewById<RecyclerView>(R.id.rvSection).removeOnScrollListener(it)
				}
				val topVideosListener = object : RecyclerView.OnScrollListener() {
						override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
							super.onScrolled(recyclerView, dx, dy)
							// The dots follow the last fully visible item.
							val lastItemVisible = layoutManager.findLastCompletelyVisibleItemPosition()
							// Positions past the end of the news list are ignored. With 5 items,
							// positions up to 4 are forwarded.
							if (lastItemVisible <= homePageVS.data.newsList.orEmpty().size-1){
								itemView.findViewById<InstaDotView>(R.id.dotsView)
									?.onPageChange(layoutManager.findLastCompletelyVisibleItemPosition())
							}
						}

					}
				topVideosScrollListener = topVideosListener
				itemView.findViewById<RecyclerView>(R.id.rvSection).addOnScrollListener(topVideosListener)
				// One dot per news item, or none when the list is null.
				itemView.findViewById<InstaDotView>(R.id.dotsView).visibility = View.VISIBLE
				itemView.findViewById<InstaDotView>(R.id.dotsView)
					.setNoOfPages(homePageVS.data.newsList?.size ?: 0)
				itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility =
					View.VISIBLE

				itemView.findViewById<TextView?>(R.id.tvSectionHeading).text =
					homePageVS.data.title
				homePageVS.data.title?.length

				// A null background makes the comparison null != false, which is true, so the
				// themed text colour is used. A background such as "#1a1a1a" gets white text.
				if (homePageVS.data.backgroundColor?.contains(
						"#ffff",
						ignoreCase = false
					) != false
				) {
					itemView.findViewById<TextView>(R.id.tvSectionHeading).setTextColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.black_white
						)
					)
				} else {
					itemView.findViewById<TextView?>(R.id.tvSectionHeading).setTextColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.white
						)
					)
				}
				// Menu index the see-more tap switches to; -1 means no target found yet.
				var menuPos = -1
				// For "topvideo" rows the heading is forced white. The target is the first
				// "videolist" menu, replaced by the menu whose id equals seeMoreID when one
				// exists.
				if (homePageVS.data.type == "topvideo") {
					Log.v("", homePageVS.data.toString())
					itemView.findViewById<TextView?>(R.id.tvSectionHeading).setTextColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.white
						)
					)
					// Example: videolist at index 3 and seeMoreID matching index 5 gives menuPos
					// 5; with no seeMoreID match it stays 3.
					menuPos = HorizontalDataList.getList(itemView.context).indexOfFirst {
						(it.menuType.equals("videolist"))
					}
					val mPos = HorizontalDataList.getList(itemView.context).indexOfFirst {
						(it.id.equals(homePageVS.data.seeMoreID))
					}
                    if (mPos != -1)
                        menuPos = mPos
                }

                // Top videos use the plain see-more text rather than the see-more section row.
                itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreSection).visibility =
                    View.GONE
                itemView.findViewById<TextView?>(R.id.tvSeeMore).visibility = View.VISIBLE
                if (homePageVS.data.backgroundColor?.contains(
                        "#ffff",
                        ignoreCase = false
                    ) != false
                ) {
					itemView.findViewById<TextView>(R.id.tvSeeMore).setTextColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.black_white
						)
					)
				} else {
					itemView.findViewById<TextView?>(R.id.tvSeeMore)
						.setTextColor(
							ContextCompat.getColor(
								itemView.context,
								R.color.white
							)
						)
				}

				// The lambda captures menuPos, so the "photolist" fallback is computed on the
				// first tap and kept for later taps. The fragment tagged "fragment_home" must be a
				// HomeBaseFragment for the cast to succeed.
				itemView.findViewById<TextView?>(R.id.tvSeeMore).setOnClickListener {
					if (menuPos == -1)
						menuPos = HorizontalDataList.getList(itemView.context).indexOfFirst {
							(it.menuType.equals("photolist"))
						}
					val fragment =
						((it.context) as AppCompatActivity).supportFragmentManager.findFragmentByTag("fragment_home")
					(fragment as HomeBaseFragment).setTabFromMenuPos(menuPos)
				}
			}

			// Stories rows use the STORIES template with padding, an underline and a tappable "see
			// more news of" row.
			if (homePageVS is HomeStoriesViewState) {
				addToNewsIdList(homePageVS.data)
				addPhotoIdList(homePageVS.data)
				itemView.findViewById<RecyclerView>(R.id.rvSection).layoutManager =LinearLayoutManager(itemView.context,LinearLayoutManager.VERTICAL,false)
				homeFragmentSectionAdapter =
					HomeFragmentSectionAdapter(
						homePageVS.data.aboutTheTopic ?: "",
						bannerBgImg = homePageVS.data.bannerBgImage ?: "",
						HomePageVS.HomePageTemplateType.STORIES
					)
				homeFragmentSectionAdapter.updateData(
					homePageVS.data.newsList ?: emptyList(),
					sectionName = "stories",
					this,
					position
				)
				homeFragmentSectionAdapter.setCallBacks(adapterCallbacks)
				itemView.findViewById<RecyclerView>(R.id.rvSection).adapter =
					homeFragmentSectionAdapter
				if (itemView.findViewById<ConstraintLayout>(R.id.newBase)!=null) {
					val padding =
						(10 * itemView.context.resources.displayMetrics.density).toInt()
					itemView.findViewById<ConstraintLayout>(R.id.newBase)
						.setPadding(
							padding, padding, padding, padding
						)
				}
				itemView.findViewById<RecyclerView>(R.id.rvSection)
					.setBackgroundColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.white_black_dark
						)
					)
				itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
					.setBackgroundColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.white_black_dark
						)
					)

				// Unlike top news and top videos, stories rows show the see-more section row.
				itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreSection).visibility =
					View.VISIBLE

				itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility =
					View.VISIBLE

				itemView.findViewById<TextView?>(R.id.tvSectionHeading).text =
					homePageVS.data.title
				homePageVS.data.title?.length
				itemView.findViewById<TextView>(R.id.tvSectionHeading).setTextColor(
					ContextCompat.getColor(
						itemView.context,
						R.color.black_white
					)
				)


				itemView.findViewById<View>(R.id.viewSectionUnderline).visibility = View.VISIBLE
				// The see_more_news_of string is formatted with the section title as its argument.
				itemView.findViewById<TextView>(R.id.tvSeeMoreOfSection).text =
					itemView.context.getString(
						R.string.see_more_news_of,
						homePageVS.data.title
					)
				// A tap opens the menu tab whose title equals the section title. With no such tab,
				// it opens a session detail screen, passing the title, a Category built from the
				// section id and title as JSON, and the source flag "1".
				itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreSection)
					.setOnClickListener {
						val list =
							HorizontalDataList.getList(itemView.context)
						val index = list.indexOfFirst {
							(it.menuTitle.equals(homePageVS.data.title))
						}
						if (index != -1) {
							val fragment =
								((it.context) as AppCompatActivity).supportFragmentManager.findFragmentByTag("fragment_home")
							(fragment as HomeBaseFragment).setTabFromMenuPos(index)
						} else {
							val bundle = Bundle()
							bundle.putString(
								"news_list_session_name",
								homePageVS.data.title ?: ""
							)
							bundle.putString(
								"news_list_data",
								Gson().toJson(
									Category(
										homePageVS.data.id ?: "",
										homePageVS.data.title ?: ""
									)
								)
							)
							bundle.putString("news_list_FROM", "1")

							val fragment = SessionDetailFragment()
							(itemView.context as HomeActivity).changeFragment(
								fragment,
								SessionDetailFragment.TAG,
								bundle
							)
						}
					}
				// The same fallback rules apply as in the top-videos colours: a null background or
				// a bad colour string ends in the catch.
				try {
					itemView.findViewById<View>(R.id.viewSectionUnderline)
						.setBackgroundColor(Color.parseColor(homePageVS.data.underlineColor))
					// The see-more background image is tinted with the underline colour.
					itemView.findViewById<ImageView>(R.id.ivSeemoreBg)
						.setColorFilter(Color.parseColor(homePageVS.data.underlineColor))
					if (homePageVS.data.backgroundColor!!.contains(
							"#ffff",
							ignoreCase = false
						)
					) {
						itemView.findViewById<RecyclerView>(R.id.rvSection)
							.setBackgroundColor(
								ContextCompat.getColor(
									itemView.context,
									R.color.white_black_dark
								)
							)
						itemView.findViewById<ConstraintLayout>(
							R.id.baseLayout
						)
							.setBackgroundColor(
								ContextCompat.getColor(
									itemView.context,
									R.color.white_black_dark
								)
							)
						itemView.findViewById<ConstraintLayout>(R.id.newBase)
							.setBackgroundColor(
								ContextCompat.getColor(
									itemView.context,
									R.color.white_black_dark
								)
							)
					} else {
						// In this branch only newBase takes the server background colour;
						// baseLayout and the list keep the theme colour set above.
						itemView.findViewById<ConstraintLayout>(R.id.newBase)
							.setBackgroundColor(Color.parseColor(homePageVS.data.backgroundColor))
					}
					// An underline of exactly "#ffffff" gets black see-more text; any other value
					// gets white.
					if (homePageVS.data.underlineColor.equals(
							"#ffffff", ignoreCase = false
						)
					) {
						itemView.findViewById<TextView>(R.id.tvSeeMoreOfSection).setTextColor(
							ContextCompat.getColor(
								itemView.context,
								R.color.black
							)
						)
					} else {
						itemView.findViewById<TextView>(R.id.tvSeeMoreOfSection).setTextColor(
							ContextCompat.getColor(
								itemView.context,
								R.color.white
							)
						)
					}

				} catch (e: Exception) {
					// On failure the underline turns red and the see-more text white, so the row
					// stays readable.
					itemView.findViewById<View>(R.id.viewSectionUnderline)
						.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.red))

					itemView.findViewById<TextView>(R.id.tvSeeMoreOfSection).setTextColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.white
						)
					)
					itemView.findViewById<ConstraintLayout>(R.id.baseLayout)
						.setBackgroundColor(
							ContextCompat.getColor(
								itemView.context,
								R.color.white_black_dark
							)
						)
				}
				itemView.findViewById<InstaDotView>(R.id.dotsView).visibility = View.GONE
				itemView.findViewById<TextView?>(R.id.tvSeeMore).visibility = View.GONE
			}
			// Recommendations reuse the STORIES template and the "stories" section name, but show
			// no see-more row.
			if (homePageVS is RecommendationViewState) {
				addToNewsIdList(homePageVS.data)
				addPhotoIdList(homePageVS.data)

				itemView.findViewById<RecyclerView>(R.id.rvSection).layoutManager=LinearLayoutManager(itemView.context,LinearLayoutManager.VERTICAL,false)
				homeFragmentSectionAdapter =
					HomeFragmentSectionAdapter(
						homePageVS.data.aboutTheTopic ?: "",
						bannerBgImg = homePageVS.data.bannerBgImage ?: "",
						HomePageVS.HomePageTemplateType.STORIES
					)
				homeFragmentSectionAdapter.updateData(
					homePageVS.data.newsList ?: emptyList(),
					sectionName = "stories",
					this,
					position
				)
				homeFragmentSectionAdapter.setCallBacks(adapterCallbacks)
				itemView.findViewById<RecyclerView>(R.id.rvSection).adapter =
					homeFragmentSectionAdapter
				itemView.findViewById<TextView>(R.id.tvSectionHeading).visibility =
					View.VISIBLE

				itemView.findViewById<TextView?>(R.id.tvSectionHeading).text =
					homePageVS.data.title
				homePageVS.data.title?.length

				// Same null-safe rule as top videos: a null or "#ffff"-containing background gets
				// themed heading text, anything else white.
				if (homePageVS.data.backgroundColor?.contains(
						"#ffff",
						ignoreCase = false
					) != false
				) {
					itemView.findViewById<TextView>(R.id.tvSectionHeading).setTextColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.black_white
						)
					)
				} else {
					itemView.findViewById<TextView?>(R.id.tvSectionHeading).setTextColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.white
						)
					)
				}

				itemView.findViewById<View>(R.id.viewSectionUnderline).visibility = View.VISIBLE

				try {
					itemView.findViewById<View>(R.id.viewSectionUnderline)
						.setBackgroundColor(Color.parseColor(homePageVS.data.underlineColor))
					if (homePageVS.data.backgroundColor!!.contains(
							"#ffff",
							ignoreCase = false
						)
					) {
						itemView.findViewById<RecyclerView>(R.id.rvSection)
							.setBackgroundColor(
								ContextCompat.getColor(
									itemView.context,
									R.color.white_black_dark
								)
							)
						itemView.findViewById<ConstraintLayout>(
							R.id.baseLayout
						)
							.setBackgroundColor(
								ContextCompat.getColor(
									itemView.context,
									R.color.white_black_dark
								)
							)
						itemView.findViewById<ConstraintLayout>(R.id.newBase)
							.setBackgroundColor(
								ContextCompat.getColor(
									itemView.context,
									R.color.white_black_dark
								)
							)
					} else {
						itemView.findViewById<ConstraintLayout>(
							R.id.baseLayout
						)
							.setBackgroundColor(Color.parseColor(homePageVS.data.backgroundColor))
						itemView.findViewById<ConstraintLayout>(R.id.newBase)
							.setBackgroundColor(Color.parseColor(homePageVS.data.backgroundColor))

						itemView.findViewById<RecyclerView>(R.id.rvSection)
							.setBackgroundColor(Color.parseColor(homePageVS.data.backgroundColor))

					}
				} catch (e: Exception) {
					// The recommendation fallback uses colorRedLight and also resets the heading
					// colour, which the stories fallback leaves alone.
					itemView.findViewById<View>(R.id.viewSectionUnderline)
						.setBackgroundColor(
							ContextCompat.getColor(
								itemView.context,
								R.color.colorRedLight
							)
						)
					itemView.findViewById<ConstraintLayout>(
						R.id.baseLayout
					)
						.setBackgroundColor(
							ContextCompat.getColor(
								itemView.context,
								R.color.white_black_dark
							)
						)
					itemView.findViewById<RecyclerView>(R.id.rvSection).setBackgroundColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.white_black_dark
						)
					)
					itemView.findViewById<TextView>(R.id.tvSectionHeading).setTextColor(
						ContextCompat.getColor(
							itemView.context,
							R.color.black_white
						)
					)
					itemView.findViewById<ConstraintLayout>(
						R.id.newBase
					)
						.setBackgroundColor(
							ContextCompat.getColor(
								itemView.context,
								R.color.white_black_dark
							)
						)
				}
				itemView.findViewById<InstaDotView>(R.id.dotsView).visibility = View.GONE
				itemView.findViewById<TextView?>(R.id.tvSeeMore).visibility = View.GONE
			}
			// Only these three section kinds can contain the live TV view, so only they watch
			// scrolling.
			if (homePageVS is HomeTopNewsViewState || homePageVS is HomeTopStoriesViewState || homePageVS is HomeStoriesViewState) {
				val recyclerView = itemView.findViewById<RecyclerView>(R.id.rvSection)
				// Added once per holder: a holder is bound while detached, when viewTreeObserver is a
				// temporary one that joins the window's on attach, so an old listener can't be
				// removed through it later.
				if (scrollChangedListener == null) {
				// Every scroll cancels a pending check and queues a new one behind the
				// RecyclerView's next post, so a fling runs the check once it settles rather than
				// per frame.
				val listener = ViewTreeObserver.OnScrollChangedListener {
						handler.removeCallbacks(visibilityCheckRunnable)
						recyclerView.post {
							handler.post(visibilityCheckRunnable)
						}
					}
				scrollChangedListener = listener
				recyclerView?.viewTreeObserver?.addOnScrollChangedListener(listener)
				}
			}

		}

	/**
	 * The news id travels in the fragment's arguments under "blog_arg_1"; the bundle passed to
	 * changeFragment is null.
	 */
	private fun showLiveBlog(newsId: Int) {
			val liveBlogFragment = LiveBlogFragment()
			val bundle = Bundle()
			bundle.putInt("blog_arg_1", newsId)
			liveBlogFragment.arguments = bundle
			(itemView.context as HomeActivity).changeFragment(liveBlogFragment,"LiveBlogFragment",null)

		}



		/**
		 * Index of the first story with the given id in storyIdList, or -1 when none matches.
		 */
		private fun getNPosition(nId: Int): Int {
			for (item in storyIdList){
				if (item.nId== nId){
					return storyIdList.indexOf(item)
				}
			}
			return -1
		}

		/**
		 * Routes an item click by newsType. A type not listed here is ignored.
		 */
		override fun onArticleClick(newsId: News,newslist: List<NewsList>, newsType: String) {
			val activity = itemView.context as HomeActivity
			when (newsType) {
				"videogallery" -> {
					val url = newsId.nVideo?.nDownloadUrl

					// A download URL containing "short-videos" opens the short-video player
					// directly.
					if (url != null && url.isNotEmpty() && url.contains("short-videos", ignoreCase = false))
					{
						activity.navigateToShortVideoFromList(newsId.nId)
					} else {
						// Without such a URL, a ratio equal to the VERTICAL_RATIO string also
						// counts as a short video; any other ratio opens the regular video detail
						// screen.
						if (newsId.nVideo?.nRatio != null && newsId.nVideo?.nRatio.equals(itemView.context.getString(R.string.VERTICAL_RATIO))) {
							activity.navigateToShortVideoFromList(newsId.nId)
						} else {
							activity.openVideoDetailActivity(
								convertToVideo(newsId),
								newsId.nId
							)
						}
					}
				}
				"photogallery" -> {
					// Passes every gallery collected so far, not just this row's, so the detail
					// page can move between them.
					activity.showPhotoDetailPage(
						newsId.nId,
						false,
						photoIdList
					)
				}

				"quiz" -> {
					activity.showQuizListFragment(newsId.nId)
				}

				"story" -> {
					Log.v("called--", "section")
					// The article opens with the clicked id and the full list from the adapter.
					UtilClass.launchArticleDetailFragment(
							itemView.context, newsId.nId.toInt(), newslist
					)
				}

					"breaking_news" -> {
						showLiveBlog(newsId.nId.toInt())
					}

					"interactive" -> {
						// The share link gets fromapp=true with "&" if it already has a query, or
						// with "?" if not. For example, "page?x=1" becomes "page?x=1&fromapp=true"
						// and "page" becomes "page?fromapp=true".
						val bundle: Bundle =
								Bundle().apply { putBoolean("isFromInteractive", true) }
						val fragment = VisualStoriesWebViewFragment()
						fragment.setUrl(
								(if (newsId.nShareLink?.contains("?", ignoreCase = false) == true) "${newsId.nShareLink}&fromapp=true"
								else "${newsId.nShareLink}?fromapp=true"),
								newsId.nTitle ?: ""
						)
						activity.changeFragment(
								fragment = fragment,
								fragmentTag = "app_privacy_settings",
								bundle = bundle
						)
					}

					"visual_story" -> {
						// Visual stories open the share link unchanged and without a bundle.
						val fragment = VisualStoriesWebViewFragment()
						fragment.setUrl(newsId.nShareLink, newsId.nTitle)
						activity.changeFragment(
								fragment = fragment,
								fragmentTag = "app_privacy_settings",
								bundle = null
						)
					}

				}
		}

		/**
		 * Maps a clicked item to the video detail state. Video duration, URL and download URL must
		 * be present, because the !! operators throw otherwise. Fields the item does not carry are
		 * passed as empty strings, null or an empty list.
		 */
		private fun convertToVideo(news: News): VideoDetailVS {
			return VideoItemViewState(
				news.nId,
				news.nTitle,
				news.nUpdatedDatetime,
				news.nLargeImage,
				news.nVideo?.nVideoDuration!!,
				news.nVideo?.nVideoUrl!!,
				news.nVideo?.nDownloadUrl!!,
				news.nPcategoryId ?: "",
				"",
				news.nPcategoryName,
				news.nShareLink,
				news.nShortDesc,
				"",
				"",
				null,
				emptyList()
			)
		}

		private fun getVisiblePercentage(
			recyclerView: ViewGroup,
			pipView: View
		): Float {
			val recyclerViewRect = Rect()
			// Hit rect of the container in its parent's coordinates; the check below replaces it
			// with the live view's visible rect.
			recyclerView.getHitRect(recyclerViewRect)

			val pipViewRect = Rect()
			// On-screen part of the live TV view in window coordinates.
			pipView.getGlobalVisibleRect(pipViewRect)

			// Only the part of the view that is currently drawn on screen counts
			if (pipView.getGlobalVisibleRect(recyclerViewRect)) {
				// Both rects now hold the live view's visible part, so the result is visible
				// height times visible width over full size. Example: a 400×300 view with 150 px
				// visible height gives 150×400 / 120000 = 50%.
				val visibleArea = pipViewRect.height() * recyclerViewRect.width()
				val totalArea = pipView.height * pipView.width

				// A view not yet measured, with zero width or height, counts as 0% instead of
				// dividing by zero.
				return if (totalArea > 0) (visibleArea.toFloat() / totalArea) * 100 else 0f
			}
			return 0f
		}
	}
