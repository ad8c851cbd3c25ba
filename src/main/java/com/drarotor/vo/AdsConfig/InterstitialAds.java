/*
 * Groups four private interstitial ad settings, with no accessors.
 */
package com.drarotor.vo.AdsConfig;

public class InterstitialAds {

    private SectionSwipe section_swipe;
    private StoryDetailInterstitialAd storydetail;
    private NewspressoAd newspresso;

    private AppExit app_exit;

}
