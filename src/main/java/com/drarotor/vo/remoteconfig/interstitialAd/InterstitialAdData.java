/*
 * Holds the interstitial ad settings that Gson maps from four JSON objects: three screen groups
 * plus app exit. Each getter returns the mapped object unchanged, or null when its key is absent
 * from the JSON.
 */
package com.drarotor.vo.remoteconfig.interstitialAd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drarotor.vo.AdsConfig.AppExit;

public class InterstitialAdData {

    @SerializedName("news_section_and_detail_screens")
    @Expose
    private NewsSectionAndDetails newsSectionAndDetailScreens;

    @SerializedName("newspresso")
    @Expose
    private Newspresso newspresso;

    @SerializedName("photodetail")
    @Expose
    private PhotoDetails photodetail;

    /**
     * Unlike the other three groups, this type comes from the AdsConfig package.
     */
    @SerializedName("app_exit")
    @Expose
    private AppExit app_exit;

    public AppExit getAppExit() {
        return app_exit;
    }

    public NewsSectionAndDetails getNewsSectionAndDetailScreens() {
        return newsSectionAndDetailScreens;
    }

    public Newspresso getNewspresso() {
        return newspresso;
    }

    public PhotoDetails getPhotodetail() {
        return photodetail;
    }
}
