/*
 * Converts a session API response into SessionDetailViewStates, turning each news item into a
 * template view state chosen by its nType. The split between top news and regular items depends on
 * the value that the shared SessionDetailPagingSource.pageNo holds when apply runs, not on
 * anything in the response.
 */
package com.android.kotlinbase.sessionDetails.api.converter

import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.sessionDetails.SessionDetailPagingSource
import com.android.kotlinbase.sessionDetails.api.model.ApiSessionModel
import com.android.kotlinbase.sessionDetails.api.model.News
import com.android.kotlinbase.sessionDetails.api.viewstates.PhotoGallery
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailViewStates
import com.android.kotlinbase.sessionDetails.api.viewstates.Story
import com.android.kotlinbase.sessionDetails.api.viewstates.TopNewsViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.VideoGallery

class SessionDetailConverter: Converter<ApiSessionModel, SessionDetailViewStates> {
    override fun apply(apiData: ApiSessionModel): SessionDetailViewStates {
        val viewStatesList = arrayListOf<SessionDetailVS>()
        // Templates are built only when statusCode is "1"; otherwise the list stays empty, but the
        // status and pagination fields are still copied out.
        if(apiData.statusCode == "1"){
            if(SessionDetailPagingSource.pageNo == 0 && apiData.data.news.isNotEmpty()){
                // On the first page the leading item is shown as top news, the rest as regular items
                val apiNews: News = apiData.data.news[0]
                viewStatesList.add(TopNewsViewState(apiNews))
                // Any nType outside the four listed is dropped, and breaking_news is shown as a
                // Story. For example, first-page news [story, video, poll, breaking_news] gives
                // TopNews, VideoGallery, Story.
                apiData.data.news.drop(1).forEach { news ->
                    when(news.nType){
                        "story" -> viewStatesList.add(Story(news))
                        "video" -> viewStatesList.add(VideoGallery(news))
                        "photo_gallery" -> viewStatesList.add(PhotoGallery(news))
                        "breaking_news" -> viewStatesList.add(Story(news))
                    }
                }
            }else{
                apiData.data.news.forEach { news ->
                    when(news.nType){
                        "story" -> viewStatesList.add(Story(news))
                        "video" -> viewStatesList.add(VideoGallery(news))
                        "photo_gallery" -> viewStatesList.add(PhotoGallery(news))
                        "breaking_news" -> viewStatesList.add(Story(news))
                    }
                }
            }

        }
        // A null statusCode, statusMessage or newsPaginationCap becomes an empty string.
        return SessionDetailViewStates(
            statusCode = apiData.statusCode ?: "",
            statusMessage = apiData.statusMessage ?: "",
            paginationCap = apiData.data.newsPaginationCap?: "",
            templates = viewStatesList
        )
    }
}
