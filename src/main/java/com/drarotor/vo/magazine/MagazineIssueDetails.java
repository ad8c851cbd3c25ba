/*
 * Describes one magazine issue decoded by Gson, with its story list. The id, date and cover image
 * come from snake_case keys, while the story list maps by its field name; ids and dates stay as
 * unparsed text.
 */
package com.drarotor.vo.magazine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MagazineIssueDetails {
    /**
     * Starts false because Gson builds the object through the no-argument constructor, which runs
     * this initializer; setVisible changes it afterwards.
     */
    private boolean isVisible = false;
    @SerializedName("issue_id")
    private String issueId;
    @SerializedName("issue_date")
    private String issueDate;
    @SerializedName("issue_cover_image")
    private String issueCoverImage;

    private ArrayList<MagazineStoryDetails> story;

    public MagazineIssueDetails() {

    }

    public String getIssueCoverImage() {
        return issueCoverImage;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueId() {
        return issueId;
    }

    public ArrayList<MagazineStoryDetails> getStory() {
        return story;
    }
    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
