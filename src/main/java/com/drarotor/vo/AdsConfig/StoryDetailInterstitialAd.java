/*
 * Holds the story detail swipe ad enabled flag as a private string.
 */
package com.drarotor.vo.AdsConfig;

public class StoryDetailInterstitialAd {
    private String storydetail_swipe_ad_enabled;

}
