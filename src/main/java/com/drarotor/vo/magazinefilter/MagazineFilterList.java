/*
 * Holds one issue entry in a filter reply, decoded from keys prefixed with "i_". Its story count
 * stays a String, so a value like "5" must be parsed before comparison; the getters return the
 * decoded text unchanged.
 */
package com.drarotor.vo.magazinefilter;

import com.google.gson.annotations.SerializedName;

public class MagazineFilterList {
    @SerializedName("i_id")
    private String iId;

    @SerializedName("i_issue_cover_image")
    private String iIssueCoverImage;

    @SerializedName("i_issue_date")
    private String iIssueDate;

    @SerializedName("i_story_count")
    private String iStoryCount;

    public String getIId() {
        return iId;
    }

    public String getIIssueCoverImage() {
        return iIssueCoverImage;
    }

    public String getIIssueDate() {
        return iIssueDate;
    }

    public String getIStoryCount() {
        return iStoryCount;
    }
}
