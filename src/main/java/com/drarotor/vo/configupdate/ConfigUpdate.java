/*
 * Holds a configuration-update response: string status code and message, plus a nested data
 * object.
 */
package com.drarotor.vo.configupdate;

import com.google.gson.annotations.SerializedName;

public class ConfigUpdate {

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    private ConfigUpdateData data;
}
