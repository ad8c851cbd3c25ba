/*
 * Holds a question, read from the JSON key question into nSnapost, and its list of SnapOption
 * entries from the key option. Neither this class nor SnapOption is Parcelable.
 */
package com.drarotor.vo.article.newsarticle;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Snappost {

    @SerializedName("question")
    private String nSnapost;
    @SerializedName("option")
    private ArrayList<SnapOption> option;

    public ArrayList<SnapOption> getOption() {
        return option;
    }

    public String getNSnapost() {
        return nSnapost;
    }
}
