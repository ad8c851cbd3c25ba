/*
 * On a successful poll response, records the user's chosen option as a CastPolls row, refreshes
 * the adapter's poll counts from the response and then calls the fragment's logging hook. Any
 * other response state is ignored.
 */
package com.android.kotlinbase.article

import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.database.entity.CastPolls

class PollResponseHandler(
    private val articleId: String, private val optionTitle: String, private val optionId: Int?,
    private val fragment: ArticleDetailFragment
) :
    (ResponseState<ArticlePollsModel>) -> Unit {
    override fun invoke(pollResponse: ResponseState<ArticlePollsModel>) {
        when (pollResponse) {
            is ResponseState.Success -> {
                // A null optionId is stored as the text "null", because toString on a nullable Int
                // yields that.
                val castPolls = CastPolls(
                    optionId = optionId.toString(),
                    pollId = articleId, optionTitle = optionTitle, id = 0
                )
                fragment.mireVanDataBase.castPollDao().insertData(castPolls)
                fragment.articleDetailAdapter.updatePollCount(pollResponse.response)
                fragment.logSnapPostCall()
            }
            else -> {
            }
        }
    }
}
