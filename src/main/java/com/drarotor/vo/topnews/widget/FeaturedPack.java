/*
 * Holds one sticker pack entry, mapping pack_id, pack_name and pack_banner to read-only fields.
 * None carries @Expose, so Gson must not be set to require it or all three stay null.
 */
package com.drarotor.vo.topnews.widget;

import com.google.gson.annotations.SerializedName;

public class FeaturedPack {


    public String getPackBanner() {
        return packBanner;
    }

    public String getPackId() {
        return packId;
    }

    public String getPackName() {
        return packName;
    }

    @SerializedName("pack_id")
    private String packId;

    @SerializedName("pack_name")
    private String packName;

    @SerializedName("pack_banner")
    private String packBanner;

}
