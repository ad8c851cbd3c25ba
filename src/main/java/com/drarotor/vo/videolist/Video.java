package com.drarotor.vo.videolist;

/**
 * One video of a video list, video detail or live TV reply (Gson model).
 */
public class Video {
}
