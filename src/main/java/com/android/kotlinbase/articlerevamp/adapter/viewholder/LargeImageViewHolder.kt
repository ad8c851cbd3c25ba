package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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
import com.android.kotlinbase.databinding.ArticleRevampTopImageViewBinding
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

    private val binding = ArticleRevampTopImageViewBinding.bind(itemView)
    private var authors: List<Authors> = emptyList()
    private var disposable: Disposable? = null

    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        pos: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isFixerUser: Boolean
    ) {
        val item = articleDetailsVs as? LargeImage ?: return
        binding.ivLargeImg.visibility = if (item.isImageNeeded) View.VISIBLE else View.GONE
        Glide.with(itemView).load(item.largeImage).placeholder(R.drawable.at_placeholder).into(binding.ivLargeImg)
        binding.tvLargeImg.text = item.imageCaption
        binding.tvTitle.text = item.sTitle
        binding.tvLastUpdates.text = item.updatedDateTime
        val titleSize = when (Preferences().apply { getPreference(itemView.context) }.textSize) {
            1 -> R.dimen.article_detail_font_14_4
            3 -> R.dimen.article_detail_font_20_4
            else -> R.dimen.article_detail_font_18
        }
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.resources.getDimension(titleSize))

        authors = item.author
        flag = 0
        showAuthor(0)
        val several = if (authors.size > 1) View.VISIBLE else View.GONE
        binding.btnMore.visibility = several
        binding.bgViewRedProfile.visibility = several
        if (authors.size > 1) {
            binding.btnMore.text = "${authors.size - 1}+"
            binding.moreProfileSpinner.adapter = AuthorProfileAdapter(itemView.context, authors)
            binding.moreProfileSpinner.onItemSelectedListener = this
        }

        val shareData = ShareData(item.sId, "story", item.sTitle, item.shareLink, item.largeImage, null, null)
        binding.icTextChange.setOnClickListener { moreOptionClickListener.textChangedClicked() }
        binding.ivLargeImg.setOnClickListener { imageClickListener.bindAllImages(item.largeImage) }
        binding.zoomIconNew.setOnClickListener { imageClickListener.bindAllImages(item.largeImage) }
        binding.whatsappShare.setOnClickListener { shareCurrentArticleDataListener.share(item, shareData) }
        binding.clShare.setOnClickListener { shareCurrentArticleDataListener.share(item, shareData) }

        disposable?.dispose()
        disposable = Single.fromCallable { mireVanDataBase.saveContent().checkSavedContentExists(item.sId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ downloaded ->
                binding.downloadArticle.setImageResource(
                    if (downloaded) R.drawable.ic_downloaded_icon else R.drawable.ic_download_fill
                )
                binding.downloadArticle.setOnClickListener {
                    bookMarkDownloadCallbacks.onDownloadClick(item, downloaded, binding.downloadArticle)
                }
            }, {})
    }

    private fun showAuthor(position: Int) {
        val author = authors.getOrNull(position)
        binding.clAuthor.visibility = if (author == null) View.GONE else View.VISIBLE
        if (author == null) return
        binding.tvAnchorNames.text = author.title
        Glide.with(itemView).load(author.image).placeholder(R.drawable.at_placeholder).into(binding.cvUserProfiles)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        flag = position
        showAuthor(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun recycle() {
        disposable?.dispose()
    }
}
