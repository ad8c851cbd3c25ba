/*
 * Gson model for one sticker inside a pack, giving its id from "s_id" and its download link from
 * "s_download_link".
 */
package com.drarotor.vo.WhatsappSticker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackSticker {

    @SerializedName("s_id")
    @Expose
    private String sId;
    @SerializedName("s_download_link")
    @Expose
    private String sDownloadLink;

    public String getSDownloadLink() {
        return sDownloadLink;
    }

    public String getSId() {
        return sId;
    }

}
