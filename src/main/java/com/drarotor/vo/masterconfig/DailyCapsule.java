/*
 * Holds daily capsule settings: a custom message, morning and evening time bounds kept as text,
 * and two int settings. Gson fills each field from its snake_case key.
 */
package com.drarotor.vo.masterconfig;

import com.google.gson.annotations.SerializedName;

public class DailyCapsule {

    @SerializedName("custom_message")
    private String customMessage;
    /**
     * Times stay as unparsed text; nothing in this class converts them to clock values.
     */
    @SerializedName("endtime_evening")
    private String endTimeEvening;
    @SerializedName("endtime_morning")
    private String endTimeMorning;
    /**
     * An int, so a missing popup_display key leaves 0, and a non-numeric value makes Gson throw
     * while parsing.
     */
    @SerializedName("popup_display")
    private int popupDisplay;
    @SerializedName("show_weather")
    private int showWeather;
    @SerializedName("starttime_evening")
    private String startTimeEvening;
    @SerializedName("starttime_morning")
    private String startTimeMorning;

    public String getCustomMessage() {
        return customMessage;
    }

    public String getEndTimeEvening() {
        return endTimeEvening;
    }

    public String getEndTimeMorning() {
        return endTimeMorning;
    }

    public int getPopupDisplay() {
        return popupDisplay;
    }

    public int getShowWeather() {
        return showWeather;
    }

    public String getStartTimeEvening() {
        return startTimeEvening;
    }

    public String getStartTimeMorning() {
        return startTimeMorning;
    }
}
