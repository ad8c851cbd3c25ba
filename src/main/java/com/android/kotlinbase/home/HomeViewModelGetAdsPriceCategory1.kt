/*
 * Success callback that stores each AdsUserResponse in the LiveData passed in; the assignment must
 * happen on the main thread.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.home.api.model.AdsUserResponse
import kotlin.jvm.internal.Lambda

internal class HomeViewModelGetAdsPriceCategory1(private val data: MutableLiveData<AdsUserResponse>): Lambda<Unit>(1), Function1<AdsUserResponse, Unit> {
    override fun invoke(it: AdsUserResponse) {
        data.value = it
    }
}
