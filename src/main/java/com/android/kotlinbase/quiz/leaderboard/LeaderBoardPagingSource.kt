/*
 * Loads leaderboard pages for one uid, type and url through QuizRepository and turns each response
 * into a Paging LoadResult. loadSingle maps the repository's Single through toLoadResult. On page
 * 0, toLoadResult reports the current user's entry to UserStatusListener and trims the templates
 * that follow it; on later pages it keeps only ListView rows. A status code other than 1 or a
 * failed request becomes LoadResult.Error, and in the status-code case the listener's onError is
 * called as well. Pages are numbered from 0, and the last one is paginationCap - 1.
 */
package com.android.kotlinbase.quiz.leaderboard

import android.util.Log
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.android.kotlinbase.quiz.api.model.UserInfo
import com.android.kotlinbase.quiz.api.repository.QuizRepository
import com.android.kotlinbase.quiz.leaderboard.adapter.LeaderBoardVS
import com.android.kotlinbase.quiz.leaderboard.adapter.LeaderBoardViewState
import com.android.kotlinbase.quiz.leaderboard.adapter.ListView
import com.android.kotlinbase.quiz.leaderboard.adapter.TopViewState
import io.reactivex.Single

class LeaderBoardPagingSource(
    private val repository: QuizRepository, private val uid: String,
    private val type: String, private val url: String,
    private val userStatusListener: UserStatusListener
) : RxPagingSource<Int, LeaderBoardViewState>() {


    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, LeaderBoardViewState>> {


        // The initial load has no key, so it starts at page 0; later loads use the prevKey or
        // nextKey set by toLoadResult.
        val page = params.key ?: FIRST_PAGE_INDEX
        return repository.getLeaderList(url, uid, type, page)
            .map { toLoadResult(it, page) }
            .onErrorReturn {
                Log.e("ERROR", it.message.toString())
                LoadResult.Error(it)
            }
    }

    private fun toLoadResult(
        data: LeaderBoardVS,
        position: Int
    ): LoadResult<Int, LeaderBoardViewState> {
        val foodItem = ArrayList<LeaderBoardViewState>()
        when (data.statusCode) {
            1 -> {
                if (position == 0 && data.templates.isNotEmpty()) {
                    // On the first page the first template carries the current user's status
                    val highlightContent = data.templates[0] as TopViewState
                    // The cast above throws ClassCastException if the first template is not a
                    // TopViewState, and onErrorReturn then turns that into LoadResult.Error.
                    userStatusListener.onUserStatusUpdated(
                        UserInfo(
                            highlightContent.id,
                            highlightContent.userName,
                            highlightContent.quizTime,
                            highlightContent.userRank,
                            highlightContent.quizScore,
                            highlightContent.claimRewards,
                            highlightContent.claimStatus

                        )
                    )


                    data.let {
                        // Every branch drops indices 1 to 3 and keeps index 0 plus anything from
                        // index 4 on: 6 templates give indices 0, 4 and 5; 3 or 2 templates leave
                        // only index 0; a single template stays as it is.
                        if (data.templates.size > 3) {
                            // nextKey is null only on page paginationCap - 1: with a cap of 5,
                            // page 4 is the last, and page 3 asks for page 4.
                            return LoadResult.Page(
                                data = data.templates.filterIndexed { index, items -> index != 1 && index != 2 && index != 3 },
                                prevKey = if (position == 0) null else position - 1,
                                nextKey = if (position != data.paginationCap - 1) position + 1 else null,
                            )
                        } else if (data.templates.size == 3) {
                            return LoadResult.Page(
                                data = data.templates.filterIndexed { index, items -> index != 1 && index != 2 },
                                prevKey = if (position == 0) null else position - 1,
                                nextKey = if (position != data.paginationCap - 1) position + 1 else null,
                            )
                        } else if (data.templates.size == 2) {
                            return LoadResult.Page(
                                data = data.templates.filterIndexed { index, items -> index != 1 },
                                prevKey = if (position == 0) null else position - 1,
                                nextKey = if (position != data.paginationCap - 1) position + 1 else null,
                            )
                        } else {
                            return LoadResult.Page(
                                data = data.templates,
                                prevKey = if (position == 0) null else position - 1,
                                nextKey = if (position != data.paginationCap - 1) position + 1 else null,
                            )
                        }

                    }

                } else {


                    // Later pages, and a page 0 with no templates, keep only ListView rows, so any
                    // other template types on them are dropped.
                    return LoadResult.Page(
                        data = data.templates.filterIndexed { _, items ->
                                items is ListView
                        },
                        prevKey = if (position == 0) null else position - 1,
                        nextKey = if (position != data.paginationCap - 1) position + 1 else null,
                    )
                }
            }
            else -> {

                // The listener receives the status message, and Paging then gets the same text as
                // the error.
                userStatusListener.onError(data.statusMessage)
                return LoadResult.Error(Throwable(data.statusMessage))
            }
        }

    }

    /**
     * With no anchor position this returns null, and the refresh restarts from page 0 through
     * loadSingle.
     */
    override fun getRefreshKey(state: PagingState<Int, LeaderBoardViewState>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // An anchor page with prevKey 2 gives a refresh key of 3; without a prevKey, nextKey 3
            // gives 2.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    companion object {

        /**
         * Matches the position == 0 checks in toLoadResult that mark the first page.
         */
        private const val FIRST_PAGE_INDEX: Int = 0
    }

}
