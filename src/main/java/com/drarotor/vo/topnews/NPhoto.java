/*
 * Maps one photo-gallery entry: id, image, caption, credit, two description variants (with and
 * without HTML) and a nested list of Photo items. The fields other than photos are
 * package-private, so code in the same package can read them directly as well as through the
 * getters.
 */
package com.drarotor.vo.topnews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NPhoto {
    @SerializedName("p_id")
    @Expose
    String p_id;

    @SerializedName("p_image")
    @Expose
    String p_image;

    @SerializedName("p_caption")
    @Expose
    String p_caption;

    @SerializedName("p_desc_withhtml")
    @Expose
    String p_desc_withhtml;

    @SerializedName("p_credit")
    @Expose
    String p_credit;

    @SerializedName("p_desc_withouthtml")
    @Expose
    String p_desc_withouthtml;

    /**
     * Stays null when the JSON has no photos key, so getPhotos can return null and callers must
     * check before iterating.
     */
    @SerializedName("photos")
    @Expose
    private List<Photo> photos = null;

    public String getPCaption() {
        return p_caption;
    }

    public String getPCredit() {
        return p_credit;
    }

    public String getPId() {
        return p_id;
    }

    public String getPImage() {
        return p_image;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
