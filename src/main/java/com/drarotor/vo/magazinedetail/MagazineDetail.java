/*
 * Holds the top-level reply for one magazine issue; unlike Magazine, its status code decodes as a
 * String, and data holds the issue itself.
 */
package com.drarotor.vo.magazinedetail;

import com.google.gson.annotations.SerializedName;

public class MagazineDetail {

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    private MagazineDetailData data;

    public MagazineDetailData getData() {
        return data;
    }
}
