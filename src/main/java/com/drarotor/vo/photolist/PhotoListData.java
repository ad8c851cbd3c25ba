/*
 * Gson-mapped payload of one photo list: its ids, title, update time, photo counts kept as
 * strings, and the photo entries, exposed through read-only getters.
 */
package com.drarotor.vo.photolist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhotoListData {
    @SerializedName("id")
    private String photoListId;
    @SerializedName("layout_id")
    private String layoutId;
    private String title;
    @SerializedName("updated_datetime")
    private String updatedDatetime;

    @SerializedName("photo_count")
    private String photoCount;

    @SerializedName("photo_display_count")
    private String photoDisplayCount;

    @SerializedName("photo_pagination_cap")
    private String photoPaginationCap;

    private ArrayList<Photos> photo;

    private Long daoId;

    public String getLayoutId() {
        return layoutId;
    }

    public ArrayList<Photos> getPhoto() {
        return photo;
    }

    public String getPhotoCount() {
        return photoCount;
    }

    public String getPhotoListId() {
        return photoListId;
    }

    public String getPhotoPaginationCap() {
        return photoPaginationCap;
    }

    public String getTitle() {
        return title;
    }
}
