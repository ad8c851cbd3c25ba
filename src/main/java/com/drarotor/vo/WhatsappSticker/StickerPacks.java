/*
 * Gson model for one sticker pack in the sticker response: id, title, publisher details, tray icon
 * and image file, the list of its stickers, category, featured flag and banner, plus share text.
 * Two fields carry no serialized name: a type number written through setType, and a public ads
 * zone.
 */
package com.drarotor.vo.WhatsappSticker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drarotor.ui.photolist.AdsZone;

import java.util.List;

public class StickerPacks {

    @SerializedName("pack_id")
    @Expose
    private String packId;
    @SerializedName("pack_title")
    @Expose
    private String packTitle;
    @SerializedName("pack_publisher")
    @Expose
    private String packPublisher;
    @SerializedName("pack_tray_icon")
    @Expose
    private String packTrayIcon;
    @SerializedName("pack_tray_image_file")
    @Expose
    private String packTrayImageFile;
    /**
     * Starts as null and stays null when "pack_stickers" is missing, so getPackStickers can return
     * null.
     */
    @SerializedName("pack_stickers")
    @Expose
    private List<PackSticker> packStickers = null;
    /**
     * Boxed Integer, so a missing key leaves it null rather than 0; it is parsed separately from
     * packStickers, so the two need not agree.
     */
    @SerializedName("pack_sticker_count")
    @Expose
    private Integer packStickerCount;
    @SerializedName("pack_publisher_website")
    @Expose
    private String packPublisherWebsite;
    @SerializedName("pack_publisher_email")
    @Expose
    private String packPublisherEmail;
    @SerializedName("pack_privacy_policy_website")
    @Expose
    private String packPrivacyPolicyWebsite;
    @SerializedName("pack_license_agreement_website")
    @Expose
    private String packLicenseAgreementWebsite;
    @SerializedName("pack_category")
    @Expose
    private String packCategory;
    /**
     * Holds the featured flag as raw text from the JSON; no conversion to boolean happens here.
     */
    @SerializedName("pack_is_featured")
    @Expose
    private String packIsFeatured;
    @SerializedName("pack_featured_banner_image")
    @Expose
    private String packFeaturedBannerImage;

    @SerializedName("pack_share_desc")
    private String packShareDesc;

    /**
     * Has no serialized name and starts at 0 until setType is called.
     */
    private int type;
    /**
     * Public field with no getter or setter; it starts null and is assigned directly.
     */
    public AdsZone adZone;

    public String getPackFeaturedBannerImage() {
        return packFeaturedBannerImage;
    }

    public String getPackId() {
        return packId;
    }

    public String getPackIsFeatured() {
        return packIsFeatured;
    }

    public String getPackLicenseAgreementWebsite() {
        return packLicenseAgreementWebsite;
    }

    public String getPackPrivacyPolicyWebsite() {
        return packPrivacyPolicyWebsite;
    }

    public String getPackPublisher() {
        return packPublisher;
    }

    public String getPackPublisherEmail() {
        return packPublisherEmail;
    }

    public String getPackPublisherWebsite() {
        return packPublisherWebsite;
    }

    public String getPackShareDesc() {
        return packShareDesc;
    }

    public List<PackSticker> getPackStickers() {
        return packStickers;
    }

    public String getPackTitle() {
        return packTitle;
    }

    public String getPackTrayIcon() {
        return packTrayIcon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
