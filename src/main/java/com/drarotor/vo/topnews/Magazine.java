/*
 * Maps one magazine issue from JSON: cover image, issue date, issue id and a list of Story
 * objects. It also holds a local position flag.
 */
package com.drarotor.vo.topnews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Magazine {
    @SerializedName("issue_cover_image")
    @Expose
    private String issueCoverImage;
    @SerializedName("issue_date")
    @Expose
    private String issueDate;
    @SerializedName("issue_id")
    @Expose
    private String issueId;
    @SerializedName("story")
    @Expose
    private List<Story> story = null;

    /**
     * Has no Gson annotations and is set in code through setMidPosition; it starts as false until
     * then.
     */
    private boolean isMidPosition;

    public String getIssueCoverImage() {
        return issueCoverImage;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueId() {
        return issueId;
    }

    public boolean isMidPosition() {
        return isMidPosition;
    }

    public void setMidPosition(boolean midPosition) {
        isMidPosition = midPosition;
    }

}
