/*
 * Formats and parses the date strings the app shows and receives, mostly between the yyyy-MM-dd
 * HH:mm:ss pattern and display patterns in the Hindi (India) locale. Parsing helpers read a string
 * in that full pattern through fullDateFormat and write it out again in another pattern. The
 * duration helpers turn counts of seconds or milliseconds into minute-and-second text, and
 * getDateInHours turns a timestamp into a relative label. Every format property builds a new
 * SimpleDateFormat on each read, so callers and threads never share a formatter. Some helpers
 * catch and log parse failures, while others throw them to the caller.
 */
package com.android.kotlinbase.common

import android.text.TextUtils
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtil{

    /**
     * Formats the current moment with the device's default locale and time zone, unlike the
     * helpers that pass appLocale.
     */
    fun getResultTallyTimeStamp(): String {
        val dateTime: Date
        dateTime = Date()
        val sdf = SimpleDateFormat("dd-MMMM-yyyy h:mm a")
        return sdf.format(dateTime)
    }

    /**
     * Parses dateString in the full pattern and formats it back through fullDateFormat, which uses
     * the same pattern. A null input uses the current time. An unparsable input is logged and
     * yields an empty string.
     */
    fun getParsedDateTime(dateString: String?): String {
        val sdf: SimpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", DateUtil.appLocale)
        val baseDateTime = dateString ?: sdf.format(Date())

        sdf.timeZone = TimeZone.getDefault()
        val sdf1: SimpleDateFormat = DateUtil.fullDateFormat
        var dateNew: String = ""

            try {
                val date = sdf.parse(baseDateTime)
                dateNew = sdf1.format(date)
            } catch (e: ParseException) {
                e.message?.let { Log.e("ERROR_TAG", it) }
            }

        return dateNew
    }

    /**
     * Reorders a space-separated day-month-year string into year-month-day. For example, "12 Mar,
     * 2021" splits into 12, "Mar," and 2021; the comma is stripped, Mar maps to 03, and the result
     * is 2021-03-12. An empty input, fewer than three parts or an unknown month word returns null.
     */
    fun getFormatedDate(mostRecentDownloadedFeedDate: String): String?= if (TextUtils.isEmpty(mostRecentDownloadedFeedDate)) null else {

        val dateMin = mostRecentDownloadedFeedDate.split(" ").toTypedArray()

        if (dateMin.size >= 3) {
            var newMonth = ""

            val currentMonthText = dateMin[1]?.replace(",","")
            // Matching ignores case and accepts short or full English month names; any other word
            // leaves newMonth empty.
            when (currentMonthText?.lowercase(Locale.getDefault())) {
                "jan", "january" -> newMonth = "01"
                "feb", "febuary", "february" -> newMonth = "02"
                "mar", "march" -> newMonth = "03"
                "apr", "april" -> newMonth = "04"
                "may", "may" -> newMonth = "05"
                "jun", "june" -> newMonth = "06"
                "jul", "july" -> newMonth = "07"
                "aug", "august" -> newMonth = "08"
                "sep", "sept","september" -> newMonth = "09"
                "oct", "october" -> newMonth = "10"
                "nov", "november" -> newMonth = "11"
                "dec", "december" -> newMonth = "12"
            }

            if(newMonth.isEmpty()){
                null
            } else {
                dateMin[2]+"-"+newMonth+"-"+dateMin[0]
            }

        } else {

            null

        }
    }

    /**
     * Splits whole seconds into minutes and a remainder. For example, 125 gives 2 min and 125 -
     * 120 = 5 sec. Below one minute only seconds are printed, so 45 gives 45 sec.
     */
    fun getMintueSeconds(duration: Int): String {

        return if (TimeUnit.SECONDS.toMinutes(duration.toLong()) > 0) {
            String.format("%d min %d sec",
                    TimeUnit.SECONDS.toMinutes(duration.toLong()),
                    TimeUnit.SECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(duration.toLong()))
            )
        } else {
            String.format("%d sec",
                    TimeUnit.SECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(duration.toLong()))
            )
        }
    }

    /**
     * Does the same split, padded to two digits: 125 becomes 02:05 and 45 becomes 00:45. Minutes
     * are not capped, so 3725 becomes 62:05.
     */
    fun getMintueCollnSeconds(duration: Int): String {

        return if (TimeUnit.SECONDS.toMinutes(duration.toLong()) > 0) {
            String.format("%02d:%02d",
                    TimeUnit.SECONDS.toMinutes(duration.toLong()),
                    TimeUnit.SECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(duration.toLong()))

            )
        } else {
            String.format("00:%02d",
                    TimeUnit.SECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(duration.toLong()))

            )
        }
    }

    /**
     * Labels createdTime, given in the full pattern, by the whole hours elapsed, with the
     * difference truncated toward zero. Zero hours gets the few-minutes label, 1 gets the one-hour
     * label, and 2 to 24 get the count followed by the hours suffix. Anything else, such as more
     * than 24 hours ago or over an hour in the future, shows the full date and time. A null input
     * or a parse failure returns null.
     */
    fun getDateInHours(createdTime: String?): String?  {

        var date: Date? = null
        var endDate: Date? = null

        try {
            if (createdTime != null) {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DateUtil.appLocale)
                // Formatting the current time and parsing it back drops its milliseconds, so both
                // sides of the subtraction are whole seconds in the same pattern and time zone.
                val currentDtm = sdf.format(Calendar.getInstance().time)

                date = sdf.parse(currentDtm)
                endDate = sdf.parse(createdTime)
                // This is integer division of milliseconds by 3,600,000, so an elapsed time of 3 h
                // 59 min gives 3.
                val difference = (date?.time!! - endDate?.time!!) / (60 * 60 * 1000)

                return when (difference) {
                    0L -> {
                        "कुछ मिनट पहले"
                    }
                    1L -> {
                        "एक घंटा पहले"
                    }
                    in 1..24 -> {
                        "$difference घंटे पहले"
                    }
                    else -> {
                        SimpleDateFormat("dd MMMM yyyy, h:mm a", DateUtil.appLocale).format(endDate)
                    }
                }
            }
        } catch (e: ParseException) {
            e.message?.let { Log.e("ERROR_TAG", it) }
        }
        return null
    }

    val aPIDateFormat: SimpleDateFormat?
        get() = SimpleDateFormat("yyyy-MM-dd", DateUtil.appLocale)

    /**
     * Builds a new Hindi (India) Locale on each read. Month names and am/pm markers in every
     * format that passes it come out in that locale.
     */
    val appLocale: Locale?
        get() = Locale("hi", "IN")

    /**
     * Reads createdTime in the full pattern and returns only the day, month name and year. Unlike
     * getParsedDateTime, a string that fails to parse throws ParseException to the caller.
     */
    fun getDayMonthYear(createdTime: String?): String? {
        val sdf: SimpleDateFormat = DateUtil.fullDateFormat
        val date = sdf.parse(createdTime)
        return SimpleDateFormat("dd MMMM yyyy", DateUtil.appLocale).format(date)
    }

    val fullDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DateUtil.appLocale)
    
    val dateWithYearFormat: SimpleDateFormat
       get() = SimpleDateFormat("dd MMMM, yyyy", DateUtil.appLocale)

    val  newsWrapTimeFormat:SimpleDateFormat
    get()   = SimpleDateFormat("HH:mm:ss", DateUtil.appLocale)

    /**
     * Parses the same way as getDayMonthYear and returns just the 12-hour time with its am/pm
     * marker.
     */
    fun getTimeOnly(createdTime: String?): String? {
        val sdf: SimpleDateFormat = DateUtil.fullDateFormat
        val date = sdf.parse(createdTime)
        return SimpleDateFormat("h:mm a", DateUtil.appLocale).format(date)
    }

    /**
     * Formats a count of milliseconds as if it were a time of day. UTC keeps the device's offset
     * from shifting it, and since mm is the minute within an hour, whole hours drop out.
     */
    val minutesSecondFormat: SimpleDateFormat
        get() = SimpleDateFormat("mm 'mins,' ss 'seconds'", DateUtil.appLocale).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Treats mSongDuration as milliseconds. For example, "125000" gives 02 mins, 05 seconds, and
     * 3725000 (1 h 2 min 5 s) gives the same text. A non-numeric string throws
     * NumberFormatException.
     */
    fun getMinuteSeconds(mSongDuration: String?): String? {
        return DateUtil.minutesSecondFormat.format(mSongDuration?.toLong())
    }

    val dateMonthWithYearFormat: SimpleDateFormat
        get() = SimpleDateFormat("dd MMMM yyyy", DateUtil.appLocale)
        
    val dateMonthYearWithTimeFormat:SimpleDateFormat
    get()     = SimpleDateFormat("dd MMMM yyyy, h:mm a", DateUtil.appLocale)

    val timeFormat:SimpleDateFormat
    get()   = SimpleDateFormat("h:mm a", DateUtil.appLocale)

    /**
     * The US locale keeps this aligned with Date.toString() output.
     */
    val currentTimeInDate: SimpleDateFormat
        get()       = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US)

    val monthFormat:SimpleDateFormat
    get() =  SimpleDateFormat("MMMM", DateUtil.appLocale)

    /**
     * Uses the same pattern as dateWithYearFormat, but each property read still returns a separate
     * new instance.
     */
    val monthDateWithYearFormat:SimpleDateFormat
    get() =  SimpleDateFormat("dd MMMM, yyyy", DateUtil.appLocale)

    val monthAndDayDateFormat:SimpleDateFormat
    get() =  SimpleDateFormat("dd MMMM", DateUtil.appLocale)

    val yearFormat:SimpleDateFormat
        get() = SimpleDateFormat("yyyy", DateUtil.appLocale)

}
