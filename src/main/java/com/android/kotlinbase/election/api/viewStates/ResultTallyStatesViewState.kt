/*
 * Wraps the StateLists that the repository emits for the result tally states view.
 */
package com.android.kotlinbase.election.api.viewStates

import com.android.kotlinbase.home.api.model.StateLists

data class ResultTallyStatesViewState(val stateLists:StateLists)
