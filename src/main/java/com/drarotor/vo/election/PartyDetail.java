/*
 * Gson target for one party's tally row: its name, leading, won and total counts, colour, logo and
 * gain or loss, all held as strings.
 */
package com.drarotor.vo.election;

import com.google.gson.annotations.SerializedName;

public class PartyDetail {

    @SerializedName("party_name")
    private String party_name;

    @SerializedName("current_leading")
    private String current_leading;

    @SerializedName("current_won")
    private String current_won;

    @SerializedName("current_total")
    private String current_total;

    @SerializedName("party_color")
    private String party_color;

    @SerializedName("party_logo")
    private String party_logo;

    @SerializedName("gain_loss")
    private String gain_loss;

    /**
     * The getters return the raw strings without parsing counts or colour, so a missing key comes
     * back as null rather than zero.
     */
    public String getCurrentLeading() { return current_leading; }

    public String getCurrentTotal() { return current_total; }

    public String getCurrentWon() { return current_won; }

    public String getPartyColor() { return party_color; }

    public String getPartyLogo() { return party_logo; }

    public String getPartyName() {return party_name; }
    /**
     * party_name_h is filled by Gson but has no getter.
     */
    @SerializedName("party_name_h")
    private String party_name_h;
}
