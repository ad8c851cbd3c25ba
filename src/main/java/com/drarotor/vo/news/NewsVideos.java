package com.drarotor.vo.news;

import java.io.Serializable;

/**
 * The video part of a news entry (Gson model, stored as JSON and passed in a Parcel).
 */
public class NewsVideos implements Serializable {
}
