/*
 * Handles the poll-cast response. On Success it records the chosen option locally, updates the
 * poll counts shown by the adapter and logs the post; every other state does nothing.
 */
package com.android.kotlinbase.articlerevamp.ui

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.articlerevamp.api.model.ArticlePollsModel
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.database.entity.CastPolls

internal class PollPostAction(
    private val articleId: String,
    private val optionTitle: String,
    private val optionId: Int?,
    private val fragment: ArticleRevampDetailFragment
) : (ResponseState<ArticlePollsModel>) -> Unit {
    override fun invoke(response: ResponseState<ArticlePollsModel>) {
        when (response) {
            is ResponseState.Success -> {
                // A null optionId is stored as the string "null".
                val entityData = CastPolls(0, articleId, optionTitle, optionId.toString())
                // If the database is null, the insert is skipped but the adapter still updates.
                AajTakApplication.mireVanDataBase?.castPollDao()?.insertData(entityData)
                fragment.articleDetailAdapter?.updatePollCount(response.response)
                fragment.logSnapPostCall()
            }
            else -> {}
        }
    }
}
