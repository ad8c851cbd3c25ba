/*
 * Binds one campaign to a notification row. It loads the thumbnail and the breaking badge from the
 * campaign's android_push message, then writes a relative or absolute time derived from
 * `createdIst`.
 */
package com.android.kotlinbase.notificationhub.allNotification.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.databinding.ItemMyNotificationBinding
import com.android.kotlinbase.notificationhub.api.Campaigns
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HubNotificationViewHolder(val binding: ItemMyNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindTo(campaigns: Campaigns, bindingAdapterPosition: Int) {
        binding.campaigns = campaigns
        // Recycled rows keep the previous image and badge, so both are reset before the new
        // campaign is applied.
        binding.ivNewsImage.setImageDrawable(null)
        binding.tvBreakingNews.visibility = View.GONE
        // Only entries whose channel is "android_push" change the row. If several match, the last
        // one iterated decides the image and the badge.
        campaigns.messages.forEach { mutableMap ->
            if (mutableMap.value.channel == "android_push") {
                val thumImage = mutableMap.value.extras.thumbImageUrl
                val contentId: String = mutableMap.value.extras.contentId
                binding.ivNewsImage.loadImageWithCustomCorners(
                    thumImage,
                    12
                )
                // Only an exact tags value of "breakingnews" shows the badge.
                if (mutableMap.value.extras.tags == "breakingnews") {
                    binding.tvBreakingNews.visibility = View.VISIBLE
                } else {
                    binding.tvBreakingNews.visibility = View.GONE
                }
            }
        }
        getTimeStamp(campaigns.createdIst, binding)
    }

    // Older than a day: full date; under four hours: relative time; otherwise: clock time.
    fun getTimeStamp(stringDate: String, binding: ItemMyNotificationBinding) {
        try {

            // createdIst is parsed as IST, so input must be "yyyy-MM-dd HH:mm:ss".
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            val mDate: Date = sdf.parse(stringDate)
            val currentDatetime = Date()
            val resultDate: String = sdf.format(mDate)
            println(resultDate)
            // Clamping to zero makes a creation time in the future read as zero minutes ago
            // instead of a negative value.
            val diff = maxOf(0L, currentDatetime.time - mDate.time)
            println("different : $diff")
            // For example, a diff of 5,400,000 ms gives 0 days, 1 hour and 30 minutes, which takes
            // the relative branch with both hours and minutes.
            val days = diff / (24 * 60 * 60 * 1000)
            val hours = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
            val minutes = diff % (60 * 60 * 1000) / (60 * 1000)
            val seconds = diff % (60 * 1000) / 1000
            if (days > 0) {
                // Unlike the parser, this formatter uses the device's default time zone, and the z
                // pattern prints that zone's name.
                val simpleDateFormat = SimpleDateFormat("dd LLLL yyyy | hh:mm a z", Locale("hi"))
                simpleDateFormat.format(mDate).toString().also { binding.tvtime.text = it }
            } else if (hours < 4) {
                // With zero hours, only the minutes are shown.
                if (hours > 0) {
                    "$hours घंटा $minutes मिनट पहले".also { binding.tvtime.text = it }
                } else {
                    "$minutes मिनट पहले".also { binding.tvtime.text = it }
                }
            } else {
                // This formatter also uses the device's default zone, so the clock time can differ
                // from the IST input.
                val simpleDateFormat = SimpleDateFormat("hh:mm a")
                simpleDateFormat.format(mDate).toString().also { binding.tvtime.text = it }
            }
        } catch (e: java.lang.Exception) {
            // On a parse failure, tvtime is left with whatever text it already had.
            println(e)
        }
    }
}
