/*
 * Renders one notification campaign into a data-bound row. bindTo first resets the image and
 * breaking-news badge, then fills them from the campaign's android_push message. It then sets the
 * time label from the campaign's creation time: a full Hindi-locale date after a day, a relative
 * hours-and-minutes label under four hours, and a plain clock time otherwise.
 */
package com.android.kotlinbase.notificationhub.mynotifications.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.common.loadImageWithCustomCorners
import com.android.kotlinbase.databinding.ItemMyNotificationBinding
import com.android.kotlinbase.notificationhub.api.Campaigns
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MyNotificationViewHolder(val binding: ItemMyNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun getTimeStamp(
        dateStr: String,
        binding: ItemMyNotificationBinding
    ) {
        try {

            // The input is read as IST wall-clock time; a parse failure lands in the catch below,
            // which prints it and leaves the label unchanged.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            format.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            val dates = format.parse(dateStr)

            //current date
            val todayDate = Date()

            val thatDay = dates
            val todayDate2 = todayDate
            val currentTime = format.format(dates);
            println(currentTime);

            // Clamped at zero, so a creation time in the future counts as zero elapsed time rather
            // than a negative age.
            var diff = maxOf(0L, todayDate2.time - thatDay.time);
            println("different : $diff");

            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24

            // The difference is split into days, hours and minutes; for example 9,000,000 ms gives
            // 0 days, 2 hours and 30 minutes, which takes the relative-label branch.
            val elapsedDays = diff / daysInMilli
            diff = diff % daysInMilli

            val elapsedHours = diff / hoursInMilli
            diff = diff % hoursInMilli

            val elapsedMinutes = diff / minutesInMilli
            diff = diff % minutesInMilli

            val elapsedSeconds = diff / secondsInMilli
            if (elapsedDays > 0) {
                val todayDate1 = SimpleDateFormat("dd LLLL yyyy | hh:mm a z", Locale("hi")).format(dates)
                binding.tvtime.setText(todayDate1.toString())
            }else{
                // Reached only when elapsedDays is 0, so this covers ages from zero up to just
                // under 24 hours.
                if (elapsedHours < 4) {
                    if (elapsedHours > 0) {
                        binding.tvtime.setText("$elapsedHours घंटा $elapsedMinutes मिनट पहले");
                    } else {
                        binding.tvtime.setText("$elapsedMinutes मिनट पहले");
                    }
                } else {
                    val todayDate1 = SimpleDateFormat("hh:mm a").format(dates)
                    binding.tvtime.setText(todayDate1.toString())
                }
            }

        } catch (e: Exception) {
            println(e);
        }
    }

    fun bindTo(campaigns: Campaigns, pos: Int) {
         binding.campaigns = campaigns
        // Reset first because holders are recycled; otherwise a campaign with no android_push
        // message would keep the previous row's image and badge.
        binding.ivNewsImage.setImageDrawable(null)
        binding.tvBreakingNews.visibility = View.GONE
        // If several messages use android_push, the last one iterated decides the image and badge.
        for (message in campaigns.messages.values) {
            if (message.channel == "android_push") {
                val thumbImage = message.extras.thumbImageUrl
                val imageName = message.extras.contentId


                binding?.ivNewsImage?.loadImageWithCustomCorners(thumbImage, 12)

                if (message.extras.tags == "breakingnews") {
                    binding?.tvBreakingNews?.visibility = View.VISIBLE
                } else {
                    binding?.tvBreakingNews?.visibility = View.GONE
                }

            }
        }
        getTimeStamp(campaigns.createdIst,binding)



    }
}
