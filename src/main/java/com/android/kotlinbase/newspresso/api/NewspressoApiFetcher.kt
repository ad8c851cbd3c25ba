/*
 * Fetches one numbered page of Newspresso data from a URL, as an RxJava Single.
 */
package com.android.kotlinbase.newspresso.api

import io.reactivex.Single

interface NewspressoApiFetcher {
    fun getNewspressoData(url: String, pageNo: Int): Single<ApiModel>
}
