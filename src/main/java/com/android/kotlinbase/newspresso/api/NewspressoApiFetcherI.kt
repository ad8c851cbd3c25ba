/*
 * Forwards a feed request for a URL and page number directly to the Retrofit backend.
 */
package com.android.kotlinbase.newspresso.api

import io.reactivex.Single

class NewspressoApiFetcherI(private val newspressoBackend: NewspressoBackend):NewspressoApiFetcher {
    override fun getNewspressoData(url: String, pageNo: Int): Single<ApiModel> {
        return newspressoBackend.loadApi(url,pageNo)
    }
}
