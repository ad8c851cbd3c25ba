/*
 * Drives the share and reaction row of a video detail list: WhatsApp sharing, comments, text size,
 * a download toggle and an emoji reaction picker with count badges. bind stores the
 * ShareViewState, builds ShareData, restores the user's saved reaction from the local database,
 * sets the download icon and, once per binding cycle, fetches reaction counts. The fetch observer
 * configures the ReactButton and its change listener; a change saves the choice locally and calls
 * postReactionApi, whose observer refreshes counts and the three top-emoji slots. Both observers
 * share map, top3Emojis and lastReactType, and removeResources resets them so the next bind
 * fetches again.
 */
package com.android.kotlinbase.videodetail.viewholders

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.api.model.Item
import com.android.kotlinbase.articlerevamp.api.model.ReactionData
import com.android.kotlinbase.articlerevamp.api.model.ReactionItem
import com.android.kotlinbase.articlerevamp.api.model.ReactionModel
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.CastPolls
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.reactbutton.ReactButton
import com.android.kotlinbase.reactbutton.Reaction
import com.android.kotlinbase.reactbutton.ReactionDialogStateListener
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.android.kotlinbase.videodetail.BookMarkDownloadCallbacks
import com.android.kotlinbase.videodetail.VideoControls
import com.android.kotlinbase.videodetail.VideoDetailViewModel
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.ANGRY
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.BLACK
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.BLUE
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.DEFAULT
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.HAHA
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.HEART
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.HEART_EYES
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.LIKE
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.RED_ANGRY
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.RED_LOVE
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.SAD
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.SHOCKED
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.YELLOW_HAHA
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder.ReactConstants.YELLOW_WOW
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.MireVan.headlines.R as AppR
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

/**
 * Bound with the SHARE_ITEM_VIEW type value, and acts as its own click listener for the views
 * registered in setItemClick, with onClick routing by view id.
 */
class ShareItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, val videoclickListener: VideoControls, val videoDetailViewModel: VideoDetailViewModel): BaseViewHolder(
    inflater,
    parent, VideoDetailVS.VideoDetailType.SHARE_ITEM_VIEW.value), View.OnClickListener {


    var bookmarked = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Null when the fetched list is empty (see takeIf in getReactionApi), so a non-null value
     * always has an item at index 0.
     */
    private var reactionData: List<ReactionItem?>? = mutableListOf()
    /**
     * Reaction counts keyed by react type string, written by both setEmoji and postsetEmoji. Keys
     * are overwritten, never removed, until removeResources clears the map, so a post response
     * merges into the fetched counts.
     */
    var map = mutableMapOf<String,Int>()
    /**
     * Holds the single item of the latest post response, wrapped in a list so postsetEmoji can
     * read index 0.
     */
    private var postReactionData: List<Item>? = mutableListOf()
    /**
     * Guards bind so the reaction fetch runs once per binding cycle; only removeResources sets it
     * back to false.
     */
    private var isReactionAPICalled = false
    /**
     * Both LiveData handles are kept so their observers can be removed in removeResources and
     * before each new post.
     */
    private var liveDataGetReaction: MutableLiveData<ReactionData>? = null
    private var liveDataPostReaction: MutableLiveData<ReactionModel>? = null
    /**
     * Up to three (react type, count) pairs with count above zero, highest first; the post
     * observer uses it to hide the slot showing the user's own choice.
     */
    private var top3Emojis: List<Pair<String, Int>>? = null
    /**
     * The user's current choice. Its type "Default" matches ReactConstants.DEFAULT, so
     * postReactionApi sends nothing for it; the change listener compares new picks against this.
     */
    private var lastReactType: Reaction = Reaction("", "Default", "#000000", R.drawable.icon_like,true)
    private var videoDetailVS: VideoDetailVS? = null
    private var reactButton: ReactButton? = null
    private var shareUrl: String? = null
    private var shareData: ShareData? = null
    /**
     * Set in bind only when the state is a ShareViewState; the download click reads it, so that
     * click needs a prior bind of that state.
     */
    lateinit var videoDetais: ShareViewState
    private var pref: Preferences? = null
    private val shareDeeplinkObject = ShareDeeplinkObject()
    /**
     * Opened with the application context, so it is not tied to the lifetime of this holder's
     * view.
     */
    var mireVanDataBase: MireVanDataBase = MireVanDataBase(AajTakApplication.getAppContext())
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    var downloaded = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts as an empty disposable so dispose() in removeResources or the callbacks works before
     * any subscription exists.
     */
    var disposable: Disposable = Disposables.empty()
    /**
     * Static icons for the user_selected slot, looked up by react type in the post observer; the
     * keys must match ReactConstants.
     */
    val emojiIcons = mapOf(
        "haha" to R.drawable.icon_laugh,
        "sad" to R.drawable.icon_sad,
        "angry" to R.drawable.icon_angry,
        "shocked" to R.drawable.icon_wow,
        "like" to R.drawable.icon_like_reaction,
        "heart" to R.drawable.icon_heart,
        "heart_eyes" to R.drawable.icon_love
    )
    /**
     * Loads the saved poll for this item on the io scheduler and, on the main thread, sets
     * lastReactType to the FbReactions entry with the same react type. The result lands after bind
     * returns, so it only affects the selected flags if it finishes before the fetch observer
     * runs.
     */
    private fun checkDb() {
        // No lookup without an item id.
        if(shareData == null || shareData!!.itemId.isEmpty()){
            return
        }
        disposable = mireVanDataBase.castPollDao().getSavePoll(shareData!!.itemId)
            .subscribeOn(Schedulers.io()).doOnSuccess { }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { poll ->
                    Log.d("TAG", "--saved reaction--" + poll.optionTitle)
                    val arrayItems = ArrayList<Reaction>()
                    // React types in FbReactions.reactions are distinct, so at most one entry
                    // matches the saved option title.
                    for (item in FbReactions.reactions) {
                        if (item.reactType == poll.optionTitle) {
                            arrayItems.add(item)
                        }
                    }
                    lastReactType = arrayItems[0]
                    // The subscription disposes itself after either outcome, since it is a
                    // one-shot read.
                    disposable.dispose()
                },
                {
                    // A failed read leaves lastReactType as it was.
                    disposable.dispose()
                }
            )

    }
    /**
     * defaultReact uses a static drawable; reactions use raw animation resources, all unselected,
     * and serve to turn a saved react type back into a Reaction.
     */
    object FbReactions {
        var defaultReact =
            Reaction("", DEFAULT, BLACK, R.drawable.icon_like, false)

        var reactions = arrayOf(
            Reaction("", LIKE, BLUE, R.raw.like, false),
            Reaction("", HEART, RED_LOVE, R.raw.heart, false),
            Reaction("", HEART_EYES, YELLOW_WOW, R.raw.love, false),
            Reaction("", HAHA, YELLOW_WOW, R.raw.haha, false),
            Reaction("", SHOCKED, YELLOW_HAHA, R.raw.wow, false),
            Reaction("", SAD, YELLOW_WOW, R.raw.sad, false),
            Reaction("", ANGRY, RED_ANGRY, R.raw.angry, false)
        )
    }


    /**
     * The react type strings are the shared keys for map, emojiIcons, saved polls and
     * lastReactType comparisons, so changing one means changing every use.
     */
    object ReactConstants {
        /**
         * Capitalised, unlike the react types below, so it never equals a reaction the picker
         * reports for an emoji.
         */
        const val DEFAULT = "Default"
        /**
         * The colour constants are hex strings handed to Reaction alongside each type.
         */
        const val BLUE = "#0366d6"
        const val RED_LOVE = "#f0716b"
        const val RED_ANGRY = "#f15268"
        const val YELLOW_WOW = "#f0ba15"
        const val YELLOW_HAHA = "#fde99c"
        const val BLACK = "#000000"
        const val LIKE = "like"
        const val HAHA = "haha"
        const val ANGRY = "angry"
        const val SAD = "sad"
        const val HEART = "heart"
        const val SHOCKED = "shocked"
        const val HEART_EYES = "heart_eyes"
    }
    @SuppressLint("CheckResult")
    private fun getReactionApi(docId: String) {
        val id = "at_video_$docId"
        // Falls back to an empty string when remote config has no URL, so url!! below cannot
        // throw.
        val url = if (RemoteConfigUtil.getCommon()?.articleEmojiGetUrl != null) RemoteConfigUtil.getCommon()?.articleEmojiGetUrl else ""
        liveDataGetReaction = videoDetailViewModel.fetchReactionData(url!!, id)
        liveDataGetReaction?.observe(itemView.context as LifecycleOwner, {
            Log.v("postReactionData", it.toString())

            // Any exception in the observer is caught and printed, leaving whatever views were
            // already updated as they are.
            try {
                if(videoDetailVS is ShareViewState){
                    (videoDetailVS as ShareViewState).reactionData  = it
                    // The fetched data is also written back into the view state, which the post
                    // observer later reads.
                    reactionData = (videoDetailVS as ShareViewState).reactionData!!.data?.takeIf { it.isNotEmpty() }
                    Log.v("reaction---", reactionData.toString())
                    // The badge shows the total of the first item in the response.
                    if(it?.data?.isNotEmpty() == true){
                        itemView.findViewById<TextView>(R.id.tv_likeCountVideo).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_likeCountVideo).text = it.data!!.first().total.toString()
                    }
                    // With counts present the ReactButton is hidden and setEmoji shows the ranked
                    // emoji slots instead.
                    if(reactionData!= null){
                        itemView.findViewById<ReactButton>(R.id.ic_like_video).visibility = View.GONE
                        setEmoji()
                    }

                    // Each reaction's label is its count as a string, "0" when missing, and only
                    // the one matching lastReactType is marked selected; for example like=5 gives
                    // Reaction("5", LIKE, ...).
                    reactButton?.setReactions(
                        *arrayOf(
                            Reaction(""+ (reactionData?.get(0)?.like?:"0"), LIKE, BLUE, R.raw.like, lastReactType.reactType == "like"),
                            Reaction(""+(reactionData?.get(0)?.heart?:"0"), HEART, RED_LOVE, R.raw.heart, lastReactType.reactType == "heart"),
                            Reaction(""+(reactionData?.get(0)?.heartEyes?:"0"), HEART_EYES, YELLOW_WOW, R.raw.love, lastReactType.reactType == "heart_eyes"),
                            Reaction(""+(reactionData?.get(0)?.haha?:"0"), HAHA, YELLOW_WOW, R.raw.haha,lastReactType.reactType == "haha"),
                            Reaction(""+(reactionData?.get(0)?.shocked?:"0"), SHOCKED, YELLOW_HAHA, R.raw.wow, lastReactType.reactType == "shocked"),
                            Reaction(""+(reactionData?.get(0)?.sad?:"0"), SAD, YELLOW_WOW, R.raw.sad, lastReactType.reactType == "sad"),
                            Reaction(""+(reactionData?.get(0)?.angry?:"0"), ANGRY, RED_ANGRY, R.raw.angry, lastReactType.reactType == "angry")
                        )
                    )
                    reactButton?.defaultReaction = FbReactions.defaultReact
                    reactButton?.setEnableReactionTooltip(true)

                    reactButton?.enableReactionDialogDynamicPosition(true)

                    // 0.7 is the dim level behind the reaction dialog.
                    reactButton?.dimAmount = 0.7f
                    // A plain tap opens the picker through the long click. These two listeners
                    // replace the ones setItemClick attached, since a view keeps only one click
                    // listener.
                    reactButton?.setOnClickListener { v: View? ->

                        reactButton?.performLongClick()
                    }
                    itemView.findViewById<LinearLayoutCompat>(R.id.parent_like_video).setOnClickListener { v: View? ->
                        reactButton?.performLongClick()
                    }
                    // Counts but no user choice keeps the button hidden; no counts shows the
                    // button and hides the three slots and the count badge.
                    if (reactionData != null && lastReactType == FbReactions.defaultReact) {
                        itemView.findViewById<ReactButton>(R.id.ic_like_video).visibility = View.GONE
                    } else if (reactionData == null) {
                        itemView.findViewById<ReactButton>(R.id.ic_like_video).visibility =
                            View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.first_emoji_video).visibility =
                            View.GONE
                        itemView.findViewById<ImageView>(R.id.second_emoji_video).visibility =
                            View.GONE
                        itemView.findViewById<ImageView>(R.id.third_emoji_video).visibility =
                            View.GONE

                        itemView.findViewById<TextView>(R.id.tv_likeCountVideo).visibility =
                            View.GONE
                    }

                    // A pick different from lastReactType is saved and posted; picking the current
                    // one again clears it.
                    reactButton?.setOnReactionChangeListener { reaction ->
                        if (shareData!= null) {
                            // Compared case-insensitively with the current choice's type.
                            if (!reaction.reactType.equals(lastReactType.reactType, ignoreCase = true)
                            ) {
                                // Hides the button so the ranked and user-selected emoji slots
                                // take its place.
                                if(reactButton?.visibility == View.VISIBLE){
                                    reactButton?.visibility = View.GONE
                                }

                                // Row built from the item id and the chosen react type.
                                val castPoll = CastPolls(0, shareData!!.itemId, reaction.reactType, shareData!!.itemId)

                                //check in Db
                                if (!mireVanDataBase.castPollDao().isPollExist(shareData!!.itemId)) {
                                    mireVanDataBase.castPollDao().insertData(castPoll)
                                    Log.e("TAG", "inserted")
                                }
                                else{
                                    // An existing poll is reloaded and then updated in the success
                                    // callback, only if it still exists by then.
                                    disposable = mireVanDataBase.castPollDao().getSavePoll(shareData!!.itemId)
                                        .subscribeOn(Schedulers.io()).doOnSuccess { }
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            {
                                                if (mireVanDataBase.castPollDao().isPollExist(shareData!!.itemId)) {
                                                    mireVanDataBase.castPollDao().updatePoll(castPoll)
                                                }
                                            },
                                            { disposable.dispose() }
                                        )
                                }
                                // Set before posting so the post observer marks the new choice as
                                // selected and hides its ranked slot.
                                lastReactType = reaction
                                // Posts the new choice; the previous choice is not sent here.
                                postReactionApi(shareData!!.itemId,reaction)
                            } else {
                                // Clearing a choice deletes the saved poll and resets
                                // lastReactType to a fresh default. Only local state and views
                                // change; no post request is sent.
                                if(mireVanDataBase.castPollDao().isPollExist(shareData!!.itemId)) mireVanDataBase.castPollDao().deletePoll(shareData!!.itemId)
                                lastReactType =  Reaction("", "Default", "#000000", R.drawable.icon_like,true)
                                // The user slot is hidden and all three ranked slots shown, even
                                // if fewer than three were ranked.
                                itemView.findViewById<ImageView>(R.id.user_selected_video).visibility = View.GONE
                                itemView.findViewById<ImageView>(R.id.first_emoji_video).visibility = View.VISIBLE
                                itemView.findViewById<ImageView>(R.id.second_emoji_video).visibility = View.VISIBLE
                                itemView.findViewById<ImageView>(R.id.third_emoji_video).visibility = View.VISIBLE

                            }

                        } else {
                            Log.d("TAG", "default reaction")
                        }
                        Log.d("TAG", "onReactionChange: " + reaction.reactType)
                    }

                    // Both dialog callbacks are empty; the listener is registered without side
                    // effects.
                    reactButton?.setOnReactionDialogStateListener(object :
                        ReactionDialogStateListener {
                        override fun onDialogDismiss() {
                            //do nothing
                        }

                        override fun onDialogShow() {
                            //do nothing
                        }
                    })

                }


            }catch (e: Exception){
                e.printStackTrace()
            }

        })
    }

    /**
     * Requires shareData, which bind sets. The event name comes from the helper given category,
     * type and title, with empty strings for null fields, and is logged under "share_videodetail"
     * as "category_title".
     */
    private fun logFirebaseVideoShareEvent() {
        val bundle = Bundle()

        // use Firebase Analytics to log an event
        val firebaseAnalytics = FirebaseAnalytics.getInstance(itemView.context)

        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)

        val eventName = firebaseAnalyticsHelper.getFirebaseEventName(
            shareData!!.itemCategory?:"",
            shareData!!.itemType,
            shareData!!.itemTitle?:""
        )
        bundle.putString("category_title", eventName)
        firebaseAnalyticsHelper.logEvent("share_videodetail", bundle)
    }

    /**
     * Hands id, title and video URL to the controls callback; needs shareData from bind.
     */
    private fun openCommentsPage() {
        videoclickListener?.let {
            it.openCommentFragment(
                shareData!!.itemId,
                shareData!!.itemTitle,
                shareData!!.videoUrl
            )
        }
    }

    /**
     * Merges the post response counts into map, ranks them and fills the three slots. Example:
     * like 5, heart 3, sad 0, haha 3 drops sad, then sorts to like, heart, haha; the sort is
     * stable and map keeps insertion order, so heart stays ahead of haha.
     */
    private fun postsetEmoji(){
        // Only non-null fields overwrite; a null field keeps the count setEmoji stored.
        postReactionData?.get(0)?.like?.let { map.put("like", it) }
        postReactionData?.get(0)?.angry?.let { map.put("angry", it) }
        postReactionData?.get(0)?.sad?.let { map.put("sad", it) }
        postReactionData?.get(0)?.shocked?.let { map.put("shocked", it) }
        postReactionData?.get(0)?.heart?.let { map.put("heart", it) }
        postReactionData?.get(0)?.heartEyes?.let { map.put("heart_eyes", it) }
        postReactionData?.get(0)?.haha?.let { map.put("haha", it) }
        val emojiIcons = mapOf(
            "haha" to R.drawable.icon_laugh,
            "sad" to R.drawable.icon_sad,
            "angry" to R.drawable.icon_angry,
            "shocked" to R.drawable.icon_wow,
            "like" to R.drawable.icon_like_reaction,
            "heart" to R.drawable.icon_heart,
            "heart_eyes" to R.drawable.icon_love
        )
        // Sort map based on integer value (descending order) only for values greater than 0, and get top 3
        top3Emojis = map.filter { it.value > 0 }.toList().sortedByDescending { it.second }.take(3)
        // Slot visibility follows the number of ranked reactions. A key with no icon in
        // emojiIcons leaves that slot's previous image in place.
        when (top3Emojis?.size) {
            3 -> {
                emojiIcons[top3Emojis!![0].first]?.let {
                    itemView.findViewById<ImageView>(R.id.first_emoji_video).setImageResource(it)
                }
                emojiIcons[top3Emojis!![1].first]?.let {
                    itemView.findViewById<ImageView>(R.id.second_emoji_video).setImageResource(it)
                }
                emojiIcons[top3Emojis!![2].first]?.let {
                    itemView.findViewById<ImageView>(R.id.third_emoji_video).setImageResource(it)
                }
                itemView.findViewById<ImageView>(R.id.first_emoji_video).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.second_emoji_video).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.third_emoji_video).visibility = View.VISIBLE
            }
            2 -> {
                emojiIcons[top3Emojis!![0].first]?.let {
                    itemView.findViewById<ImageView>(R.id.first_emoji_video).setImageResource(it)
                }
                emojiIcons[top3Emojis!![1].first]?.let {
                    itemView.findViewById<ImageView>(R.id.second_emoji_video).setImageResource(it)
                }
                itemView.findViewById<ImageView>(R.id.third_emoji_video).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.first_emoji_video).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.second_emoji_video).visibility = View.VISIBLE

            }
            1 -> {
                emojiIcons[top3Emojis!![0].first]?.let {
                    itemView.findViewById<ImageView>(R.id.first_emoji_video).setImageResource(it)
                }
                itemView.findViewById<ImageView>(R.id.first_emoji_video).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.second_emoji_video).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.third_emoji_video).visibility = View.GONE
            }
        }
    }
    /**
     * Same ranking and slot filling as postsetEmoji, fed from the fetched data with each count
     * converted via toInt().
     */
    private fun setEmoji(){
        // A missing item or field leaves that key untouched in map.
        reactionData?.get(0)?.like.let { it?.let { it1 ->
            map.put("like",
                it1.toInt())
        } }
        reactionData?.get(0)?.angry.let { it?.let { it1 ->
            map.put("angry",
                it1.toInt())
        } }
        reactionData?.get(0)?.sad.let { it?.let { it1 ->
            map.put("sad",
                it1.toInt())
        } }
        reactionData?.get(0)?.shocked.let { it?.let { it1 ->
            map.put("shocked",
                it1.toInt())
        } }
        reactionData?.get(0)?.heart.let { it?.let { it1 ->
            map.put("heart",
                it1.toInt())
        } }
        reactionData?.get(0)?.heartEyes.let { it?.let { it1 ->
            map.put("heart_eyes",
                it1.toInt())
        } }
        reactionData?.get(0)?.haha.let { it?.let { it1 ->
            map.put("haha",
                it1.toInt())
        } }
        val emojiIcons = mapOf(
            "haha" to R.drawable.icon_laugh,
            "sad" to R.drawable.icon_sad,
            "angry" to R.drawable.icon_angry,
            "shocked" to R.drawable.icon_wow,
            "like" to R.drawable.icon_like_reaction,
            "heart" to R.drawable.icon_heart,
            "heart_eyes" to R.drawable.icon_love
        )
        // Sort map based on integer value (descending order) only for values greater than 0, and get top 3
        top3Emojis = map.filter { it.value > 0 }.toList().sortedByDescending { it.second }.take(3)

        // With no positive counts no branch runs, so the slots stay hidden as bind left them.
        when (top3Emojis?.size) {
            3 -> {
                emojiIcons[top3Emojis!![0].first]?.let {
                    itemView.findViewById<ImageView>(R.id.first_emoji_video).setImageResource(it)
                }
                emojiIcons[top3Emojis!![1].first]?.let {
                    itemView.findViewById<ImageView>(R.id.second_emoji_video).setImageResource(it)
                }
                emojiIcons[top3Emojis!![2].first]?.let {
                    itemView.findViewById<ImageView>(R.id.third_emoji_video).setImageResource(it)
                }
                itemView.findViewById<ImageView>(R.id.first_emoji_video).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.second_emoji_video).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.third_emoji_video).visibility = View.VISIBLE
            }
            2 -> {
                emojiIcons[top3Emojis!![0].first]?.let {
                    itemView.findViewById<ImageView>(R.id.first_emoji_video).setImageResource(it)
                }
                emojiIcons[top3Emojis!![1].first]?.let {
                    itemView.findViewById<ImageView>(R.id.second_emoji_video).setImageResource(it)
                }
                itemView.findViewById<ImageView>(R.id.third_emoji_video).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.first_emoji_video).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.second_emoji_video).visibility = View.VISIBLE

            }
            1 -> {
                emojiIcons[top3Emojis!![0].first]?.let {
                    itemView.findViewById<ImageView>(R.id.first_emoji_video).setImageResource(it)
                }
                itemView.findViewById<ImageView>(R.id.first_emoji_video).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.second_emoji_video).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.third_emoji_video).visibility = View.GONE
            }
        }

    }
    /**
     * All six views route to onClick through this holder; getReactionApi later replaces the
     * listeners of the like button and its parent.
     */
    private fun setItemClick() {
        itemView.findViewById<ImageView>(R.id.whatsappShare)
            .setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.comment_btn)
            .setOnClickListener(this)

        itemView.findViewById<ImageView>(R.id.ic_text_change)
            .setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.download_video)
            .setOnClickListener(this)

        itemView.findViewById<ReactButton>(R.id.ic_like_video)
            .setOnClickListener(this)
        itemView.findViewById<LinearLayoutCompat>(R.id.parent_like_video)
            .setOnClickListener(this)
    }

    /**
     * Resets the reaction views to their initial state before reading the new state; everything
     * but the reaction fetch runs only for a ShareViewState.
     */
    override fun bind(videoDetailVS: VideoDetailVS, position: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.videoDetailVS = videoDetailVS
        if(videoDetailVS is ShareViewState){

            // The button starts visible; the three ranked slots and the user slot stay hidden
            // until reaction data arrives.
            reactButton = itemView.findViewById(AppR.id.ic_like_video);
            reactButton?.visibility = View.VISIBLE

            itemView.findViewById<ImageView>(R.id.first_emoji_video).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.second_emoji_video).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.third_emoji_video).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.user_selected_video).visibility = View.GONE


            Log.v("onbind--", "called");
            videoDetais  = videoDetailVS

            this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
            // pref must be loaded here because postReactionApi reads its PPID with pref!!.
            pref = Preferences()
            pref?.getPreference(itemView.context)
            // Content type is fixed to "videos"; ShareData feeds sharing, comments, analytics and
            // the local poll keys.
            shareData = ShareData(videoDetailVS.id,"videos",videoDetailVS.title,videoDetailVS.shareUrl,videoDetailVS.videoUrl,videoDetailVS.videoDuration,videoDetailVS.catName )
            shareUrl = videoDetailVS.shareUrl
            setItemClick()

            // Starts the saved-reaction lookup before the fetch below; its result arrives
            // asynchronously.
            checkDb()

            // Download state is read synchronously from the database and picks the icon.
            downloaded.value = mireVanDataBase.saveContent().checkSavedContentExists(shareData!!.itemId)

            if(downloaded.value == true){
                itemView.findViewById<ImageView>(R.id.download_video).setImageResource(R.drawable.ic_downloaded_icon)
            }
            else{
                itemView.findViewById<ImageView>(R.id.download_video).setImageResource(R.drawable.ic_article_download)

            }
        }
        // The flag is set even when shareData is null, so a later bind will not fetch until
        // removeResources resets it.
        if(!isReactionAPICalled){
            isReactionAPICalled = true
            shareData?.let { getReactionApi(it.itemId) }
        }

    }

    /**
     * Dispatches on the clicked view's id; most branches also log an analytics event.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            AppR.id.whatsappShare -> {

                // Builds a short link first; sharing and the analytics events happen only in the
                // link callback.
                var shareDeeplinkObject = ShareDeeplinkObject()
                shareDeeplinkObject.setShortLinkData(shareData!!,
                    shareUrl!!,
                    object : LinkCreateListener {
                        override fun onLinkCreate(isCreated: Boolean, shortLink: Uri) {

                            ShareUtil.shareThroughWhatsapp(shareData!!,
                                shortLink,
                                itemView.context
                            )
                            logFirebaseVideoShareEvent()
                            val firebaseAnalytics =
                                itemView.context?.let { FirebaseAnalytics.getInstance(it) }
                            val firebaseAnalyticsHelper =
                                firebaseAnalytics?.let { FirebaseAnalyticsHelper(it) }

                            firebaseAnalyticsHelper?.logEvent("Video_Whatsapp_share",null)
                            Log.v("whatsapp-","Video_Whatsapp_share")
                        }

                    })
            }
            // Opens comments, then logs "Video_comment".
            AppR.id.comment_btn -> {
                openCommentsPage()
                val firebaseAnalytics =
                    itemView.context?.let { FirebaseAnalytics.getInstance(it) }
                val firebaseAnalyticsHelper =
                    firebaseAnalytics?.let { FirebaseAnalyticsHelper(it) }

                firebaseAnalyticsHelper?.logEvent("Video_comment",null)
            }

            // The callback gets the state before the click, then the flag flips: false sends false
            // and leaves downloaded true. The icon is not changed here; the callback receives the
            // ImageView.
            AppR.id.download_video -> {
                bookMarkDownloadCallbacks.onDownloadClick(videoDetais,downloaded.value!!, itemView.findViewById(R.id.download_video))

                downloaded.value = !downloaded.value!!
            }


            // Asks the controls to change text size, then logs "Video_Text_Size".
            AppR.id.ic_text_change -> {
                videoclickListener?.let {
                    it.textChange()
                }
                val firebaseAnalytics =
                    itemView.context?.let { FirebaseAnalytics.getInstance(it) }
                val firebaseAnalyticsHelper =
                    firebaseAnalytics?.let { FirebaseAnalyticsHelper(it) }

                firebaseAnalyticsHelper?.logEvent("Video_Text_Size",null)
            }

            // Nothing happens here; the picker is opened by the listener getReactionApi attaches.
            AppR.id.ic_like_video ->{
            }
            // Opens the picker through the button's long click.
            AppR.id.parent_like_video -> {
                reactButton?.performLongClick()
            }
        }
    }


    /**
     * Sends one reaction as one-hot flags: HEART sets heartFlag to 1 and all others stay 0. A type
     * matching no branch sends all zeros. Each recognised branch logs its own analytics event.
     */
    fun postReactionApi(id: String, reaction: Reaction){
        if(videoDetailViewModel == null)
            return
        if (reaction.reactType != ReactConstants.DEFAULT) {
            var likeFlag = 0
            var hahaFlag = 0
            var sadFlag = 0
            var shockedFlag = 0
            var angryFlag = 0
            var heartFlag = 0
            var heartEyesFlag = 0
            when (reaction.reactType) {
                ReactConstants.DEFAULT -> println("Default case")
                ReactConstants.LIKE -> {
                    println("Like case")
                    val  firebaseAnalytics =
                        itemView.context?.let { FirebaseAnalytics.getInstance(it) };
                    val firebaseAnalyticsHelper = firebaseAnalytics?.let{ FirebaseAnalyticsHelper(it)}

                    firebaseAnalyticsHelper?.logEvent("video_reaction_type_like",null)
                    likeFlag = 1
                }

                ReactConstants.SHOCKED -> {
                    println("Shocked case")
                    val  firebaseAnalytics =
                        itemView.context?.let { FirebaseAnalytics.getInstance(it) };
                    val firebaseAnalyticsHelper = firebaseAnalytics?.let{ FirebaseAnalyticsHelper(it)}

                    firebaseAnalyticsHelper?.logEvent("video_reaction_type_shock",null)
                    shockedFlag = 1
                }
                ReactConstants.HEART -> {
                    println("Heart case")
                    Log.v("heart---","1")
                    val  firebaseAnalytics =
                        itemView.context?.let { FirebaseAnalytics.getInstance(it) };
                    val firebaseAnalyticsHelper = firebaseAnalytics?.let{ FirebaseAnalyticsHelper(it)}

                    firebaseAnalyticsHelper?.logEvent("video_reaction_type_heart",null)
                    heartFlag = 1
                }
                ReactConstants.SAD -> {
                    val  firebaseAnalytics =
                        itemView.context?.let { FirebaseAnalytics.getInstance(it) };
                    val firebaseAnalyticsHelper = firebaseAnalytics?.let{ FirebaseAnalyticsHelper(it)}

                    firebaseAnalyticsHelper?.logEvent("video_reaction_type_crying",null)
                    println("Sad case")
                    sadFlag = 1
                }

                ReactConstants.ANGRY -> {
                    println("Angry case")
                    val  firebaseAnalytics =
                        itemView.context?.let { FirebaseAnalytics.getInstance(it) };
                    val firebaseAnalyticsHelper = firebaseAnalytics?.let{ FirebaseAnalyticsHelper(it)}

                    firebaseAnalyticsHelper?.logEvent("video_reaction_type_angry",null)
                    angryFlag = 1
                }

                ReactConstants.HAHA -> {
                    println("Haha case")
                    val  firebaseAnalytics =
                        itemView.context?.let { FirebaseAnalytics.getInstance(it) };
                    val firebaseAnalyticsHelper = firebaseAnalytics?.let{ FirebaseAnalyticsHelper(it)}

                    firebaseAnalyticsHelper?.logEvent("video_reaction_type_laugh",null)
                    hahaFlag = 1
                }

                ReactConstants.HEART_EYES -> {
                    println("Heart Eyes case")
                    val  firebaseAnalytics =
                        itemView.context?.let { FirebaseAnalytics.getInstance(it) };
                    val firebaseAnalyticsHelper = firebaseAnalytics?.let{ FirebaseAnalyticsHelper(it)}

                    firebaseAnalyticsHelper?.logEvent("video_reaction_type_lovestruck",null)
                    heartEyesFlag = 1
                }
                else -> println("Other case")
            }
            // Empty string when remote config has no post URL; the document id uses the same
            // "at_video_" prefix as the fetch.
            val url = if (RemoteConfigUtil.getCommon()?.articleEmojiPostUrl != null) RemoteConfigUtil.getCommon()?.articleEmojiPostUrl else ""
            val docId = "at_video_$id"
            // Detaching the previous post's observer means only the latest request updates the
            // views.
            liveDataPostReaction?.removeObservers(itemView.context as LifecycleOwner)
            // The flag order here is haha, angry, sad, shocked, heart, like, heartEyes, and must
            // match postReactionData's parameters.
            liveDataPostReaction = videoDetailViewModel.postReactionData(url.toString(),hahaFlag,angryFlag,sadFlag,shockedFlag,heartFlag,likeFlag,heartEyesFlag,docId,pref!!.getPPID())


            liveDataPostReaction?.observe(itemView.context as LifecycleOwner, {
                Log.v("postReactionData", it.toString())
                Log.v("postReactionData",it.toString())
                if(videoDetailVS is ShareViewState){
                    var calcData = (videoDetailVS as ShareViewState).reactionData?.data?.firstOrNull()?.total ?: it.item.total
                    // The badge takes its total from the post response.
                    itemView.findViewById<TextView>(R.id.tv_likeCountVideo).text = it.item.total.toString()
                    itemView.findViewById<TextView>(R.id.tv_likeCountVideo).visibility = View.VISIBLE
                    // postReactionData always holds exactly this one item, so postsetEmoji reads
                    // it at index 0.
                    postReactionData = listOf(it.item)

                    if(postReactionData != null){
                        postsetEmoji()
                    }
                    Log.v("postreaction----", postReactionData.toString())
                    // Rebuilds the picker with the new counts as labels and the current choice
                    // selected.
                    reactButton?.setReactions(
                        *arrayOf(
                            Reaction(""+postReactionData!![0].like.toString(), LIKE, BLUE, R.raw.like, lastReactType.reactType == "like"),
                            Reaction(""+postReactionData!![0].heart.toString(), HEART, RED_LOVE, R.raw.heart, lastReactType.reactType == "heart"),
                            Reaction(""+postReactionData!![0].heartEyes.toString(), HEART_EYES, YELLOW_WOW, R.raw.love, lastReactType.reactType == "heart_eyes"),
                            Reaction(""+postReactionData!![0].haha.toString(), HAHA, YELLOW_WOW, R.raw.haha,lastReactType.reactType == "haha"),
                            Reaction(""+postReactionData!![0].shocked.toString(), SHOCKED, YELLOW_HAHA, R.raw.wow, lastReactType.reactType == "shocked"),
                            Reaction(""+postReactionData!![0].sad.toString(), SAD, YELLOW_WOW, R.raw.sad, lastReactType.reactType == "sad"),
                            Reaction(""+postReactionData!![0].angry.toString(), ANGRY, RED_ANGRY, R.raw.angry, lastReactType.reactType == "angry")
                        )
                    )
                    // The user slot becomes visible even when the type has no icon, keeping any
                    // previous image.
                    val emoji = emojiIcons.get(reaction.reactType)
                    if (emoji != null) {
                        itemView.findViewById<ImageView>(R.id.user_selected_video).setImageResource(emoji)
                    }
                    itemView.findViewById<ImageView>(R.id.user_selected_video).visibility = View.VISIBLE

                    // fewer than three emojis may be ranked, so absent positions are skipped
                    if(lastReactType.reactType == top3Emojis!!.getOrNull(0)?.first){
                        itemView.findViewById<ImageView>(R.id.first_emoji_video).visibility = View.GONE

                    }
                    if(lastReactType.reactType == top3Emojis!!.getOrNull(1)?.first){
                        itemView.findViewById<ImageView>(R.id.second_emoji_video).visibility = View.GONE

                    }
                    if(lastReactType.reactType == top3Emojis!!.getOrNull(2)?.first){
                        itemView.findViewById<ImageView>(R.id.third_emoji_video).visibility = View.GONE

                    }
                }


            })
        }
    }

    /**
     * Detaches both observers, resets the fetch guard so the next bind fetches again, disposes the
     * DB subscription and clears counts and ranking so one item's data does not mix into the next.
     */
    fun removeResources(){
        liveDataGetReaction?.removeObservers(itemView.context as LifecycleOwner)
        liveDataPostReaction?.removeObservers(itemView.context as LifecycleOwner)

        isReactionAPICalled = false
        liveDataGetReaction = null
        liveDataPostReaction = null
        disposable.dispose()
        reactButton = null

        reactionData = null
        postReactionData = null

        // Remove all entries from the map
        map.clear()
        // An empty list rather than null, so later index lookups through getOrNull find nothing.
        top3Emojis = mutableListOf()

        // Slot images are cleared; visibility is reset by the next bind.
        itemView.findViewById<ImageView>(R.id.first_emoji_video).setImageDrawable(null)
        itemView.findViewById<ImageView>(R.id.second_emoji_video).setImageDrawable(null)
        itemView.findViewById<ImageView>(R.id.third_emoji_video).setImageDrawable(null)
    }

}
