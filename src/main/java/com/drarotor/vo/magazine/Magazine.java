/*
 * Holds the top-level magazine list reply: Gson fills the status code and message, and decodes the
 * nested "data" key as MagazineData for callers to read through getData().
 */
package com.drarotor.vo.magazine;

import com.google.gson.annotations.SerializedName;

public class Magazine {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("status_message")
    private String statusMessage;
    private MagazineData data;


    public MagazineData getData() {
        return data;
    }
    public int getStatusCode() {
        return statusCode;
    }
}
