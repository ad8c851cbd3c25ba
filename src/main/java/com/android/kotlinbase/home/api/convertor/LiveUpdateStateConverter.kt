/*
 * Turns a live blog response into a response state: any status code other than 1 becomes an API
 * error, while 1 yields the live updates, blog content, id and title.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS
import com.android.kotlinbase.liveBlog.api.model.LiveBlogDataModel
import com.android.kotlinbase.rx.Converter

class LiveUpdateStateConverter : Converter<LiveBlogDataModel, ResponseState<LiveUpdatesVS>>
{
    override fun apply(apiData: LiveBlogDataModel): ResponseState<LiveUpdatesVS> =
            if (apiData.statusCode != 1) ResponseState.Error(ErrorType.API_ERROR,
                    apiData.statusMessage!!,
                    apiData.statusCode!!
            )
            else
            {
                // A missing data block still gives Success, with empty lists and empty strings in
                // place of each field.
                val data = apiData.data
                ResponseState.Success(
                        LiveUpdatesVS(
                                data?.liveUpdates ?: listOf(),
                                data?.blogContent ?: listOf(),
                                data?.id ?: "",
                                data?.title ?: ""
                                )
                )
            }
}
