/*
 * Holds a preference API reply's status code and message, both decoded as Strings.
 */
package com.drarotor.vo.masterconfig;

import com.google.gson.annotations.SerializedName;

public class PreferenceApiResponse {

    @SerializedName("status_code")
    private String status_code;

    @SerializedName("status_message")
    private String statusMessage;
}
