/*
 * Wraps the state_list array as a list of StateList entries; getStateLists returns null when the
 * key is absent.
 */
package com.drarotor.vo.election;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateListData {

    @Expose
    @SerializedName("state_list")
    private List<StateList> stateLists;

    public List<StateList> getStateLists() {
        return stateLists;
    }
}
