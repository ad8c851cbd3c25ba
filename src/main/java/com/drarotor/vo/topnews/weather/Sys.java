package com.drarotor.vo.topnews.weather;

/**
 * The country and sun times part of the weather reply (Gson model).
 */
public class Sys {
}
