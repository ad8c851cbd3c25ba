/*
 * Success callback that copies the returned poll's id onto the held poll, saves it through the
 * holder's poll DAO, then disposes the holder's disposable.
 */
package com.android.kotlinbase.videodetail.viewholders

import android.util.Log
import com.android.kotlinbase.database.entity.CastPolls

class ReactionPollUpdater(private val castPoll: CastPolls, private val holder: ShareItemViewHolder) :
    (CastPolls) -> kotlin.Unit {
    override fun invoke(polls: CastPolls) {
        castPoll.id = polls.id
        holder.mireVanDataBase.castPollDao().updatePoll(castPoll)
        Log.e("TAG", "updated")
        holder.disposable.dispose()
    }
}
