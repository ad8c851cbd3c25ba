/*
 * Maps the JSON key ALL KEY CANDIDATES, which contains spaces, to a list of KCData; SerializedName
 * accepts any key text.
 */
package com.drarotor.vo.election;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KCStateList {

    @Expose
    @SerializedName("ALL KEY CANDIDATES")
    private List<KCData> kcData;

    public List<KCData> getKcData() {
        return kcData;
    }
}
