/*
 * Drives the live TV and live audio switch bar and its share button. setCallBack wires the two
 * halves to a TvAudioSwitch callback and records the mode in PlaybackState, while setData only
 * restyles the halves. isAudioAvailabel and setAdPlaying hide or disable the audio half. Sharing
 * runs through setShareData, which stores the channel fields, and then shareLiveTV, which builds a
 * short link and shows a share sheet while pausing playback over RxBus. setShareData must run
 * before any share click, because shareLiveTV reads the lateinit fields.
 */
package com.android.kotlinbase.uicomponents

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.android.kotlinbase.R
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.callbacks.TvAudioSwitch
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject

class LiveTvAudioSwitchComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    /**
     * These are set only in setShareData; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareUrl: String
    private lateinit var chanelId: String
    private lateinit var chanelName: String

    init {
        inflate(context, R.layout.component_live_tv_video_audio, this)
    }

    /**
     * Builds the subject and link from the stored channel fields and hands them to
     * ShareDeeplinkObject; the sheet is shown later from the listener, not here.
     */
    private fun shareLiveTV() {
        val subject =
            context.getString(R.string.now) + " " + (chanelName) + " " + context.getString(R.string.watch)
        // The channel id is appended as a query parameter, so a shareUrl ending in /live with id 5
        // gives /live?channel_id=5.
        val url = shareUrl + "?channel_id=" + chanelId
        val shareData =
            ShareData(
                chanelId,
                "livetv",
                subject,
                url,
                "",
                "",
                ""
            )
        val shareDeeplinkObject = ShareDeeplinkObject()
        shareDeeplinkObject.setShortLinkData(
            shareData,
            url,
            object : LinkCreateListener {
                // The sheet opens whenever the returned link is non-empty; success is not checked.
                override fun onLinkCreate(success: Boolean, dynamicLinkUri: Uri) {
                    if (!TextUtils.isEmpty(dynamicLinkUri.toString())) {
                        // Playback is paused while the sheet is open, and the dismiss listener
                        // below publishes the matching resume.
                        RxEvent.RxBus.publish(RxEvent.EventPlayPausePlayer(false))
                        val bottomSheet = BottomShareSheet()
                        bottomSheet.setShareData(shareData, dynamicLinkUri, context)
                        bottomSheet.setOnDismissListener {
                            RxEvent.RxBus.publish(RxEvent.EventPlayPausePlayer(true))
                        }
                        // The cast requires the view's context to be a HomeActivity; any other
                        // host throws ClassCastException here.
                        bottomSheet.show(
                            (context as HomeActivity).supportFragmentManager,
                            "fragment_share_sheet_dialog"
                        )
                    }
                }
            }
        )
    }

    /**
     * When audio is missing, the audio half is hidden and PlaybackState stops marking audio as
     * playing. Only the available case makes the outer switch visible; the other case leaves that
     * switch as it was.
     */
    fun isAudioAvailabel(isAudioAvailable: Boolean) {
        if (isAudioAvailable) {
            findViewById<LinearLayoutCompat>(R.id.clVideoAudioSwitch).visibility = VISIBLE
            findViewById<ConstraintLayout>(R.id.clLiveAudio).visibility = VISIBLE
            findViewById<TextView>(R.id.tvLiveTv).text = "लाइव टीवी"
        } else {
            findViewById<ConstraintLayout>(R.id.clLiveAudio).visibility = GONE
            findViewById<TextView>(R.id.tvLiveTv).text = "लाइव टीवी शेयर करें"
            PlaybackState.setAudioPlaying(false)
        }
        // Enabled and clickable follow the flag in both cases, so a hidden audio half also stops
        // taking clicks.
        findViewById<ConstraintLayout>(R.id.clLiveAudio).isEnabled = isAudioAvailable
        findViewById<ConstraintLayout>(R.id.clLiveAudio).isClickable = isAudioAvailable
    }

    /**
     * While an ad plays, both halves stop taking clicks and clVideoAudioSwitchhide is shown; false
     * reverses this. It also re-enables the audio half after isAudioAvailabel(false), so whichever
     * of the two calls runs last decides.
     */
    fun setAdPlaying(isAdPlaying: Boolean) {
        findViewById<ConstraintLayout>(R.id.clLiveAudio).isEnabled = !isAdPlaying
        findViewById<ConstraintLayout>(R.id.clLiveTv).isEnabled = !isAdPlaying
        findViewById<ConstraintLayout>(R.id.clLiveAudio).isClickable = !isAdPlaying
        findViewById<ConstraintLayout>(R.id.clLiveTv).isClickable = !isAdPlaying
        findViewById<ConstraintLayout>(R.id.clVideoAudioSwitchhide).visibility =
            if (isAdPlaying) VISIBLE else GONE
    }

    /**
     * An audio click passes false to the callback, releases the PiP player and marks audio as
     * playing. A TV click passes true and marks audio as off. Neither listener calls setData, so
     * the caller must restyle the halves.
     */
    fun setCallBack(callBack: TvAudioSwitch) {
        findViewById<ConstraintLayout>(R.id.clLiveAudio).setOnClickListener {
            callBack.onSitch(false)
            PipPlayer.getInstance().releasePlayer()
            PlaybackState.setAudioPlaying(true)
        }
        findViewById<ConstraintLayout>(R.id.clLiveTv).setOnClickListener {
            callBack.onSitch(true)
            PlaybackState.setAudioPlaying(false)
        }
    }

    /**
     * The fields are always overwritten. The share listener is attached only when both name and id
     * are non-empty. A listener attached for an earlier channel is removed first.
     */
    fun setShareData(channel: Channel) {
        shareUrl = channel.shareUrl
        chanelId = channel.id
        chanelName = channel.name
        findViewById<ImageView>(R.id.ivLiveTvShare).setOnClickListener(null)
        if (!TextUtils.isEmpty(channel.name)) {
            if (!TextUtils.isEmpty(channel.id)) {
                findViewById<ImageView>(R.id.ivLiveTvShare).setOnClickListener {
                    shareLiveTV()
                }
            }
        }
    }

    /**
     * Only restyles: the selected half gets the filled background, its active icon and white text,
     * and the other half gets the unselected look with grey text.
     */
    fun setData(isTvSelected: Boolean) {
        if (isTvSelected) {
            findViewById<ConstraintLayout>(R.id.clLiveTv).background =
                ContextCompat.getDrawable(context, R.drawable.left_curved_red_bg)
            findViewById<ImageView>(R.id.ivLiveTv)
                .setImageResource(R.drawable.ic_live_tv_new_icon)
            findViewById<TextView>(R.id.tvLiveTv).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )

            findViewById<ConstraintLayout>(R.id.clLiveAudio).background =
                ContextCompat.getDrawable(context, R.drawable.live_audio_unselected_bg)
            findViewById<ImageView>(R.id.ivLiveAudio)
                .setImageResource(R.drawable.ic_live_audio_icon_new)
            findViewById<TextView>(R.id.tvLiveAudio).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.live_tv_switch_grey_color
                )
            )
        } else if (!isTvSelected) {
            findViewById<ConstraintLayout>(R.id.clLiveTv).background =
                ContextCompat.getDrawable(context, R.drawable.left_curved_white_bg)
            findViewById<ImageView>(R.id.ivLiveTv)
                .setImageResource(R.drawable.ic_live_tv_icon)
            findViewById<TextView>(R.id.tvLiveTv).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.live_tv_switch_grey_color
                )
            )

            findViewById<ConstraintLayout>(R.id.clLiveAudio).background =
                ContextCompat.getDrawable(context, R.drawable.live_audio_background_layout)
            findViewById<ImageView>(R.id.ivLiveAudio)
                .setImageResource(R.drawable.ic_live_tv_audio)
            findViewById<TextView>(R.id.tvLiveAudio).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
    }
}
