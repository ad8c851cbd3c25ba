/*
 * Holds a movie review's rating, credits, plot, links and highlights as one view state for the
 * article list.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

/**
 * cast is keyed by Int, and highlights may be null, so readers must handle null.
 */
data class MovieRatingVs(
    val movieRating: String,
    val ratingIn: String,
    val director: String,
    val plot: String,
    val url: String,
    val thumbnailUrl: String,
    val title: String,
    val sameAs: String,
    val cast: Map<Int, String>,
    val highlights: List<String>?
) : ArticleDetailsVs {

    override fun type(): ArticleDetailsVs.ArticleType = ArticleDetailsVs.ArticleType.MOVIE_RATING
}
