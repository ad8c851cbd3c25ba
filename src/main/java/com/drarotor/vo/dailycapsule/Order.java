/*
 * Gson target for one entry of the capsule's order list; is_enabled arrives as text, and order_id
 * is an int that stays 0 when absent.
 */
package com.drarotor.vo.dailycapsule;

import com.google.gson.annotations.SerializedName;

public class Order {

    private String type;
    private String name;
    @SerializedName("order_id")
    private int orderID;
    @SerializedName("is_enabled")
    private String isEnabled;
}
