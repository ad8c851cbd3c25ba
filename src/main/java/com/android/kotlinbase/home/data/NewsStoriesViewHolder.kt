/*
 * Binds one home-feed news item into a card: title, image, type-specific badges, a collapsible
 * list of related stories and a three-dot menu that opens a share, bookmark and download sheet.
 * bind drives every step. It styles the card by section name and template type, hands
 * type-specific decoration to checkType, then rebuilds the related-story rows and the two ID lists
 * that showActivity and addFragment read later when a row is tapped. Holders are reused for
 * different items, so bind resets visibility, listeners, rows and both lists before filling them
 * again. Bookmark and download state sit in LiveData fields that the sheet observes and its
 * callbacks read.
 */
package com.android.kotlinbase.home.data

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.common.setDrawableOnFirstLine
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.customLibrary.flowtextview.FlowTextView
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.home.api.model.NRelatedStories
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomeItemsVS
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData
import com.google.gson.Gson

/**
 * The section string picks the colour and visibility rules in bindSessions and the ShareData shape
 * in the menu click. newsType only picks the card's horizontal padding.
 */
class NewsStoriesViewHolder(
        inflater: LayoutInflater, parent: ViewGroup,
        val section: String,
        private val newsType: HomePageVS.HomePageTemplateType
) : HomeSectionBaseViewHolder(inflater, parent, HomeItemsVS.NewsItemType.STORY.value) {

    /**
     * Assigned only when bind receives a non-null callback. Because it is lateinit, reading it
     * before such a bind throws.
     */
    lateinit var adapterCallbacks: AdapterCallbacks
    /**
     * Holds the story-type related items of the item bound last. addFragment passes the whole list
     * to the article pager, and getNPosition finds the tapped story's index in it.
     */
    val storyIdList: ArrayList<ArticlePojo> = arrayListOf()
    /**
     * Holds the photo-gallery related items of the item bound last. showActivity passes it to the
     * photo detail page.
     */
    val photoIdList: ArrayList<PhotoPojo> = arrayListOf()
    /**
     * The item bound last. The bottom-sheet callbacks report it back to the adapter.
     */
    lateinit var nwesList: NewsList

    /**
     * Set once per holder from the application context and queried on every three-dot click.
     */
    var mireVanDataBase: MireVanDataBase

    /**
     * Both flags start false so that the !! reads in the sheet callbacks find a value even before
     * any database result has been posted.
     */
    var bookmarked = MutableLiveData<Boolean>()
    var downloaded = MutableLiveData<Boolean>()

    init {
        mireVanDataBase = MireVanDataBase.invoke(AajTakApplication.appContext)
        bookmarked.value = false
        downloaded.value = false
    }

    /**
     * Serialises the entire storyIdList as JSON under "news_id", adds the tapped index and ID, and
     * asks the hosting HomeActivity to swap in the article pager. The cast means this holder must
     * be shown inside a HomeActivity. position is -1 when the ID is not in the list.
     */
    private fun addFragment(position: Int, currentId: Int) {
        val bundle = Bundle()
        bundle.putString("news_id", Gson().toJson(storyIdList))
        bundle.putInt("position", position)
        bundle.putInt("currentId", currentId)
        (itemView.context as HomeActivity).changeMainFragment(ArticleRevampPagerFragment(), ArticleRevampPagerFragment.TAG, 1, bundle)
    }

    /**
     * Keeps entries typed "photo_gallery" or "photogallery" that have an ID and appends them in
     * order. A null title becomes an empty string. toInt throws on a non-numeric ID. Example:
     * related [story 10, photogallery 20, video 30] gives photoIdList [20].
     */
    private fun addPhotoIdList(nRelatedStories: List<NRelatedStories>) {
        nRelatedStories
                .filterIndexed { _, stories -> stories.nType == "photo_gallery" || stories.nType == "photogallery" }
                .forEach { stories -> stories.nId?.let { photoIdList.add(PhotoPojo(it.toInt(), stories.nTitle ?: "", "")) } }
    }

    /**
     * Same scheme as addPhotoIdList, but only for entries typed exactly "story". Their type string
     * is kept in the ArticlePojo.
     */
    private fun addToNewsIdList(nRelatedStories: List<NRelatedStories>) {
        nRelatedStories.filterIndexed { _, stories -> stories.nType == "story" }
                .forEach { stories -> stories.nId?.let { storyIdList.add(ArticlePojo(it.toInt(), stories.nTitle ?: "", "", stories.nType ?: "")) } }
    }

    /**
     * true collapses the related-news container and false expands it. The 60 ms AutoTransition is
     * limited to that container and runs inside clNewsStory, so sibling views shift with it.
     */
    private fun animate(boolean: Boolean) {
        val transition: Transition = AutoTransition()
        transition.duration = 60
        transition.addTarget(`in`.MireVan.headlines.R.id.llRelatednews)
        TransitionManager.beginDelayedTransition(itemView.findViewById<ConstraintLayout>(R.id.clNewsStory), transition)
        if (boolean) itemView.findViewById<LinearLayout>(R.id.llRelatednews).visibility = View.GONE else itemView.findViewById<LinearLayout>(R.id.llRelatednews).visibility = View.VISIBLE
    }

    /**
     * Section rules, applied before any item-specific content. Every section except "topnews"
     * hides time, image and category. "topstory" also bolds the title and hides the divider.
     */
    private fun bindSessions(s: String, newsList: NewsList) {

        if (s == "topstory") {
            itemView.findViewById<TextView>(R.id.tvNewsTitle).setTypeface(Typeface.DEFAULT_BOLD)
            itemView.findViewById<TextView>(R.id.tvNewsTitle).setTextColor(ContextCompat.getColor(itemView.context, R.color.white_black))
            itemView.findViewById<View>(R.id.viewDivider).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvNewsTime).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvNewsCategory).visibility = View.GONE

        }

        // For "topstory" this repeats hiding done just above, and it also covers every other
        // non-"topnews" section.
        if (s != "topnews") {
            itemView.findViewById<TextView>(R.id.tvNewsTime).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvNewsCategory).visibility = View.GONE
        }
        //For Top News Time show
        if (s == "topnews") {
            itemView.findViewById<TextView>(R.id.tvNewsCategory).text = newsList.nCategoryName
            // When the timestamp is null or blank the time text is left as it was.
            newsList.nUpdatedDateTime?.let {
                if (it.isNotEmpty() && it.isNotBlank()) {
                    itemView.findViewById<TextView>(R.id.tvNewsTime).text = DateUtil.getDateInHours(it)
                }
            }
        }

        // The else branch restores the default background on reused holders. It resets only the
        // container background, not the title, image or divider colours set here.
        if (s == "statewise") {
            itemView.findViewById<ConstraintLayout>(R.id.clNewsStory).setBackgroundResource(R.color.blue_statewise_item_bg)
            itemView.findViewById<TextView>(R.id.tvNewsTitle).setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            itemView.findViewById<ImageView>(R.id.ivNewsImage).setBackgroundResource(R.drawable.layout_bg_line_curved_dark_state_wise)
            itemView.findViewById<View>(R.id.viewDivider).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.stateWiseSeparator))
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clNewsStory).setBackgroundResource(R.color.white_black_dark)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkType(newsList: NewsList) = kotlin.with(newsList) {
        itemView.findViewById<TextView>(R.id.tvNewsTitle).visibility = View.VISIBLE
        itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.GONE
        setLiveBlogBlinker("0")
        // Breaking news moves the title into the FlowTextView with fixed size, colour and
        // alignment. The plain title becomes INVISIBLE rather than GONE, so it still holds its
        // layout space. The live blinker appears only when nIsBlog is "1".
        if (nType.equals("breaking_news")) {
            itemView.findViewById<TextView>(R.id.tvNewsCategory).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvNewsCategory).text = "\u0932\u093e\u0907\u0935 \u092c\u094d\u0932\u0949\u0917"
            itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvNewsTitle).visibility = View.INVISIBLE
            itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).text = nTitle
            itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).setTextColor(itemView.context.getColor(R.color.news_title))
            itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).textSize = 16.67f
            itemView.findViewById<FlowTextView>(R.id.tvNewsTitle1).typeface = Typeface.DEFAULT
            nIsBlog?.let { setLiveBlogBlinker(it) }
        }
        // The photo count is left-padded to two characters, so "5" shows as "05" and "12" stays
        // "12". nPhoto must not be null here or the !! throws.
        if (nType.equals("photogallery")) {
            itemView.findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvVideoOrPhoto).text = nPhoto!!.nPhotoCount
            if (nPhoto.nPhotoCount?.length == 1) itemView.findViewById<TextView>(R.id.tvVideoOrPhoto).text = "0" + nPhoto.nPhotoCount
        } else if (nType.equals("videogallery")) {
            itemView.findViewById<ConstraintLayout>(R.id.clPhotoOrVideo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivVideoOrPhoto).setImageResource(R.drawable.ic_play_red_circle_filled)
            itemView.findViewById<TextView>(R.id.tvVideoOrPhoto).text = nVideo!!.nVideoDuration
        } else if (nType.equals("interactive")) {
            val drawable: Drawable = ContextCompat.getDrawable(itemView.context,R.drawable.interactive)!!
            val title=itemView.findViewById<TextView>(R.id.tvNewsTitle)
            title.setDrawableOnFirstLine(drawable,nTitle.toString())
        } else if (nType.equals("visual_story")) {
            val drawable: Drawable = ContextCompat.getDrawable(itemView.context,R.drawable.vs_icon)!!
            val title=itemView.findViewById<TextView>(R.id.tvNewsTitle)
            title.setDrawableOnFirstLine(drawable,nTitle.toString())
        }
    }


    /**
     * Linear scan that returns the index of the first story whose ID matches, or -1 when none
     * does. Example: IDs [10, 20] with newsId 20 gives 1.
     */
    private fun getNPosition(newsId: Int): Int {
        storyIdList.forEach {
            if (it.nId == newsId) {
                return storyIdList.indexOf(it)
            }
        }
        return -1
    }

    private fun setLiveBlogBlinker(isLive: String) {
        // Only the exact string "1" turns the indicator on. Any other value, including an empty
        // one, hides both icons.
        if (isLive.isNotEmpty() && isLive == "1") {
            itemView.findViewById<AppCompatImageView>(R.id.ic_image).setImageResource(R.drawable.ic_blinker_icon)
            itemView.findViewById<AppCompatImageView>(R.id.ic_image).visibility = View.VISIBLE
            // The blink animation is started on the ic_image view through a UtilClass helper.
            UtilClass.run { itemView.findViewById<AppCompatImageView>(R.id.ic_image).startLiveBlogBlinking( itemView.findViewById<AppCompatImageView>(R.id.ic_image)) }
            itemView.findViewById<AppCompatImageView>(R.id.live_icon).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.live_icon).setImageResource(R.drawable.ic_live_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.ic_image).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.live_icon).visibility = View.GONE
        }
    }

    /**
     * Routes a tapped related row by its type. Stories open the pager at their index in
     * storyIdList. The three video spellings open video detail. The three photo spellings open
     * photo detail with photoIdList. Any other type does nothing. The story branch throws if nId
     * is null or not numeric.
     */
    private fun showActivity(stories: NRelatedStories) {
            val homeActivity = itemView.context as HomeActivity
            when (stories.nType) {
                "story" -> {
                    addFragment(getNPosition(stories.nId!!.toInt()), stories.nId!!.toInt())
                }
                "video_gallery", "videogallery", "video" -> {
                    homeActivity.showVideoDetailActivity(stories.nId)
                }
                "photo", "photogallery", "photo_gallery" -> {
                    homeActivity.showPhotoDetailPage(stories.nId, false, photoIdList)
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(homeItemsVS: NewsList, position: Int, adapterCallbacks: AdapterCallbacks?) {
        nwesList = homeItemsVS
        adapterCallbacks?.let {
            this.adapterCallbacks=adapterCallbacks
        }

        // Section styling runs first, so the title, type and related-news steps below can override
        // what it sets.
        bindSessions(section, homeItemsVS)

        // Padding is converted from dp to pixels by screen density. At density 2.0, 5 dp becomes
        // 10 px. STORIES gets 5 dp, TOPNEWS 15 dp, and TOPVIDEO and STATEWISE 10 dp. Other types
        // keep whatever padding the view already has.
        if (newsType == HomePageVS.HomePageTemplateType.STORIES) {
            val padding = (5 * itemView.context.resources.displayMetrics.density).toInt()
            itemView.findViewById<ConstraintLayout>(R.id.clNewsStory).setPadding(padding, 0, padding, 0)
        }

        if (newsType == HomePageVS.HomePageTemplateType.TOPNEWS) {
            val padding = (15 * itemView.context.resources.displayMetrics.density).toInt()
            itemView.findViewById<ConstraintLayout>(R.id.clNewsStory).setPadding(padding, 0, padding, 0)
        }

        if (newsType == HomePageVS.HomePageTemplateType.TOPVIDEO) {
            val padding = (10 * itemView.context.resources.displayMetrics.density).toInt()
            itemView.findViewById<ConstraintLayout>(R.id.clNewsStory).setPadding(padding, 0, padding, 0)
        }

        if (newsType == HomePageVS.HomePageTemplateType.STATEWISE) {
            val padding = (10 * itemView.context.resources.displayMetrics.density).toInt()
            itemView.findViewById<ConstraintLayout>(R.id.clNewsStory).setPadding(padding, 0, padding, 0)
        }
        if (newsType == HomePageVS.HomePageTemplateType.STATEWISE) {
            val padding = (10 * itemView.context.resources.displayMetrics.density).toInt()
            itemView.findViewById<ConstraintLayout>(R.id.clNewsStory).setPadding(padding, 0, padding, 0)
        }

        // The title is set before checkType, which may copy it into the flow view or redraw it
        // with an inline icon.
        itemView.findViewById<TextView>(R.id.tvNewsTitle).text = homeItemsVS.nTitle
        homeItemsVS.nImage?.let { itemView.findViewById<ImageView>(R.id.ivNewsImage).loadImageWithCustomCorners(it, 5) }
        checkType(homeItemsVS)

        // The extra video icon shows only when the flag is exactly 1.
        if (homeItemsVS.nIsVideoAssociated == 1) itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.VISIBLE else itemView.findViewById<ImageView>(R.id.video_icon_new).visibility = View.GONE

        // Clears the previous item's ID lists, rows, click listener and expanded state, so a
        // recycled card starts collapsed with the down arrow.
        storyIdList.clear()
        photoIdList.clear()
        itemView.findViewById<TextView>(R.id.tvRelatedNews).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tvRelatedNews).setOnClickListener(null)
        itemView.findViewById<TextView>(R.id.tvRelatedNews).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_arrow_down_red, 0, 0, 0)
        itemView.findViewById<LinearLayout>(R.id.llRelatednews).removeAllViews()
        itemView.findViewById<LinearLayout>(R.id.llRelatednews).visibility = View.GONE
        // Rows are inflated lazily on the first expand. tobeAdded lives only for this bind, so
        // later toggles reuse the same rows. The label counts every related item, not just stories
        // and photos; three entries give "3 Related News".
        homeItemsVS.nRelatedStories?.let { relatedStories ->
            if (relatedStories.isNotEmpty()) {
                addToNewsIdList(relatedStories)
                addPhotoIdList(relatedStories)
                itemView.findViewById<TextView>(R.id.tvRelatedNews).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvRelatedNews).text = relatedStories.size.toString() + " Related News"
                var tobeAdded = true
                itemView.findViewById<TextView>(R.id.tvRelatedNews).setOnClickListener {
                    // Tapping the label expands the container when it is hidden and collapses it
                    // otherwise, swapping the arrow to match.
                    if (itemView.findViewById<LinearLayout>(R.id.llRelatednews).visibility == View.GONE) {
                        if (tobeAdded) {
                            relatedStories.forEach { stories ->
                                val view = LayoutInflater.from(itemView.context).inflate(R.layout.item_related_news, itemView.findViewById<LinearLayout>(R.id.llRelatednews), false)
                                view.setOnClickListener { showActivity(stories) }
                                view.findViewById<TextView>(R.id.tvRelatedNewsTitle).text = stories.nTitle
                                itemView.findViewById<LinearLayout>(R.id.llRelatednews).addView(view)
                                tobeAdded = false
                            }
                        }
                        itemView.findViewById<TextView>(R.id.tvRelatedNews).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_arrow_up_red, 0, 0, 0)
                        animate(false)
                    } else {
                        animate(true)
                        itemView.findViewById<TextView>(R.id.tvRelatedNews).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_arrow_down_red, 0, 0, 0)
                    }
                }
            }
        }

        // Bottom Sheet
        itemView.findViewById<ImageView>(R.id.ivNewsThreeDot).setOnClickListener {
            // Only the "recommendation" section leaves out the video fields. Every other section
            // reads them from nVideo, using empty strings when it is null.
            val data = if (section == "recommendation") ShareData(homeItemsVS.nId ?: "", homeItemsVS.nType ?: "", homeItemsVS.nTitle ?: "", homeItemsVS.nShareUrl ?: "", "", "", homeItemsVS.nCategoryName) else ShareData(homeItemsVS.nId ?: "", homeItemsVS.nType ?: "", homeItemsVS.nTitle ?: "", homeItemsVS.nShareUrl ?: "", homeItemsVS.nVideo?.nVideoUrl ?: "", homeItemsVS.nVideo?.nVideoDuration ?: "", homeItemsVS.nCategoryName)
            // A new sheet is built on each click and given the share data, then shown through the
            // hosting HomeActivity's fragment manager.
            val bottomSheet = BottomOptionsSheet()
            bottomSheet.setShareData(data, homeItemsVS.nShareUrl ?: "", itemView.context)
            (itemView.context as HomeActivity).supportFragmentManager.let { bottomSheet.show(it, "fragment_bottom_option_sheet_dialog") }
            // Inside bind, adapterCallbacks refers to bind's nullable parameter, not the property,
            // so nothing is reported when bind received null. Each callback sends the last bound
            // item and the current flag value.
            bottomSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
                override fun onBookMarkClicked() { adapterCallbacks?.onBookmarkClcik(nwesList, bookmarked.value!!) }
                override fun onDownloadClicked() { adapterCallbacks?.onDownloadClick(nwesList, downloaded.value!!) }
            })
            // Both lookups run on the calling thread. postValue hands the results to the main
            // thread later, so the sheet's icons update once the values arrive.
            bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(data.itemId))
            downloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(data.itemId))
            // Using the sheet as lifecycle owner means it gets the latest values once started, and
            // its observers are dropped when it is destroyed.
            downloaded.observe(bottomSheet, Observer { bottomSheet.setDownload(it) })
            bookmarked.observe(bottomSheet, Observer { bottomSheet.setBookmark(it) })
        }
    }
}
