/*
 * Maps a full weather reply onto nested value objects (Coord, Main, Wind, Clouds, Sys, Weather)
 * that Gson fills by key. Only the main block, the place name and the weather list have getters,
 * and the other fields have none.
 */
package com.drarotor.vo.topnews.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherResponse {


    @SerializedName("coord")
    @Expose
    private Coord coord;
    /**
     * Null when the reply lacks a weather key; a present but empty array gives an empty list.
     */
    @SerializedName("weather")
    @Expose
    private List<Weather> weather = null;
    @SerializedName("base")
    @Expose
    private String base;
    @SerializedName("main")
    @Expose
    private Main main;
    @SerializedName("visibility")
    @Expose
    private Integer visibility;
    @SerializedName("wind")
    @Expose
    private Wind wind;
    @SerializedName("clouds")
    @Expose
    private Clouds clouds;
    @SerializedName("dt")
    @Expose
    private String dt;
    @SerializedName("sys")
    @Expose
    private Sys sys;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * An Integer, unlike the string id and dt, so a missing cod stays null instead of 0.
     */
    @SerializedName("cod")
    @Expose
    private Integer cod;


    public Main getMain() {
        return main;
    }

    public String getName() {
        return name;
    }

    public List<Weather> getWeather() {
        return weather;
    }
}
