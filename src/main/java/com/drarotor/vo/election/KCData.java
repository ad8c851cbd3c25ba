/*
 * Gson target for one key candidate record, read from upper-case JSON keys such as CANDIDATE and
 * PARTY_LOGO. Every value is a string, including VOTE and ID. Only six of the fourteen fields have
 * getters; the others are filled but have no accessor.
 */
package com.drarotor.vo.election;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KCData {

    @Expose
    @SerializedName("CANDIDATE")
    private String candidate;

    @Expose
    @SerializedName("STATE")
    private String state;

    @Expose
    @SerializedName("CONSTITUENCY")
    private String constituency;

    @Expose
    @SerializedName("IMAGE")
    private String image;

    @Expose
    @SerializedName("PARTY")
    private String party;


    @Expose
    @SerializedName("VOTE")
    private String vote;

    @Expose
    @SerializedName("STATUS")
    private String status;

    @Expose
    @SerializedName("PARTY_LOGO")
    private String partylogo;

    @Expose
    @SerializedName("STATUS_IMAGE")
    private String status_image;

    @Expose
    @SerializedName("VIP_REMARK")
    private String vipRemark;

    @Expose
    @SerializedName("LAST_WINNER_PARTY")
    private String lastWinnerParty;

    @Expose
    @SerializedName("LAST_TWO_WINNER_PARTY")
    private String lastTwoWinnerParty;

    @Expose
    @SerializedName("MENU_LOGO")
    private String menulogo;

    @Expose
    @SerializedName("ID")
    private String id;

    public String getCandidate() {
        return candidate;
    }

    public String getImage() {
        return image;
    }

    public String getParty() {
        return party;
    }

    public String getPartylogo() {
        return partylogo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusImage() {return status_image;}

}
