package com.drarotor.ui.podcastradio;

/**
 * The podcast home and listing reply (Gson model).
 */
public class PodcastHomeData {
}
