/*
 * Receives the tapped state's data and its row position from StateListAdapter.
 */
package com.android.kotlinbase.election.adapter

import com.android.kotlinbase.home.api.model.StateListData

interface StateListClickListener {
    fun onStateClicked(stateListData: StateListData, position: Int)
}
