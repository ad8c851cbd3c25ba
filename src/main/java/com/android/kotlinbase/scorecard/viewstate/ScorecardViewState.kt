/*
 * Holds the three scorecard match groups (upcoming, recent and live) together as one immutable
 * state value.
 */
package com.android.kotlinbase.scorecard.viewstate

import com.android.kotlinbase.scorecard.api.model.LiveMatches
import com.android.kotlinbase.scorecard.api.model.Matches
import com.android.kotlinbase.scorecard.api.model.RecentMatches
import com.android.kotlinbase.scorecard.api.model.UpcomingMatches

data class ScorecardViewState(val upcomingMatches: UpcomingMatches?, val recentMatches: RecentMatches?, val liveMatches: LiveMatches?) {
    companion object {
        /**
         * EMPTY wraps each group around an empty list rather than null, so a starting state has no
         * missing groups.
         */
        val EMPTY = ScorecardViewState(UpcomingMatches(Matches(ArrayList())), RecentMatches(Matches(ArrayList())), LiveMatches(Matches(ArrayList())))
    }
}
