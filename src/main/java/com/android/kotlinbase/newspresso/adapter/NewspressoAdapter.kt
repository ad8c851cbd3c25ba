/*
 * Holds the ordered list of feed cards for a RecyclerView, creates a holder class for each card
 * type, and binds each holder with its view state and the total card count. Cards arrive in
 * batches through updateData and are appended, while ads and a last card are inserted at given
 * positions. The play, visibility and bookmark methods change a flag on a video card in place and
 * then rebind only that position. Holders report events to the adapter's callback object, which
 * passes them on to the listener set with setCallback. Video players are reset or paused as
 * holders attach and detach.
 */
package com.android.kotlinbase.newspresso.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.newspresso.api.viewstate.AdsVs
import com.android.kotlinbase.newspresso.api.viewstate.LastCard
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.newspresso.api.viewstate.PhotoVs
import com.android.kotlinbase.newspresso.api.viewstate.SVideoVs
import com.android.kotlinbase.newspresso.api.viewstate.StoryVs
import com.android.kotlinbase.newspresso.api.viewstate.VideoVS

import com.google.android.exoplayer2.Player

class NewspressoAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Backing list for every adapter position; item exposes this same list read-only, so callers
     * see later changes.
     */
    private val newspressoItem = mutableListOf<NewspressoViewState>()
    /**
     * Each updateData call replaces its contents with that call's batch only, not the whole list.
     */
    private val previousItem = mutableListOf<NewspressoViewState>()
    /**
     * Null until setCallback is called; events raised before then are dropped by the forwarding
     * callback.
     */
    private var nCallback: NewspressoCallback? = null
    /**
     * Passed to every bind; updateData overwrites it with the count that comes with each batch.
     */
    var totalCardCount = 0
    val item: List<NewspressoViewState>
        get() = newspressoItem
    /**
     * Raised by one for each ad that insertAd actually adds; a position past the end adds nothing
     * and leaves it unchanged.
     */
    var adCount = 0

    /**
     * Returns null instead of throwing when pos is at or past the end, for example pos 4 with 4
     * items.
     */
    fun getItemForPos(pos: Int): NewspressoViewState? {
        if (newspressoItem.size > pos)
            return newspressoItem[pos]
        return null
    }

    /**
     * Ignores -1, an empty list, positions out of range (for example position 3 with 3 items) and
     * any card that is not VideoVS. Otherwise the flag is written into the stored view state, so
     * the rebind started by notifyItemChanged reads it.
     */
    fun notifyPlayPause(IsPlayable: Boolean, position: Int) {
        if (position != -1 && itemCount > 0 && itemCount > position)
            if (newspressoItem[position] is VideoVS) {
                with(newspressoItem[position] as VideoVS) {
                    isPlayable = IsPlayable
                    notifyItemChanged(position)
                }
            }
    }

    /**
     * Unlike notifyPlayPause this has no bounds check, so position must be a valid index; cards
     * other than VideoVS are left as they are.
     */
    fun doChange(position: Int, isBookmarked: Boolean) {
        if (newspressoItem[position] is VideoVS) {
            with(newspressoItem[position] as VideoVS) {
                this.isBookmarked = isBookmarked
                notifyItemChanged(position)
            }
        }
    }

    fun playOrPauseVideo(position: Int, isPlayble: Boolean) {
        // notifyItemChanged throws IllegalStateException when called while RecyclerView is
        // computing a layout or scrolling, so that case is only printed and the flag already
        // written stays in the list.
        try {
            if (itemCount > 0 && position < itemCount && newspressoItem[position] is SVideoVs) {
                (newspressoItem[position] as SVideoVs).isPlayable = isPlayble
                notifyItemChanged(position)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * The card at position must be SVideoVs or the cast throws ClassCastException; showVideoView
     * and hideVideoView need a VideoVS card in the same way.
     */
    fun showSVideoView(position: Int) {
        (newspressoItem[position] as SVideoVs).isVisible = true
        notifyItemChanged(position)
    }

    fun hideSVideoView(position: Int) {
        (newspressoItem[position] as SVideoVs).isVisible = false
        notifyItemChanged(position)
    }

    fun showVideoView(position: Int) {
        (newspressoItem[position] as VideoVS).isVisible = true
        notifyItemChanged(position)
    }

    fun hideVideoView(position: Int) {
        (newspressoItem[position] as VideoVS).isVisible = false
        notifyItemChanged(position)
    }

    /**
     * position may equal the current size to append: with 5 items, 5 appends the ad and 6 is
     * ignored. Items from position onward move down by one.
     */
    fun insertAd(position: Int, ads: AdsVs) {
        if (newspressoItem.size >= position) {
            adCount = adCount + 1
            newspressoItem.add(position, ads)
            notifyItemInserted(position)
        }
    }

    /**
     * Same bounds rule as insertAd, but the ad count is not touched.
     */
    fun insertLast(position: Int, last: LastCard) {
        if (newspressoItem.size >= position) {
            newspressoItem.add(position, last)
            notifyItemInserted(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(answerOption: List<NewspressoViewState>, totalCardCount: Int) {
        Log.e("Alex", "updateData" + " " + answerOption.size)
        previousItem.clear()
        previousItem.addAll(answerOption)
        newspressoItem.addAll(answerOption)
        this.totalCardCount = totalCardCount
        if (newspressoItem.isEmpty()) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(
                newspressoItem.size - answerOption.size,
                answerOption.size
            )
        }
    }


    override fun getItemCount(): Int {
        return newspressoItem.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal of the card's type, or 0 when type() is null, becomes the view type that
        // onCreateViewHolder turns back into a Type with Type.from.
        return newspressoItem[position].type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(newspressoItem[position], position, totalCardCount)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Each holder receives the adapter's forwarding callback and never nCallback itself, so
        // the listener can be set or changed after holders exist.
        return when (NewspressoViewState.Type.from(viewType)) {
            NewspressoViewState.Type.STORY -> {
                NewspressoStoryViewHolder(inflater, viewGroup, callback)
            }
            NewspressoViewState.Type.VIDEO -> {
                NewspressoVideoViewHolder(inflater, viewGroup, callback)
            }
            NewspressoViewState.Type.PHOTOS -> {
                NewspressoPhotoViewHolder(inflater, viewGroup, callback)
            }
            NewspressoViewState.Type.SHORT_VIDEO -> {
                NewspressoSVideoViewHolder(inflater, viewGroup, callback)
            }
            NewspressoViewState.Type.NATIVEADS -> {
                NewspressoNativeAdsViewHolder(inflater, viewGroup, callback)
            }
            NewspressoViewState.Type.BANNERADS -> {
                NewspressoBannerAdsViewHolder(inflater, viewGroup, callback)
            }
            NewspressoViewState.Type.LASTCARD -> {
                NewspressoLastCardViewHolder(inflater, viewGroup, callback)
            }
            NewspressoViewState.Type.BIGIMAGE -> {
                NewsPressoBigImageViewHolder(inflater, viewGroup, callback)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // absoluteAdapterPosition is NO_POSITION while updates are pending, and it can be past the
        // end after removals, so both cases are skipped.
        if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION && holder.absoluteAdapterPosition < itemCount)
            // A video card's holder is cast to NewspressoVideoViewHolder; as it comes on screen
            // its view is reset first and then any player it still holds is released.
            if (newspressoItem[holder.absoluteAdapterPosition] is VideoVS) {
                with(holder as NewspressoVideoViewHolder) {
                    setVideoView()
                    releasePlayer()
                }
            }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Uses the same position checks as onViewAttachedToWindow. When a card leaves the screen,
        // a video card releases its player before resetting its view, while a short video card is
        // only paused and not released.
        if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION && holder.absoluteAdapterPosition < itemCount) {
            when (newspressoItem[holder.absoluteAdapterPosition]) {
                is VideoVS -> {
                    with(holder as NewspressoVideoViewHolder) {
                        releasePlayer()
                        setVideoView()
                    }
                }
                is SVideoVs -> {
                    Log.d("Sam","onViewDetachedFromWindow: svvdh ")
                    with(holder as NewspressoSVideoViewHolder) {
                        pausePlayer()
                    }
                }
            }
        }
    }

    /**
     * Every method passes its arguments unchanged to nCallback, and the call does nothing when no
     * listener has been set.
     */
    val callback = object : NewspressoCallback {

        override fun onClickOnItem(type: String, nId: String) {
            nCallback?.onClickOnItem(type, nId)
        }

        override fun onBookMarked(
            viewState: Bookmark,
            position: Int,
            isBookmarked: Boolean
        ) {
            nCallback?.onBookMarked(
                viewState,
                position,
                isBookmarked
            )
        }

        override fun onShareClick(viewState: NewspressoViewState, imageUri: Bitmap) {
            nCallback?.onShareClick(viewState, imageUri)
        }

        override fun lastCard(viewState: NewspressoViewState) {
            nCallback?.lastCard(viewState)
        }

        override fun BigImage(viewState: NewspressoViewState) {
            nCallback?.BigImage(viewState)
        }

        override fun setCurrentPlayer(
            player: Player,
            from: String,
            holder: NewspressoVideoViewHolder?
        ) {
            nCallback?.setCurrentPlayer(player, from, holder)
        }

        override fun categoryClicked(catName: String, catId: String) {
            nCallback?.categoryClicked(catName, catId)
        }
    }

    fun setCallback(nCallback: NewspressoCallback) {
        this.nCallback = nCallback
    }

    companion object {
        /**
         * Item-matching rules for DiffUtil, kept in the companion so that one instance is shared.
         */
        val diffCallback = object : DiffUtil.ItemCallback<NewspressoViewState>() {

            override fun areItemsTheSame(
                oldItem: NewspressoViewState,
                newItem: NewspressoViewState
            ): Boolean {
                // Items of the same id-bearing type are matched by id, others by equality
                var nId: Any? = oldItem
                // Example: two StoryVs with the same nId but other fields changed count as the
                // same item. A StoryVs and a VideoVS fall to the default and are compared as whole
                // objects with ==, and so are cards such as ads or the last card.
                var nIDNew: Any? = newItem
                when {
                    oldItem is StoryVs && newItem is StoryVs -> {
                        nId = oldItem.nId
                        nIDNew = newItem.nId
                    }
                    oldItem is VideoVS && newItem is VideoVS -> {
                        nId = oldItem.nId
                        nIDNew = newItem.nId
                    }
                    oldItem is SVideoVs && newItem is SVideoVs -> {
                        nId = oldItem.nId
                        nIDNew = newItem.nId
                    }
                    oldItem is PhotoVs && newItem is PhotoVs -> {
                        nId = oldItem.nId
                        nIDNew = newItem.nId
                    }
                }
                return nId == nIDNew
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: NewspressoViewState,
                newItem: NewspressoViewState
            ): Boolean {
                // Content matching relies on the equals of the view-state classes; the lint
                // warning about that is suppressed.
                return oldItem == newItem
            }

        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
