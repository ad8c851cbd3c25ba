/*
 * Maps one nested photo from an NPhoto photos list. Unlike most of the value classes here, it has
 * setters, so entries can also be built or changed in code.
 */
package com.drarotor.vo.topnews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo {
    @SerializedName("np_id")
    @Expose
    private String npId;
    @SerializedName("np_image")
    @Expose
    private String npImage;
    @SerializedName("np_caption")
    @Expose
    private String npCaption;
    @SerializedName("np_credit")
    @Expose
    private String npCredit;

    public boolean showLoadMore;

    public String getNpCaption() {
        return npCaption;
    }

    public String getNpCredit() {
        return npCredit;
    }

    public String getNpId() {
        return npId;
    }

    public String getNpImage() {
        return npImage;
    }

    public void setNpCaption(String npCaption) {
        this.npCaption = npCaption;
    }

    public void setNpCredit(String npCredit) {
        this.npCredit = npCredit;
    }

    public void setNpId(String npId) {
        this.npId = npId;
    }

    public void setNpImage(String npImage) {
        this.npImage = npImage;
    }
}
