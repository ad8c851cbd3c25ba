/*
 * Turns a raw search response into the view state the list shows. A status code of "1" copies its
 * news items into a new list and keeps the pagination cap. Any other status gives an empty list
 * with cap "0". Null status fields become empty strings.
 */
package com.android.kotlinbase.search.api.convertor

import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.search.api.model.News
import com.android.kotlinbase.search.api.model.SearchDataModel
import com.android.kotlinbase.search.api.viewstates.SearchDetailViewStates

class SearchViewStatesConverter :
    Converter<SearchDataModel, SearchDetailViewStates> {

    override fun apply(searchDataModel: SearchDataModel): SearchDetailViewStates {
        val data : ArrayList<News> = arrayListOf()

        // On status "1", data and data.news must be non-null, or `!!` throws.
        return if (searchDataModel.statusCode == "1") {
            for (item in searchDataModel.data!!.news!!) {
                data.add(item)
            }
            SearchDetailViewStates(
                statusCode = searchDataModel.statusCode?:"",
                statusMessage =searchDataModel.statusMessage?:"",
                newsPaginationCap =searchDataModel.data!!.newsPaginationCap?:"",
                news =data
            )
        } else {
            // Cap "0" marks that no pages follow for a failed status.
            SearchDetailViewStates(
                statusCode = searchDataModel.statusCode?:"",
                statusMessage =searchDataModel.statusMessage?:"",
                newsPaginationCap = "0",
                news =arrayListOf()
            )
        }
    }
}
