/*
 * Callback contract for handing over an ExoPlayer Player or a nullable MediaPlayer to be removed,
 * and for passing video or audio detail holders to be saved.
 */
package com.android.kotlinbase.quiz.playedquiz.data

import android.media.MediaPlayer

import com.google.android.exoplayer2.Player

interface PlayerRemoveListner {
    fun playerRemove(player: Player)

    fun AaudioPlayerRemove(mediaPlayer: MediaPlayer?)

    fun saveVideoHolder(holder: PlayedQuizDetailViewHolder)

    fun saveAudioHolder(holder: PlayedQuizDetailViewHolder)

}
