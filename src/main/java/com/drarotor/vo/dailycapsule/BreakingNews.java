/*
 * Plain Gson target for one breaking-news entry; its fields map from the n_ prefixed JSON keys,
 * and it has no accessors.
 */
package com.drarotor.vo.dailycapsule;

import com.google.gson.annotations.SerializedName;

public class BreakingNews {

    @SerializedName("n_type")
    private String nType;

    @SerializedName("n_title")
    private String nTitle;
    @SerializedName("updated_datetime")
    private String updatedDatetime;

    @SerializedName("n_id")
    private String nID;
}
