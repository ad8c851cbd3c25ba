/*
 * Gson model for the follow-status payload, which groups anchor, author and topic entries into
 * separate lists.
 */
package com.drarotor.vo.userfollowstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Each list stays null when its key is absent from the JSON, so callers get null rather than
     * an empty list.
     */
    @SerializedName("anchor")
    @Expose
    private List<Anchor> anchor = null;
    @SerializedName("author")
    @Expose
    private List<Author> author = null;
    @SerializedName("topic")
    @Expose
    private List<Topic> topic = null;

    public List<Anchor> getAnchor() {
        return this.anchor;
    }

    public List<Author> getAuthor() {
        return this.author;
    }

    public List<Topic> getTopic() {
        return this.topic;
    }

}
