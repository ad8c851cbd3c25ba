/*
 * Top-level author-list response; "data" is bound by its field name to AuthorData.
 */
package com.drarotor.vo.author;

import com.google.gson.annotations.SerializedName;

public class AuthorResponse {
    @SerializedName("status_code")
    private String statusCode;

    private AuthorData data;

    public AuthorData getData() {
        return data;
    }

}
