/*
 * Holds one issue's details and its story list, reusing MagazineStoryDetails for each story. Gson
 * fills every field from a snake_case key except story, which maps by its field name. Numeric
 * values such as the story counts arrive as Strings.
 */
package com.drarotor.vo.magazinedetail;

import com.google.gson.annotations.SerializedName;
import com.drarotor.vo.magazine.MagazineStoryDetails;

import java.util.List;

public class MagazineDetailData {
    @SerializedName("issue_id")
    private String issueId;

    @SerializedName("issue_date")
    private String issueDate;

    @SerializedName("issue_cover_image")
    private String issueCoverImage;

    @SerializedName("issue_digitalmag_url")
    private String issueDigitalmagUrl;

    @SerializedName("updated_datetime")
    private String updatedDatetime;

    @SerializedName("story_count")
    private String storyCount;

    /**
     * Arrives as text, so a reply carrying "10" needs Integer.parseInt before numeric use;
     * getStoryPaginationCap returns it unparsed.
     */
    @SerializedName("story_pagination_cap")
    private String storyPaginationCap;

    @SerializedName("story_display_count")
    private String storyDisplayCount;

    private List<MagazineStoryDetails> story;

    public MagazineDetailData() {

    }

    public String getIssueCoverImage() {
        return issueCoverImage;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public List<MagazineStoryDetails> getStory() {
        return story;
    }

    public String getStoryPaginationCap() {
        return storyPaginationCap;
    }
}
