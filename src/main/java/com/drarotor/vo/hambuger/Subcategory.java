/*
 * Subcategory row nested under a hamburger Menu; Gson fills its private fields by reflection from
 * s_-prefixed keys, so no setters are needed.
 */
package com.drarotor.vo.hambuger;

import com.google.gson.annotations.SerializedName;

public class Subcategory {

    @SerializedName("s_order")
    private String sOrder;

    @SerializedName("s_id")
    private String sId;

    @SerializedName("s_is_new")
    private String sIsNew;

    @SerializedName("s_title")
    private String sTitle;

    private String hamburgerId;
}
