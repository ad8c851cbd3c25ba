/*
 * Binds the article's title row from a LargeImage state: image, caption, title sized by the saved
 * text-size setting, update time, the first author, and the text-size, image, share and download
 * taps. With more than one author, a spinner lets the reader switch the shown author, and the
 * chosen position goes into the companion's flag, which every instance shares. Whether the story
 * is already saved is checked in the database off the main thread, and the download icon and its
 * tap handler are set when the answer arrives. Each new bind and recycle() dispose of the pending
 * check.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.articlerevamp.api.model.Authors
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.callbacks.MoreOptionClickListener
import com.android.kotlinbase.articlerevamp.callbacks.ShareCurrentArticleDataListener
import com.android.kotlinbase.articlerevamp.callbacks.TtsOptionClickListener
import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.share.ShareData
import com.bumptech.glide.Glide
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The article's title row: large image with caption, title, update time, authors (a picker when
 * there are several), text size, download and share.
 */
class LargeImageViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val articleViewModel: ArticleRevampViewModel,
    private val moreOptionClickListener: MoreOptionClickListener,
    private val ttsOptionClickListener: TtsOptionClickListener,
    private val imageClickListener: ImageClickListener,
    private val shareCurrentArticleDataListener: ShareCurrentArticleDataListener,
    private val mireVanDataBase: MireVanDataBase
) : BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.TITLE_VIEW.value),
    AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Position of the author picked in the spinner; AuthorProfileAdapter highlights that row.
         */
        var flag = 0
    }

    /**
     * Authors of the bound item, replaced on every bind; showAuthor and the spinner callback both
     * index into this list.
     */
    private var authors: List<Authors> = emptyList()
    /**
     * The pending saved-content check from the last bind, kept so it can be cancelled before its
     * result reaches a reused view.
     */
    private var disposable: Disposable? = null

    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        pos: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isFixerUser: Boolean
    ) {
        val item = articleDetailsVs as? LargeImage ?: return
        itemView.findViewById<ImageView>(R.id.iv_large_img).visibility = if (item.isImageNeeded) View.VISIBLE else View.GONE
        Glide.with(itemView).load(item.largeImage).placeholder(R.drawable.at_placeholder).into(itemView.findViewById<ImageView>(R.id.iv_large_img))
        itemView.findViewById<TextView>(R.id.tv_large_img).text = item.imageCaption
        itemView.findViewById<TextView>(R.id.tv_title).text = item.sTitle
        itemView.findViewById<TextView>(R.id.tvLastUpdates).text = item.updatedDateTime
        // The saved text size picks the title dimen: 1 gives article_detail_font_14_4, 3 gives
        // article_detail_font_20_4, and 2 or any other value gives article_detail_font_18.
        val titleSize = when (Preferences().apply { getPreference(itemView.context) }.getTextSize()) {
            1 -> R.dimen.article_detail_font_14_4
            3 -> R.dimen.article_detail_font_20_4
            else -> R.dimen.article_detail_font_18
        }
        // getDimension already returns pixels for the device density, so the size is set in px to
        // avoid scaling it twice.
        itemView.findViewById<TextView>(R.id.tv_title).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.resources.getDimension(titleSize))

        authors = item.author
        // The shared flag is reset along with the shown author, so a newly bound article starts
        // with its first author marked in the spinner.
        flag = 0
        showAuthor(0)
        // The more-authors button and its red background show only when there is more than one
        // author.
        val several = if (authors.size > 1) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.btn_more).visibility = several
        itemView.findViewById<View>(R.id.bg_view_red_profile).visibility = several
        if (authors.size > 1) {
            // Counts the authors beyond the one shown, so three authors give "2+".
            itemView.findViewById<TextView>(R.id.btn_more).text = "${authors.size - 1}+"
            itemView.findViewById<Spinner>(R.id.moreProfileSpinner).adapter = AuthorProfileAdapter(itemView.context, authors)
            itemView.findViewById<Spinner>(R.id.moreProfileSpinner).onItemSelectedListener = this
        }

        val shareData = ShareData(item.sId, "story", item.sTitle, item.shareLink, item.largeImage, null, null)
        itemView.findViewById<ImageView>(R.id.ic_text_change).setOnClickListener { moreOptionClickListener.textChangedClicked() }
        itemView.findViewById<ImageView>(R.id.iv_large_img).setOnClickListener { imageClickListener.bindAllImages(item.largeImage) }
        itemView.findViewById<View>(R.id.zoom_icon_new).setOnClickListener { imageClickListener.bindAllImages(item.largeImage) }
        itemView.findViewById<ImageView>(R.id.whatsappShare).setOnClickListener { shareCurrentArticleDataListener.share(item, shareData) }
        itemView.findViewById<View>(R.id.cl_share).setOnClickListener { shareCurrentArticleDataListener.share(item, shareData) }

        // Cancels the previous bind's check, so a late answer for another article cannot set this
        // row's icon.
        disposable?.dispose()
        // The database check runs on the IO scheduler and its result is applied on the main
        // thread. The download tap handler is attached only once the answer is known, and an error
        // leaves both the icon and the handler as they were.
        disposable = Single.fromCallable { mireVanDataBase.saveContent().checkSavedContentExists(item.sId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ downloaded ->
                itemView.findViewById<ImageView>(R.id.download_article).setImageResource(
                    if (downloaded) R.drawable.ic_downloaded_icon else R.drawable.ic_download_fill
                )
                itemView.findViewById<ImageView>(R.id.download_article).setOnClickListener {
                    bookMarkDownloadCallbacks.onDownloadClick(item, downloaded, itemView.findViewById<ImageView>(R.id.download_article))
                }
            }, {})
    }

    /**
     * getOrNull turns an out-of-range position, including any position on an empty author list,
     * into a hidden author block instead of an exception.
     */
    private fun showAuthor(position: Int) {
        val author = authors.getOrNull(position)
        itemView.findViewById<View>(R.id.cl_author).visibility = if (author == null) View.GONE else View.VISIBLE
        if (author == null) return
        itemView.findViewById<TextView>(R.id.tvAnchorNames).text = author.title
        Glide.with(itemView).load(author.image).placeholder(R.drawable.at_placeholder).into(itemView.findViewById<ImageView>(R.id.cvUserProfiles))
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        flag = position
        showAuthor(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Disposes of the check when the row is recycled, so no result touches the view afterwards.
     */
    override fun recycle() {
        disposable?.dispose()
    }
}
