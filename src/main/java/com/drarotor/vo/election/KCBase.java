/*
 * Envelope whose data key yields a KCStateList; getData returns null if the key is missing.
 */
package com.drarotor.vo.election;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KCBase {

    @Expose
    @SerializedName("data")
    private KCStateList data;

    public KCStateList getData() {
        return data;
    }

}
