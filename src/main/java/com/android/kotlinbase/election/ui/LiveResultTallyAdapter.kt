/*
 * A RecyclerView adapter that shows one row per party, with its logo, name, seat count and a
 * progress bar that fills toward totalSeat while a GIF marker rides the bar's tip. Binding sets
 * the bar's max, tint and progress listener, then hands off to updateProgressImage, which loads a
 * theme-adjusted GIF through Glide. Once that GIF loads or fails, and only if declaredSeat parses
 * above zero, the bar animates to the party's count. At the end of that animation, the marker is
 * reloaded with a win or warm GIF chosen by getNextGif, and this reload does not animate again.
 * The progress listener moves the marker on every progress change, and recycling a row clears its
 * marker request.
 */
package com.android.kotlinbase.election.ui

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.customLibrary.LinearProgressIndicatorWithProgressListener
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.election.api.model.PartyDetail
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import de.hdodenhof.circleimageview.CircleImageView

/**
 * totalSeat becomes the bar's max, while halfWayMark and declaredSeat are parsed as integers
 * wherever they are used, with 0 as the fallback for null or non-numeric text.
 */
class LiveResultTallyAdapter(
    private var partyDetails: List<PartyDetail>,
    private var totalSeat: Int,
    private var halfWayMark:String?="0",
    private var declaredSeat: String?="0"
) : RecyclerView.Adapter<LiveResultTallyAdapter.ViewHolder>() {

    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.assembly_result_tally_item, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Clearing the marker's Glide request here keeps a pending GIF load for an old row from
     * landing on a reused view.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val seekbarLogoRecycler: AppCompatImageView = holder.itemView.findViewById(R.id.seekbar_logo)
        Glide.with(seekbarLogoRecycler.context).clear(seekbarLogoRecycler)
    }

    /**
     * Greedy matching puts the text after the last slash in group 1, so in dark mode "img/run.gif"
     * becomes "img/run_dark.gif"; a URL that does not end in ".gif" does not match and comes back
     * unchanged.
     */
    private fun adjustGifUrlForTheme(imageUrl: String?, configuration: Configuration): String? {
        if (imageUrl == null) return null

        // Only the night bits of uiMode are compared, so the other mode flags do not affect the
        // result.
        val isDarkTheme = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        if (isDarkTheme) {
            // Extract the last part of the URL before .gif
            val regex = Regex(""".*/(.*)\.gif$""")
            return regex.replace(imageUrl) { matchResult ->
                val baseFileName = matchResult.groupValues.getOrNull(1)
                if(baseFileName == null) imageUrl else imageUrl.replace("$baseFileName.gif", "${baseFileName}_dark.gif")
            }
        }

        // For light theme, return as is
        return imageUrl
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       val partyDetail = partyDetails.getOrNull(position)
        partyDetail?.apply {
            // Inside apply, the partyColor in the initializer is the model's string field; from
            // here on, the name means this parsed Int, and unparseable text falls back to red.
            val partyColor = try {
                Color.parseColor(partyColor)
            } catch (e: IllegalArgumentException) {
                Color.RED // fallback color
            }

            // Clearing first drops any logo request still running for a previous row that used
            // this view.
            Glide.with(holder.itemView.context).clear(holder.itemView.findViewById<CircleImageView>(
                R.id.party_logo_1))
            Glide.with(holder.itemView.context)
                .load(partyLogo)
                .placeholder(R.drawable.avatar_election)
                .into(holder.itemView.findViewById<CircleImageView>(R.id.party_logo_1))
            holder.itemView.findViewById<CustomFontTextView>(R.id.partyName_1).text =
                partyNameHindi ?: ""
            holder.itemView.findViewById<CustomFontTextView>(R.id.leading_count_1).text =
                currentTotal ?: "0"

            val progressBar =
                holder.itemView.findViewById<LinearProgressIndicatorWithProgressListener>(R.id.progressBar)
            progressBar.apply {
                // Progress is counted in seats, so a party on 45 of 90 fills half the bar.
                max = totalSeat

                // The listener fires on every progress step, including each animation frame, so
                // the marker follows the bar's tip.
                setOnProgressChangedListener {
                    val imageView: AppCompatImageView =
                        holder.itemView.findViewById(R.id.seekbar_logo)
                    updateProgressBarPosition(progressBar, imageView)
                }

                // Only the layer at index 1 is tinted; SRC_IN keeps that layer's shape but paints
                // it in the party colour.
                val progress = progressDrawable
                if (progress is LayerDrawable) {
                    val progressDrawable = progress.getDrawable(1)
                    progressDrawable?.colorFilter = PorterDuffColorFilter(partyColor, PorterDuff.Mode.SRC_IN)
                }

            }

            // For example, currentTotal "45" with declaredSeat "3" picks runGif and animates to
            // 45, while declaredSeat "0" picks stillGif with no animation.
            val finalProgress = currentTotal?.toIntOrNull()?:0
            val winResultCheck = declaredSeat?.toIntOrNull()?:0
            val imageUrl:String? = if(winResultCheck > 0 && finalProgress > 0){
                runGif
            }else{
               stillGif
            }

            updateProgressImage(
                progressBar,
                imageUrl,
                finalProgress ,
                holder.itemView.findViewById(R.id.seekbar_logo),
                (winResultCheck > 0),
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return partyDetails.size
    }

    /**
     * This calls itself from the animation's end callback with animate set to false, so each bind
     * runs at most one animation followed by one GIF swap.
     */
    fun updateProgressImage(
        progressBar: LinearProgressIndicatorWithProgressListener?,
        imageUrl: String?,
        finalProgress:Int,
        imageView: ImageView?,
        animate:Boolean,
        position: Int
    ) {
        try {
            if (progressBar == null || imageView == null) return

            val mContext = progressBar.context
            if (mContext == null) return
            // The theme check reads the image view's configuration, so the night mode in effect
            // for the row decides whether the _dark variant is used.
            val configuration = imageView.context.resources.configuration
            val adjustedUrl = adjustGifUrlForTheme(imageUrl, configuration)
            Glide.with(mContext)
                .asGif()
                .load(adjustedUrl)
                .into(object : CustomViewTarget<ImageView, GifDrawable>(imageView) {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?
                    ) {
                        imageView?.setImageDrawable(resource)
                        resource.start()

                        // The failure path below repeats this branch, so the bar still fills when
                        // a GIF cannot be loaded.
                        if(animate) {
                            if (finalProgress > 0) {
                                // When the animation ends, the bar's progress equals
                                // finalProgress, so the follow-up GIF reflects the party's final
                                // count against halfWayMark.
                                animateProgressBarProgress(progressBar, finalProgress) {
                                    val getGif =
                                        getNextGif(progressBar.progress, position)
                                    updateProgressImage(
                                        progressBar,
                                        getGif,
                                        finalProgress,
                                        imageView,
                                        animate = false,
                                        position
                                    )
                                }
                            }
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if(animate) {
                            if (finalProgress > 0) {
                                animateProgressBarProgress(progressBar, finalProgress) {
                                    val getGif = getNextGif(progressBar.progress, position)
                                    updateProgressImage(
                                        progressBar, getGif, finalProgress, imageView, animate = false, position
                                    )
                                }
                            }
                        }
                    }

                    // No cleanup is done when Glide clears this target.
                    override fun onResourceCleared(placeholder: Drawable?) {
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * For example, on a bar 300px wide with progress 45 of max 90, progressWidth is 150; at
     * density 2 the 20px indicator offset leaves the marker at the bar's x plus 130.
     */
    private fun updateProgressBarPosition(
        progressBar: LinearProgressIndicatorWithProgressListener,
        imageView: ImageView
    ) {
        progressBar.apply {
            // Before layout the width is 0, so the position is left unchanged until a later
            // progress change.
            if (width <= 0) return

            val progressPercentage = progress.toFloat() / max
            val progressWidth = width * progressPercentage

            val indicatorWidth = 10 * resources.displayMetrics.density
            val offsetX = progressWidth - indicatorWidth
            imageView.x = x + offsetX
        }

    }

    /**
     * Animates from the bar's current progress to endProgress over 1500 ms, and each frame
     * triggers the progress listener; when progressBar is null, nothing runs and the callback is
     * never invoked.
     */
    fun animateProgressBarProgress(
        progressBar: LinearProgressIndicatorWithProgressListener?,
        endProgress: Int,
        completionCallback: (() -> Unit)?
    ) {
        progressBar?: return
        val valueAnimator = ValueAnimator.ofInt(progressBar.progress, endProgress)
        valueAnimator.duration = 1500
        valueAnimator.addUpdateListener { updatedAnimation ->
            progressBar.progress= updatedAnimation.animatedValue as Int
        }
        valueAnimator.doOnEnd {
            completionCallback?.invoke()
        }
        valueAnimator.start()
    }

    /**
     * With halfWayMark "140", progress 150 returns winGif and progress 100 returns warmGif; a null
     * or non-numeric mark sets the threshold to 0, and an out-of-range position returns null.
     */
    fun getNextGif(
        progress:Int,
        position: Int,
    ):String? {
        val partyDetail = partyDetails.getOrNull(position) ?: return null
        return  if(progress >= (halfWayMark?.toIntOrNull()?:0)){
            partyDetail.winGif
        }else{
            partyDetail.warmGif
        }
    }
}
