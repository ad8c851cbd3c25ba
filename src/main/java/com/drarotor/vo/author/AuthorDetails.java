/*
 * Wraps a single-author details response: a status code and message kept as Strings, with the
 * author's profile under "data".
 */
package com.drarotor.vo.author;

import com.google.gson.annotations.SerializedName;

public class AuthorDetails {


    @SerializedName("status_message")
    private String statusMessage;
    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("data")
    private AuthorDetailsData authorDetailsData;

    public AuthorDetails() {
    }


    /**
     * Returns null when the response has no "data" object.
     */
    public AuthorDetailsData getAuthorDetailsData() {
        return authorDetailsData;
    }
}
