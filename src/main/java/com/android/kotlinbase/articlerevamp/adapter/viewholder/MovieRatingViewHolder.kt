/*
 * Binds a movie review card: Glide loads the thumbnail into the poster view, text fields show
 * title, cast, director, plot and a score, and a rating bar draws the score when both parts parse
 * as numbers. Font sizes follow the saved text-size setting read from Preferences on each bind,
 * with the title using its own dimension apart from the other four fields at every level. recycle
 * clears the poster so a reused card does not show the previous movie's image.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import android.annotation.SuppressLint
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.MovieRatingVs
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.preference.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions

class MovieRatingViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, ArticleDetailsVs.ArticleType.MOVIE_RATING.value) {
    /**
     * Replaced on every bind; it is read only for the text size below.
     */
    private var pref: Preferences? = null
    @SuppressLint("SetTextI18n")
    override fun bind(
        articleDetailsVs: ArticleDetailsVs,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks,
        isBookmarkSyncedFirstTime: Boolean
    ) {
        pref= Preferences()
        pref?.getPreference(itemView.context)

        if (articleDetailsVs is MovieRatingVs) {
            // FitCenter scales the bitmap to fit within the view without cropping.
            val requestOptions = RequestOptions().transform( FitCenter())
            // The placeholder shows until the bitmap arrives; DiskCacheStrategy.ALL caches both
            // the downloaded data and the transformed result, and the two apply calls merge into
            // one set of options.
            Glide.with(itemView.context)
                .asBitmap().load(articleDetailsVs.thumbnailUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(itemView.findViewById<ImageView>(R.id.movie_image))



            itemView.findViewById<TextView>(R.id.moive_desc).text = articleDetailsVs.title
            var castNames = ""
            // Only the map's values are used, in its iteration order, each followed by a comma, so
            // {a=X, b=Y} yields "X,Y," and an empty map yields an empty string.
            for (names in articleDetailsVs.cast.values) {
                castNames=castNames+names+","

            }
            itemView.findViewById<TextView>(R.id.cast_text).text =castNames
            itemView.findViewById<TextView>(R.id.director_text).text =articleDetailsVs.director
            itemView.findViewById<TextView>(R.id.plot_text).text =articleDetailsVs.plot
            // Raw strings are joined as given, e.g. "3.5" and "5" show as "3.5/5", whether or not
            // they are numeric.
            itemView.findViewById<TextView>(R.id.rating_text).text =articleDetailsVs.movieRating+"/"+articleDetailsVs.ratingIn
            // ratingIn must parse as an Int and movieRating as a Float: "5" and "3.5" give five
            // stars with three and a half filled, while a ratingIn of "5.0" throws here and the
            // bar is hidden though the text above still shows.
            try {
                itemView.findViewById<AppCompatRatingBar>(R.id.movie_rating_bar).numStars = articleDetailsVs.ratingIn.toInt()
                itemView.findViewById<AppCompatRatingBar>(R.id.movie_rating_bar).rating =articleDetailsVs.movieRating.toFloat()
                itemView.findViewById<AppCompatRatingBar>(R.id.movie_rating_bar).visibility = View.VISIBLE
            }catch (e:NumberFormatException){
                e.printStackTrace()
                // numStars may already be set if only the rating string failed; the bar is hidden
                // either way.
                itemView.findViewById<AppCompatRatingBar>(R.id.movie_rating_bar).visibility = View.GONE
            }

            // Values outside 1 to 3, or a null preference, leave all five fields at their previous
            // sizes.
            when(pref?.getTextSize()){
                1 ->{
                    itemView.findViewById<TextView>(R.id.moive_desc).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_12_4))
                    itemView.findViewById<TextView>(R.id.cast_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension( R.dimen.article_detail_font_14_4))
                    itemView.findViewById<TextView>(R.id.director_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_14_4))
                    itemView.findViewById<TextView>(R.id.plot_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_14_4))
                    itemView.findViewById<TextView>(R.id.rating_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_14_4))
                }
                2 ->{
                    itemView.findViewById<TextView>(R.id.moive_desc).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_14))
                    itemView.findViewById<TextView>(R.id.cast_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_16))
                    itemView.findViewById<TextView>(R.id.director_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_16))
                    itemView.findViewById<TextView>(R.id.plot_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_16))
                    itemView.findViewById<TextView>(R.id.rating_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_16))
                }
                3 ->{
                    itemView.findViewById<TextView>(R.id.moive_desc).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_16_4))
                    itemView.findViewById<TextView>(R.id.cast_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_18_4))
                    itemView.findViewById<TextView>(R.id.director_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_18_4))
                    itemView.findViewById<TextView>(R.id.plot_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_18_4))
                    itemView.findViewById<TextView>(R.id.rating_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.article_detail_font_18_4))
                }
            }
        }
    }
    override fun recycle() {
        super.recycle()
        Log.d("MovieRatingViewHolder", "recycle")
        // Clears the poster so the reused card starts from an empty view until the next load's
        // placeholder is applied.
        itemView.findViewById<ImageView>(R.id.movie_image).setImageDrawable(null)

    }
}
