/*
 * Gson target for the daily capsule payload: an order list plus one object per section, each
 * matched by its JSON key exactly as the annotations spell it.
 */
package com.drarotor.vo.dailycapsule;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DailyCapsuleData {


    private ArrayList<Order> order;


    private Breaking breaking;
    @SerializedName("big_strory")
    private BigStory bigStrory;
    @SerializedName("score_card")
    private ScoreCard scoreCard;
    private Newswrap newswrap;
    @SerializedName("top_strory")
    private DCTopStory topStrory;


}
