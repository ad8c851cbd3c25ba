/*
 * Holds two private string settings for newspresso swipe ads.
 */
package com.drarotor.vo.AdsConfig;

public class NewspressoAd {

    private String newspresso_swipe_ad_enabled;
    private String ads_after_number_of_swipes;



}
