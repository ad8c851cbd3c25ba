/*
 * Maps the cube_widget block of the top-news reply: a show_widget flag kept as text and a list of
 * WidgetDetail entries. Either getter returns null when its key is absent.
 */
package com.drarotor.vo.topnews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CubeWidget {
    @SerializedName("show_widget")
    @Expose
    private String showWidget;
    @SerializedName("widget_detail")
    @Expose
    private ArrayList<WidgetDetail> widgetDetail;

    public String getShowWidget() {
        return showWidget;
    }

    public ArrayList<WidgetDetail> getWidgetDetail() {
        return widgetDetail;
    }
}
