/*
 * Top-level author-article response: a status code, a message and an AuthorArticleDate payload
 * read from "data".
 */
package com.drarotor.vo.author;

import com.google.gson.annotations.SerializedName;

public class AuthorArticleList {

    /**
     * Unlike AuthorDetails and AuthorResponse, the status code is an int here, so a missing key
     * leaves it at 0.
     */
    @SerializedName("status_code")
    private int statusCode;


    @SerializedName("status_message")
    private String statusMessage;

    @SerializedName("data")
    private AuthorArticleDate data;

    public AuthorArticleDate getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
