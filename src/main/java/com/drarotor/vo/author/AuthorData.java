/*
 * Payload of AuthorResponse: Gson fills the "author" list and the anchor pagination and count
 * Strings. Fields without @SerializedName are matched by their Java names. Only the author list
 * has a getter.
 */
package com.drarotor.vo.author;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorData {
    private String id;
    private String title;

    private List<Author> anchor;

    /**
     * Starts as null and stays null when the JSON has no "author" key.
     */
    @Expose
    @SerializedName("author")
    private List<Author> author = null;

    @SerializedName("anchor_pagination_cap")
    private String anchorPaginationCap;
    @SerializedName("anchor_count")
    private String anchorCount;
    @SerializedName("anchor_display_count")
    private String anchorDisplayCount;

    public List<Author> getAuthor() {
        return author;
    }

}
