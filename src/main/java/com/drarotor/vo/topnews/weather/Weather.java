package com.drarotor.vo.topnews.weather;

/**
 * One weather condition of the weather reply (Gson model).
 */
public class Weather {
}
