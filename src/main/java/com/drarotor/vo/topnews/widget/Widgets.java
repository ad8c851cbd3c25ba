/*
 * Wraps the top-level widgets key around a WidgetsConfig; the field has no getter.
 */
package com.drarotor.vo.topnews.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Widgets {

    @Expose
    @SerializedName("widgets")
    private WidgetsConfig widgets;
}
