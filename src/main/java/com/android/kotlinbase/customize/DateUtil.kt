/*
 * Formats "yyyy-MM-dd HH:mm:ss" timestamps for display in the device's default time zone, using
 * the fixed locale from appLocale. getParsedDateTime gives a clock time,
 * getParsedDateTimeForHeader gives a day label, and isFromAnotherDate compares two timestamps by
 * calendar day. Each method builds its own SimpleDateFormat on every call, so no formatter is
 * shared between callers. The two private checks compare a calendar's year and day-of-year against
 * the current clock.
 */
package com.android.kotlinbase.customize

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object DateUtil {

    /**
     * Year and day-of-year must both match, since a day-of-year value repeats every year.
     */
    private fun checkIfToday(c: Calendar): Boolean {
        val rightNow = Calendar.getInstance()
        return (rightNow.get(Calendar.YEAR) == c.get(Calendar.YEAR) && rightNow.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR))
    }

    /**
     * Calendar.add rolls across year boundaries, so on the first day of a year the last day of the
     * previous year counts as yesterday.
     */
    private fun checkIfYesterday(c: Calendar): Boolean {
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        return yesterday.get(Calendar.YEAR) == c.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * A new Locale is built on each read, and every formatter here uses it, so month names and
     * AM/PM markers follow that locale.
     */
    val appLocale: Locale
        get() = Locale("hi", "IN")

    val currentTime: String
        get() {
            val calendar = Calendar.getInstance()
            // Digits only, day first and with no separators, 14 characters in all.
            return SimpleDateFormat("ddMMyyyyHHmmss", appLocale).format(calendar.time)
        }

    /**
     * Returns the 12-hour time with its AM/PM marker, or an empty string when the input does not
     * parse.
     */
    fun getParsedDateTime(firstSent: String): String {
        var dateTime = ""
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", appLocale)
        simpleDateFormat.timeZone = TimeZone.getDefault()
        val simpleDateFormat1 = SimpleDateFormat("hh:mm a", appLocale)
        try {
            val date = simpleDateFormat.parse(firstSent)
            if (date != null)
                dateTime = simpleDateFormat1.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dateTime
    }

    /**
     * Returns the yesterday or today label when includeReadableDate is set and the date matches;
     * otherwise it returns day and month, adding the year only for other years. Input that does
     * not parse yields an empty string.
     */
    fun getParsedDateTimeForHeader(
        firstSent: String, includeReadableDate: Boolean, includeFullNameForMonth: Boolean
    ): String {
        var dateTime = ""
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", appLocale)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            val simpleDateFormat1 = SimpleDateFormat(if (includeFullNameForMonth) "dd MMMM-yyyy" else "dd MMM-yyyy", appLocale)
            val currentCalendar = Calendar.getInstance()
            val sentCalendar = Calendar.getInstance()
            val date = simpleDateFormat.parse(firstSent)
            if (date != null) {
                sentCalendar.time = date
                if (includeReadableDate) {
                    if (checkIfYesterday(sentCalendar))
                        dateTime = "कल"
                    else if (checkIfToday(sentCalendar))
                        dateTime = "आज"
                    // Empty here means neither check matched, so control falls through to the date
                    // format.
                    if (dateTime.isNotEmpty())
                        return dateTime
                }

                dateTime = simpleDateFormat1.format(date)
                // Within the current year the year part is left out
                dateTime = if (currentCalendar.get(Calendar.YEAR) == sentCalendar.get(Calendar.YEAR)) {
                    // The dash in the pattern serves only as a split point: output from "dd
                    // MMM-yyyy", split at the dash, keeps "dd MMM".
                    dateTime.split(Pattern.quote("-").toRegex()).toTypedArray()[0]
                } else {
                    // For other years the dash becomes a space, giving "dd MMM yyyy".
                    dateTime.replace("-".toRegex(), " ")
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dateTime
    }

    /**
     * True when the two timestamps fall on different calendar days, and also when createdIst1 is
     * empty or either string fails to parse. It is false only for the same year and day-of-year.
     */
    fun isFromAnotherDate(position: Int, createdIst: String, createdIst1: String): Boolean {
        try {
            if (!TextUtils.isEmpty(createdIst1)) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", appLocale)
                simpleDateFormat.timeZone = TimeZone.getDefault()
                val sentCalendar = Calendar.getInstance()
                val currentCalendar = Calendar.getInstance()
                sentCalendar.time = simpleDateFormat.parse(createdIst1)
                currentCalendar.time = simpleDateFormat.parse(createdIst)
                // Year is compared first because equal day-of-year values in different years are
                // different days.
                return if (currentCalendar.get(Calendar.YEAR) != sentCalendar.get(Calendar.YEAR))
                    true
                else
                    currentCalendar.get(Calendar.DAY_OF_YEAR) != sentCalendar.get(Calendar.DAY_OF_YEAR)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

}
