/*
 * Holds the top-level reply to a magazine filter request: a String status code and message, plus
 * data holding the matching issues.
 */
package com.drarotor.vo.magazinefilter;

import com.google.gson.annotations.SerializedName;

public class MagazineFilter {
    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    private MagazineFilterData data;

    public MagazineFilterData getData() {
        return data;
    }
}
