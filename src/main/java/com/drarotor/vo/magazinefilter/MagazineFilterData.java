/*
 * Holds a filtered issue list with its counts, all kept as Strings. getIssue returns null when the
 * reply had no "issue" key, so callers must check before iterating.
 */
package com.drarotor.vo.magazinefilter;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MagazineFilterData {

    @SerializedName("issue_count")
    private String issueCount;
    @SerializedName("issue_display_count")
    private String issueDisplayCount;
    @SerializedName("issue_pagination_cap")
    private String issuePaginationCap;
    private ArrayList<MagazineFilterList> issue;

    public MagazineFilterData() {

    }

    public ArrayList<MagazineFilterList> getIssue() {
        return issue;
    }

    public String getIssuePaginationCap() {
        return issuePaginationCap;
    }
}
