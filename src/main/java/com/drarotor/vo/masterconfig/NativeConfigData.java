/*
 * Holds the native widget list under key "n_native" plus a last-updated stamp kept as text; the
 * list starts null and stays null if the key is missing.
 */
package com.drarotor.vo.masterconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drarotor.vo.topnews.widget.NNativeMasterConfig;

import java.util.List;

public class NativeConfigData {

    @Expose
    @SerializedName("n_native")
    private List<NNativeMasterConfig> nWidgets = null;

    @SerializedName("last_updated_datetime")
    private String lastUpdatedDatetime;


    public List<NNativeMasterConfig> getNWidgets() {
        return nWidgets;
    }

}
