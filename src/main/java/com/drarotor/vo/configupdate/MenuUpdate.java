/*
 * Holds the menu_update object of a config-update response. It records, as raw strings from the
 * JSON, the last update time of menus, the splash screen, server error messages, election lists,
 * the master config and the native config. It also holds a flag saying whether native config is
 * enabled. Getters return the strings unparsed, so any comparison is left to callers.
 */
package com.drarotor.vo.configupdate;

import com.google.gson.annotations.SerializedName;

public class MenuUpdate {

    @SerializedName("hamburger_updated_datetime")
    private String hamburgerUpdatedDatetime;

    @SerializedName("horizontal_updated_datetime")
    private String horizontalUpdatedDatetime;

    /**
     * The field name differs from its JSON key "splash_screen_updated_datetime". Only the
     * SerializedName annotation links the two.
     */
    @SerializedName("splash_screen_updated_datetime")
    private String splashImageUpdatedtime;

    @SerializedName("server_error_master_updated_datetime")
    private String serverErrorMasterUpdatedDatetime;

    @SerializedName("state_list_updated_datetime")
    private String stateListUpdatedDatetime;

    @SerializedName("constituency_list_updated_datetime")
    private String constituencyListUpdatedDatetime;

    @SerializedName("candidate_list_updated_datetime")
    private String candidateListUpdatedDatetime;

    @SerializedName("master_config_updated_datetime")
    private String masterConfigUpdatedDatetime;

    @SerializedName("native_config_updated_datetime")
    private String nativeConfigUpdatedDatetime;

    /**
     * A primitive boolean, so it stays false when the key is missing from the JSON.
     */
    @SerializedName("native_config_enabled")
    private boolean native_config_enabled;

    public String getHamburgerUpdatedDatetime() {
        return hamburgerUpdatedDatetime;
    }

    public String getHorizontalUpdatedDatetime() {
        return horizontalUpdatedDatetime;
    }

    public String getMasterConfigUpdatedDatetime() {
        return masterConfigUpdatedDatetime;
    }

    public String getNativeConfigUpdatedDatetime() {
        return nativeConfigUpdatedDatetime;
    }

    public String getServerErrorMasterUpdatedDatetime() {
        return serverErrorMasterUpdatedDatetime;
    }

    public String getSplashImageUpdatedtime() {
        return splashImageUpdatedtime;
    }

    public boolean isNativeConfigEnabled() {
        return native_config_enabled;
    }
}
