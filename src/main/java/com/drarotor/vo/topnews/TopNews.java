/*
 * Represents one item of the top-news feed as Gson reads it from JSON: story text and images,
 * category, media lists, polls, magazines, blog data and widget blocks. It also carries view-side
 * state such as header, ad zone, flags and type id, which code sets through setters or public
 * fields. Instances can pass through an Android Parcel, but writeToParcel and the Parcel
 * constructor carry only fourteen n-prefixed strings, header and the highlight list, in one fixed
 * order. Every other field comes back as null, false or 0 on the receiving side.
 */
package com.drarotor.vo.topnews;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drarotor.ui.photolist.AdsZone;
import com.drarotor.vo.article.newsarticle.Highlight;
import com.drarotor.vo.blogs.BlogData;
import com.drarotor.vo.news.NBlog;
import com.drarotor.vo.news.NewsOfflineData;
import com.drarotor.vo.polls.PollsList;
import com.drarotor.vo.topnews.widget.Carousal;
import com.drarotor.vo.topnews.widget.NNative;
import com.drarotor.vo.topnews.widget.NWidget;
import com.drarotor.vo.topnews.widget.StickerBase;

import java.util.ArrayList;
import java.util.List;

public class TopNews implements Parcelable {
    public static final String NEWS_BLOG = "news_blog";
    private static final String NEWS_IS_BLOG = "news_is_blog";
    /**
     * These public fields and isFirstAd have no Gson annotations and are not parcelled. Code
     * assigns them directly, and they reset to defaults after a Parcel round trip.
     */
    public int colorCode;
    public AdsZone adZone;
    public String pId;
    private boolean isFirstAd;
    public String dailyCapsuleMessage;
    public boolean isTopStory;
    /**
     * Rebuilds an item in exactly the order writeToParcel wrote it. Each readString consumes the
     * next string slot, so moving one read or write out of step shifts every later value into the
     * wrong field without any error; for example, swapping the title and description writes
     * silently swaps those two texts.
     */
    protected TopNews(Parcel in) {
        nId = in.readString();
        nType = in.readString();
        nIsDeveloping = in.readString();
        nIsSponsored = in.readString();
        nShareLink = in.readString();
        nTitle = in.readString();
        nDescription = in.readString();
        nPcategoryId = in.readString();
        nPcategoryName = in.readString();
        nCommentCount = in.readString();
        nSmallImage = in.readString();
        nLargeImage = in.readString();
        nImageCredit = in.readString();
        nUpdatedDatetime = in.readString();
        header = in.readString();
        // A marker byte says whether a highlight list follows. 0x01 means a list was written, and
        // any other value leaves newsHighlight null, which keeps null distinct from an empty list.
        if (in.readByte() == 0x01) {
            newsHighlight = new ArrayList<Highlight>();
            // readList adds the elements into the fresh list, using the Highlight class loader to
            // resolve each element's class.
            in.readList(newsHighlight, Highlight.class.getClassLoader());
        } else {
            newsHighlight = null;
        }
    }

    /**
     * An explicit no-arg constructor is required because declaring the Parcel constructor removes
     * the implicit default one; Gson instantiates through it when parsing.
     */
    public TopNews() {
    }

    public String getNewsIsBlog() {
        return newsIsBlog;
    }

    public NewsOfflineData getNewsOfflineData() {
        return newsOfflineData;
    }

    @SerializedName("n_is_blog")
    private String newsIsBlog;
    @SerializedName("n_offline_data")
    private NewsOfflineData newsOfflineData;
    @SerializedName("n_sticker")
    private StickerBase stickerBase;
    @SerializedName("n_native_widgets")
    private ArrayList<NWidget> n_native_widgets;
    @SerializedName("n_election_widgets")
    private ArrayList<NWidget> n_election_widgets;
    @Expose
    @SerializedName("n_carousal_widget")
    private Carousal nCarousalWidget;
    @SerializedName("n_blog")
    private NBlog newsBlog;
    /**
     * List fields that start as null stay null when their key is missing. As a result getPhoto,
     * getVideo, getPolls, getMagazine and getWidgets can return null rather than an empty list.
     */
    @Expose
    @SerializedName("n_photo")
    private List<NPhoto> nPhoto = null;
    @Expose
    @SerializedName("n_video")
    private List<Video> nVideo = null;
    @Expose
    @SerializedName("n_polls")
    private List<PollsList> nPolls = null;

    @Expose
    @SerializedName("n_rating")
    private List<Rating> nRating = null;
    @Expose
    @SerializedName("n_magazine")
    private List<Magazine> nMagazine = null;
    @Expose
    @SerializedName("n_widget")
    private List<NWidget> nWidgets = null;
    @Expose
    @SerializedName("n_native")
    private NNative nNativeWidget = null;
    @SerializedName("n_highlight")
    private List<Highlight> newsHighlight = null;
    @Expose
    @SerializedName("n_id")
    private String nId;
    @Expose
    @SerializedName("n_type")
    private String nType;
    @Expose
    @SerializedName("n_is_developing")
    private String nIsDeveloping;
    @Expose
    @SerializedName("n_is_sponsored")
    private String nIsSponsored;
    @Expose
    @SerializedName("n_share_link")
    private String nShareLink;
    @Expose
    @SerializedName("n_title")
    private String nTitle;
    @Expose
    @SerializedName("n_description")
    private String nDescription;
    @Expose
    @SerializedName("n_pcategory_id")
    private String nPcategoryId;
    @Expose
    @SerializedName("n_pcategory_name")
    private String nPcategoryName;
    @Expose
    @SerializedName("n_comment_count")
    private String nCommentCount;
    @Expose
    @SerializedName("n_small_image")
    private String nSmallImage;
    @Expose
    @SerializedName("n_large_image")
    private String nLargeImage;
    @Expose
    @SerializedName("n_image_credit")
    private String nImageCredit;
    @Expose
    @SerializedName("n_updated_datetime")
    private String nUpdatedDatetime;
    /**
     * These fields have no Gson annotations and are set through setters: poll, the gallery and
     * video flags, header, category id, type id and blog data. Only header among them is written
     * to a Parcel.
     */
    private PollsList poll;
    private boolean showPhotoGallery;
    private boolean showVideoPlay;
    private String header;
    private String newsCategoryId;
    private int newsTypeId;
    private BlogData blogData;
    /**
     * Android reads this static CREATOR to rebuild TopNews objects from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<TopNews> CREATOR = new Creator<TopNews>() {
        @Override
        public TopNews createFromParcel(Parcel in) {
            return new TopNews(in);
        }

        @Override
        public TopNews[] newArray(int size) {
            return new TopNews[size];
        }
    };

    public int getNewsTypeId() {
        return newsTypeId;
    }

    public PollsList getPoll() {
        return poll;
    }

    public StickerBase getStickerBase() {
        return stickerBase;
    }

    public Carousal getCarousalWidget() {
        return nCarousalWidget;
    }

    public NNative getNativeWidget() {
        return nNativeWidget;
    }

    public List<NWidget> getWidgets() {
        return nWidgets;
    }

    public boolean isFirstAd() {
        return isFirstAd;
    }

    public boolean isShowPhotoGallery() {
        return showPhotoGallery;
    }

    public boolean isShowVideoPlay() {
        return showVideoPlay;
    }

    public void setBlogData(BlogData blogData) {
        this.blogData = blogData;
    }

    public void setFirstAd(boolean firstAd) {
        isFirstAd = firstAd;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * The short-named setters and getters map onto the n-prefixed JSON fields; for example,
     * setTitle writes nTitle, which is one of the parcelled strings.
     */
    public void setCommentCount(String nCommentCount) {
        this.nCommentCount = nCommentCount;
    }

    public void setDescription(String nDescription) {
        this.nDescription = nDescription;
    }

    public void setId(String nId) {
        this.nId = nId;
    }

    public void setIsSponsored(String nIsSponsored) {
        this.nIsSponsored = nIsSponsored;
    }

    public void setLargeImage(String nLargeImage) {
        this.nLargeImage = nLargeImage;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this item;
     * setVideo behaves the same way.
     */
    public void setMagazine(List<Magazine> nMagazine) {
        this.nMagazine = nMagazine;
    }

    public void setPcategoryId(String nPcategoryId) {
        this.nPcategoryId = nPcategoryId;
    }

    public void setPcategoryName(String nPcategoryName) {
        this.nPcategoryName = nPcategoryName;
    }

    public void setShareLink(String nShareLink) {
        this.nShareLink = nShareLink;
    }

    public void setSmallImage(String nSmallImage) {
        this.nSmallImage = nSmallImage;
    }

    public void setTitle(String nTitle) {
        this.nTitle = nTitle;
    }

    public void setType(String nType) {
        this.nType = nType;
    }

    /**
     * Returns the public adZone field, which other code can also assign directly.
     */
    public AdsZone getAdZone() {
        return adZone;
    }

    public void setUpdatedDatetime(String nUpdatedDatetime) {
        this.nUpdatedDatetime = nUpdatedDatetime;
    }

    public BlogData getBlogData() {
        return blogData;
    }

    public void setVideo(List<Video> nVideo) {
        this.nVideo = nVideo;
    }

    public String getHeader() {
        return header;
    }

    public void setElectionWidgets(ArrayList<NWidget> n_election_widgets) {
        this.n_election_widgets = n_election_widgets;
    }

    public List<Highlight> getNewsHighlight() {
        return newsHighlight;
    }

    public void setNewsCategoryId(String newsCategoryId) {
        this.newsCategoryId = newsCategoryId;
    }

    public String getCommentCount() {
        return nCommentCount;
    }

    public String getDescription() {
        return nDescription;
    }

    public String getId() {
        return nId;
    }

    public void setNewsTypeId(int newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public String getIsSponsored() {
        return nIsSponsored;
    }

    public String getLargeImage() {
        return nLargeImage;
    }

    public void setPoll(PollsList poll) {
        this.poll = poll;
    }

    public List<Magazine> getMagazine() {
        return nMagazine;
    }

    public String getPcategoryId() {
        return nPcategoryId;
    }

    public String getPcategoryName() {
        return nPcategoryName;
    }

    public void setShowPhotoGallery(boolean showPhotoGallery) {
        this.showPhotoGallery = showPhotoGallery;
    }

    public List<NPhoto> getPhoto() {
        return nPhoto;
    }

    public void setShowVideoPlay(boolean showVideoPlay) {
        this.showVideoPlay = showVideoPlay;
    }

    public List<PollsList> getPolls() {
        return nPolls;
    }

    public void setStickerBase(StickerBase stickerBase) {
        this.stickerBase = stickerBase;
    }

    public String getShareLink() {
        return nShareLink;
    }

    public void setCarousalWidget(Carousal carousalWidget) {
        nCarousalWidget = carousalWidget;
    }

    public String getSmallImage() {
        return nSmallImage;
    }

    public String getTitle() {
        return nTitle;
    }

    public void setNativeWidget(NNative nNativeWidget) {
        this.nNativeWidget = nNativeWidget;
    }

    public void setWidgets(List<NWidget> nWidgets) {
        this.nWidgets = nWidgets;
    }

    public String getType() {
        return nType;
    }

    public String getUpdatedDatetime() {
        return nUpdatedDatetime;
    }

    public List<Video> getVideo() {
        return nVideo;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same order that the Parcel constructor reads them; the flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nId);
        dest.writeString(nType);
        dest.writeString(nIsDeveloping);
        dest.writeString(nIsSponsored);
        dest.writeString(nShareLink);
        dest.writeString(nTitle);
        dest.writeString(nDescription);
        dest.writeString(nPcategoryId);
        dest.writeString(nPcategoryName);
        dest.writeString(nCommentCount);
        dest.writeString(nSmallImage);
        dest.writeString(nLargeImage);
        dest.writeString(nImageCredit);
        dest.writeString(nUpdatedDatetime);
        dest.writeString(header);
        // The marker byte lets the reader recreate null rather than an empty list. writeList then
        // writes each Highlight through Parcel.writeValue, which throws at run time if an element
        // is not a type Parcel supports.
        if (newsHighlight == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(newsHighlight);
        }
    }

    public ArrayList<NWidget> getElectionWidgets() {
        return n_election_widgets;
    }

    public NBlog getNewsBlog() {
        return newsBlog;
    }

    public String getNewsCategoryId() {
        return newsCategoryId;
    }
}
