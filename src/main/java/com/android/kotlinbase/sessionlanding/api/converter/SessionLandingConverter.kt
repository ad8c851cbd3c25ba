package com.android.kotlinbase.sessionlanding.api.converter

import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.sessionlanding.api.model.ApiModel
import com.android.kotlinbase.sessionlanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.HomeTopNewsViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionDataViewStates
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS

/**
 * Turns one page of a section landing into view states. The first template is always the
 * categories header (SessionPagingSource takes it off), then one entry per section with news.
 */
class SessionLandingConverter : Converter<ApiModel, SessionDataViewStates> {
    override fun apply(apiData: ApiModel): SessionDataViewStates {
        val templates = arrayListOf<SessionVS>()
        if (apiData.statusCode == "1") {
            templates.add(CategoriesViewState(apiData.categories.orEmpty()))
            apiData.sections?.filter { it.news.isNotEmpty() }
                ?.forEach { templates.add(HomeTopNewsViewState(it)) }
        } else {
            templates.add(CategoriesViewState.EMPTY)
        }
        return SessionDataViewStates(
            apiData.statusCode ?: "",
            apiData.statusMessage ?: "",
            apiData.newsPaginationCap ?: "1",
            templates
        )
    }
}
