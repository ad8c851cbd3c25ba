/*
 * Gson model of the sticker API reply: a status code and message, both strings, and the list of
 * sticker packs, which is null when "sticker_packs" is absent.
 */
package com.drarotor.vo.WhatsappSticker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StickerResponse {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("sticker_packs")
    @Expose
    private ArrayList<StickerPacks> stickerPacks = null;

    public ArrayList<StickerPacks> getStickerPacks() {
        return stickerPacks;
    }

}
