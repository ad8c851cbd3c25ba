/*
 * Maps the top-news reply: a status code and message kept as text, a list of TopNewsType sections
 * under data, and an optional cube_widget block. Each getter returns null when its key is absent.
 */
package com.drarotor.vo.topnews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopNewsApiResponse {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    @SerializedName("data")
    @Expose
    private List<TopNewsType> data = null;
    @Expose
    @SerializedName("cube_widget")
    private CubeWidget cubeWidget;

    public CubeWidget getCubeWidget() {
        return cubeWidget;
    }

    public List<TopNewsType> getData() {
        return data;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
