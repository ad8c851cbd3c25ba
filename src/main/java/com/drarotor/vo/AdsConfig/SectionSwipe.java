/*
 * Holds the section swipe ad enabled flag as a private string.
 */
package com.drarotor.vo.AdsConfig;

public class SectionSwipe {
    private String section_swipe_ad_enabled;

}
