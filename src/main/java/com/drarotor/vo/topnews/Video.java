package com.drarotor.vo.topnews;

/**
 * One video of a top-news or top-story entry (Gson model).
 */
public class Video {
}
