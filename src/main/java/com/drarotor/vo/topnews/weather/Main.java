package com.drarotor.vo.topnews.weather;

/**
 * The temperature part of the weather reply (Gson model).
 */
public class Main {
}
