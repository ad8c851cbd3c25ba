// Stand-in for androidx.paging:paging-rxjava2's Pager.flowable extension: the pager's flow as a Flowable.
@file:JvmName("PagingRx")

package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.Flowable
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.rx2.asFlowable

val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = flow.conflate().asFlowable()
