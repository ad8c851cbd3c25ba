/*
 * Gson target for one state entry in the state list, read from keys such as name_h, api_url and
 * total_seat.
 */
package com.drarotor.vo.election;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateList {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String stateName;

    @Expose
    @SerializedName("name_h")
    private String stateNameHindi;

    /**
     * ordering_h and show_state_h are kept as text exactly as sent; their getters return them
     * unparsed, or null if the key is absent.
     */
    @Expose
    @SerializedName("ordering_h")
    private String ordering_h;

    @Expose
    @SerializedName("show_state_h")
    private String show_state_h;

    @Expose
    @SerializedName("api_url")
    private String apiUrl;

    /**
     * no_of_parties has no getter, and neither do the id and the English name; all three are
     * filled but have no accessor.
     */
    @Expose
    @SerializedName("no_of_parties")
    private String no_of_parties;

    @Expose
    @SerializedName("total_seat")
    private String totalSseat;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getOrderingH() {
        return ordering_h;
    }

    public String getShowStateH() {
        return show_state_h;
    }

    public String getStateNameHindi() {
        return stateNameHindi;
    }

    public String getTotalSseat() {return totalSseat; }
}
