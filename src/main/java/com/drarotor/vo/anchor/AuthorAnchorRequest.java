package com.drarotor.vo.anchor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the anchor list. Every field is a String, so callers pass numbers and flags as
 * text, and any field left unset stays null.
 */
public class AuthorAnchorRequest {


    @SerializedName("authtoken_id")
    @Expose
    private String authtokenId;
    @SerializedName("showall")
    @Expose
    private String showall;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("cpageno")
    @Expose
    private String cpageno;

    /**
     * No args constructor for use in serialization
     * 
     */
    public AuthorAnchorRequest() {
    }


    /**
     * 
     * @param authtokenId
     *     The authtoken_id
     */
    public void setAuthtokenId(String authtokenId) {
        this.authtokenId = authtokenId;
    }

    /**
     *
     * @param cpageno
     *     The cpageno
     */
    public void setCpageno(String cpageno) {
        // The page number goes in as text, for example "1" for the first page.
        this.cpageno = cpageno;
    }

    /**
     * 
     * @param showall
     *     The showall
     */
    public void setShowall(String showall) {
        this.showall = showall;
    }

    /**
     * 
     * @param userId
     *     The user_id
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }



}
