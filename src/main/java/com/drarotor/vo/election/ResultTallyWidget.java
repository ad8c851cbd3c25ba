/*
 * Envelope for the result tally reply; data maps to ResultTallyData, and the status code and
 * message are read as text with no getters.
 */
package com.drarotor.vo.election;

import com.google.gson.annotations.SerializedName;

public class ResultTallyWidget {

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    @SerializedName("data")
    private ResultTallyData data;

    public ResultTallyData getData() {
        return data;
    }


}
