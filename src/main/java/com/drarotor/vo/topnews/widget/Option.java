/*
 * Groups option entries under a type and a display label; Gson fills them, and callers read the
 * label and the OptionItem list.
 */
package com.drarotor.vo.topnews.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Option {

    @Expose
    @SerializedName("type_label")
    private String typeLabel;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Null when the option key is missing, since this list has no initializer.
     */
    public List<OptionItem> getOption() {
        return option;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    @Expose
    @SerializedName("option")
    private List<OptionItem> option;
}
