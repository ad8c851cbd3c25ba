/*
 * Holds the "data" object of a follow response, and only limit_crossed has a getter. is_saved is
 * an Integer, so it stays null when the key is missing instead of defaulting to zero.
 */
package com.drarotor.vo.anchor.follow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("limit_crossed")
    @Expose
    private String limitCrossed;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("is_saved")
    @Expose
    private Integer isSaved;

    /**
     * @return
     *     The limitCrossed
     */
    public String getLimitCrossed() {
        return limitCrossed;
    }
}
