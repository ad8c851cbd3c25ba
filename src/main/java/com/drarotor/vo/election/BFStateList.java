/*
 * Holds candidate_list as a list of lists; the null initializer is replaced only when Gson finds
 * the key.
 */
package com.drarotor.vo.election;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BFStateList {

    @Expose
    @SerializedName("candidate_list")
    private List<List<BFCData>> candidateList = null;

    public List<List<BFCData>> getCandidateList() {
        return candidateList;
    }
}
