/*
 * Fetches a scorecard list from the repository and, when the request succeeds, fills display
 * fields on each match in the live, recent or upcoming section before handing the result to the UI
 * through LiveData. fetchScoreCardApi subscribes to the repository stream, passes each emitted
 * state through toLoadResult, and posts either that state or a generic error to a new LiveData for
 * each call. Every subscription goes into one shared CompositeDisposable, which onCleared empties.
 * toLoadResult changes the match objects in place and returns the same state it was given.
 */
package com.android.kotlinbase.scorecard

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.base.BaseViewModel
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.scorecard.api.repository.ScorecardRepository
import com.android.kotlinbase.scorecard.viewstate.ScorecardViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class ScoreCardListViewModel constructor(
    private val repository: ScorecardRepository,
    private val mireVanDataBase: MireVanDataBase
) :
    BaseViewModel() {

    /**
     * Holds only the latest subscription; each fetch replaces it, so earlier subscriptions are
     * reachable only through disposables.
     */
    private var disposable: Disposable = Disposables.empty()

    /**
     * Collects every subscription made by fetchScoreCardApi so they can all be released together
     * when the ViewModel goes away.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing here stops pending requests from writing into LiveData after the ViewModel is
        // cleared; clear leaves the container reusable.
        disposables.clear()
        super.onCleared()
    }

    /**
     * scoreCardType picks the section: 1 is live, 3 is recent, and any other value is treated as
     * upcoming; loading and error states pass through unchanged.
     */
    private fun toLoadResult(
        scoreCardDetails: ResponseState<ScorecardViewState>,
        scoreCardType: Int
    ): ResponseState<ScorecardViewState> {
        if (scoreCardDetails is ResponseState.Success) {
            when (scoreCardType) {
                1 -> {
                    val liveScoreCardList =
                        (scoreCardDetails as ResponseState.Success<ScorecardViewState>)
                            .response.liveMatches
                    if (liveScoreCardList != null &&
                        liveScoreCardList.matches.match.isNotEmpty()
                    ) {
                        for (match in liveScoreCardList.matches.match) {
                            // Tags each match with its section so shared display code can tell the
                            // three kinds apart.
                            match.matchType = 1
                            // Equation is "crr|desc"
                            if (!match.equation.isNullOrEmpty()) {
                                // For example, "6.20|Need 40 off 30" sets crr to "6.20" and desc
                                // to "Need 40 off 30"; any split that does not give exactly two
                                // pieces leaves both fields as they were.
                                val eques = match.equation?.split("|")
                                if (!eques.isNull() && eques != null && eques.size == 2) {
                                    match.crr = eques[0]
                                    match.desc = eques[1]
                                }
                            }
                            // Innings are "team|score|overs"
                            if (!match.inngs_2.isNull() && match.inngs_2!!.isNotEmpty()) {
                                val hi = match.inngs_2?.split("|")
                                if (!hi.isNull() && hi != null && hi.size == 3) {
                                    // For example, "IND |180/4|20" with team1sabbr "IND" matches
                                    // after the trim and sets scoreTeam1 "180/4" and oversTeam1
                                    // "20 ov"; any abbreviation that differs from team1sabbr, even
                                    // an unknown one, fills the team 2 fields.
                                    if (match.team1sabbr.equals(hi[0].trim())) {
                                        match.scoreTeam1 = hi[1]
                                        match.oversTeam1 = "${hi[2]} ov"
                                    } else {
                                        match.scoreTeam2 = hi[1]
                                        match.oversTeam2 = "${hi[2]} ov"
                                    }
                                }
                            }
                            // Innings 1 is applied after innings 2, so if both strings name the
                            // same team, innings 1's score and overs win.
                            if (!match.inngs_1.isNull() && match.inngs_1!!.isNotEmpty()) {
                                val hi = match.inngs_1?.split("|")
                                if (!hi.isNull() && hi != null && hi.size == 3) {
                                    if (match.team1sabbr.equals(hi[0].trim())) {
                                        match.scoreTeam1 = hi[1]
                                        match.oversTeam1 = "${hi[2]} ov"
                                    } else {
                                        match.scoreTeam2 = hi[1]
                                        match.oversTeam2 = "${hi[2]} ov"
                                    }
                                }

                            }


                            // Once both innings have been parsed, a side still without a score is
                            // shown as "To Bat".
                            if (match.scoreTeam1.isNullOrEmpty()) {
                                match.scoreTeam1 = "To Bat"
                            }
                            if (match.scoreTeam2.isNullOrEmpty()) {
                                match.scoreTeam2 = "To Bat"
                            }
                        }

                    }
                }
                3 -> {
                    val recentScoreCardList =
                        (scoreCardDetails as ResponseState.Success<ScorecardViewState>)
                            .response.recentMatches
                    if (recentScoreCardList != null &&
                        recentScoreCardList.matches.match.isNotEmpty()
                    ) {
                        for (match in recentScoreCardList.matches.match) {
                            match.matchType = 3
                            // For recent matches, the result description is shown in the crr slot,
                            // where live matches show the current run rate.
                            if (match.desc!!.isNotEmpty()) {
                                match.crr = match.desc
                            }
                            if (!match.inngs_2.isNull() && match.inngs_2!!.isNotEmpty()) {
                                val hi = match.inngs_2?.split("|")
                                if (!hi.isNull() && hi != null && hi.size == 3) {
                                    // Same three-part innings parsing as the live branch, but
                                    // there is no equation to split.
                                    if (match.team1sabbr.equals(hi[0].trim())) {
                                        match.scoreTeam1 = hi[1]
                                        match.oversTeam1 = hi[2]+" ov"
                                    } else {
                                        match.scoreTeam2 = hi[1]
                                        match.oversTeam2 = hi[2]+" ov"
                                    }
                                }
                            }
                            if (!match.inngs_1.isNull() && match.inngs_1!!.isNotEmpty()) {
                                val hi = match.inngs_1?.split("|")
                                if (!hi.isNull() && hi != null && hi.size == 3) {
                                    if (match.team1sabbr.equals(hi[0].trim())) {
                                        match.scoreTeam1 = hi[1]
                                        match.oversTeam1 = hi[2]+" ov"
                                    } else {
                                        match.scoreTeam2 = hi[1]
                                        match.oversTeam2 = hi[2]+" ov"
                                    }
                                }

                            }

                            if (match.scoreTeam1.isNullOrEmpty()) {
                                match.scoreTeam1 = "To Bat"
                            }
                            if (match.scoreTeam2.isNullOrEmpty()) {
                                match.scoreTeam2 = "To Bat"
                            }
                        }

                    }
                }
                else -> {
                    val upcomingScoreCardList =
                        (scoreCardDetails as ResponseState.Success<ScorecardViewState>)
                            .response.upcomingMatches
                    if (upcomingScoreCardList != null &&
                        upcomingScoreCardList.matches.match.isNotEmpty()
                    ) {
                        for (match in upcomingScoreCardList.matches.match) {
                            // Upcoming matches only get their type tag; they have no score fields
                            // to fill.
                            match.matchType = 2
                        }
                    }
                }
            }

        }
        // Returns the same object it received, now carrying the changes made to its matches.
        return scoreCardDetails
    }

    fun fetchScoreCardApi(
        url: String,
        scorecardType: Int
    ): MutableLiveData<ResponseState<ScorecardViewState>> {
        // A new LiveData is made on each call, so callers must observe the object this call
        // returns, not one from an earlier call.
        val scoreCardLiveData: MutableLiveData<ResponseState<ScorecardViewState>> =
            MutableLiveData()
        disposable =
            repository.getScorecardList(url)
                .map { value ->  toLoadResult(value, scorecardType)}
                .subscribe(
                    { result -> scoreCardLiveData.value = result },
                    { throwable ->
                        Log.e("--error--", throwable.localizedMessage ?: throwable.toString())
                        // Any failure, including an exception thrown inside toLoadResult during
                        // map, is reported as UNKNOWN_ERROR, and the stream ends.
                        scoreCardLiveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
                    }
                )
        // Registering the subscription lets onCleared dispose it even after disposable has been
        // replaced by a later call.
        disposables.add(disposable)

        // Returned right away, before any response arrives; its value is set later by the
        // subscription.
        return scoreCardLiveData
    }
}
