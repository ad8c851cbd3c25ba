/*
 * Holds the "data" object of the anchor list response: counts, a pagination cap, a label and an
 * id, all as strings, plus the list of Anchor entries.
 */
package com.drarotor.vo.anchor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("anchor_display_count")
    @Expose
    private String anchorDisplayCount;
    @SerializedName("anchor_count")
    @Expose
    private String anchorCount;
    @SerializedName("anchor_pagination_cap")
    @Expose
    private String anchorPaginationCap;
    @SerializedName("display_label")
    @Expose
    private String displayLabel;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Stays null when the JSON has no "anchor" key, so getAnchor can return null rather than an
     * empty list.
     */
    @SerializedName("anchor")
    @Expose
    private List<Anchor> anchor = null;


    /**
     * @return anchor list
     */
    public List<Anchor> getAnchor() {
        return anchor;
    }

}
