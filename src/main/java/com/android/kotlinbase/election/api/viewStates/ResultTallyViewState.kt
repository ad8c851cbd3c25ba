/*
 * Wraps one ResultTallyData object as the view state the repository emits.
 */
package com.android.kotlinbase.election.api.viewStates

import com.android.kotlinbase.election.api.model.ResultTallyData

data class ResultTallyViewState(val resultTallyData: ResultTallyData)
