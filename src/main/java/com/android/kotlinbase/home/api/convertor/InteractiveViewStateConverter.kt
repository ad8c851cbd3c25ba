/*
 * Builds an interactive view state from a standalone interactive response, carrying its top block
 * list and an empty placeholder widget.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.home.api.model.InteractiveBase
import com.android.kotlinbase.home.api.model.NWidget
import com.android.kotlinbase.home.api.viewstate.InteractiveViewState
import com.android.kotlinbase.rx.Converter

class InteractiveViewStateConverter: Converter<InteractiveBase, InteractiveViewState> {
    override fun apply(apiData: InteractiveBase):InteractiveViewState {
        // A null channel, node or topBlock all give an empty list.
        val topBlock = apiData.channel?.node?.topBlock ?: emptyList()
        return InteractiveViewState(NWidget.EMPTY,topBlock)
    }
}
