package com.android.kotlinbase.election.api.viewStates

import com.android.kotlinbase.election.api.model.CandidateList

/**
 * Holds a list of candidate lists. An empty outer list, as in bigfight, means there is no data.
 */
data class BigFightViewState(val bigFightBaseData:List<List<CandidateList>>){
    // Default instance with no candidate lists
    companion object {
        val bigfight = BigFightViewState(emptyList())
    }
}
