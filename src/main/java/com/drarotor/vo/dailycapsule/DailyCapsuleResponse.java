/*
 * Outer envelope of the daily capsule reply; the boxed statusCode stays null if status_code is
 * absent.
 */
package com.drarotor.vo.dailycapsule;

import com.google.gson.annotations.SerializedName;

public class DailyCapsuleResponse {

    private DailyCapsuleData data;
    @SerializedName("status_code")
    private Integer statusCode;
    @SerializedName("status_message")
    private String statusMessage;
}
