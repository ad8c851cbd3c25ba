/*
 * Holds the body of one article response: plain string fields, nested objects such as listicles,
 * factoids, rating and author, and lists such as tags, highlights, buzz items, photos and polls,
 * all filled by Gson from the key on each field. The object can also cross Android components as a
 * Parcelable. writeToParcel lays out 22 strings first, then each list as a presence byte followed
 * by its items, and each single nested object through writeValue; the protected constructor,
 * reached through CREATOR, reads the same slots in the same order. Getters return the stored
 * references themselves, so a caller that edits a returned list changes this object.
 */
package com.drarotor.vo.article.newsarticle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.drarotor.vo.polls.PollsList;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_title")
    private String categoryTitle;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("large_image")
    private String largeImage;
    @SerializedName("image_credit")
    private String imageCredit;
    @SerializedName("image_caption")
    private String imageCaption;
    /**
     * Dates are kept as the strings the server sends; no parsing happens here.
     */
    @SerializedName("updated_datetime")
    private String updatedDatetime;

    @SerializedName("published_datetime")
    private String publishedDatetime;

    /**
     * Flags such as buzzflag, techflag and is_sponsored are strings, not booleans, and nothing
     * here converts them.
     */
    @SerializedName("buzzflag")
    private String buzzflag;
    @SerializedName("techflag")
    private String techflag;
    @SerializedName("location")
    private String location;
    @SerializedName("director")
    private String director;
    @SerializedName("movie_plot")
    private String moviePlot;
    /**
     * Public and filled from the "authors" key, while the single author below comes from the
     * separate "author" key; the two are independent and only author has a setter.
     */
    @SerializedName("authors")
    public List<Author> authors;

    @SerializedName("star_cast")
    private String starCast;
    @SerializedName("share_link")
    private String shareLink;
    /**
     * Comment count is a string as sent, not a number.
     */
    @SerializedName("comment_count")
    private String commentCount;

    @SerializedName("is_sponsored")
    private String isSponsored;

    @SerializedName("sponsored_icon")
    private String sponsoredIcon;

    @SerializedName("sponsored_url")
    private String sponsoredUrl;


    /**
     * Three forms of the description come from three keys: with embedded content, without HTML and
     * with HTML.
     */
    @SerializedName("desc_withembedded")
    private String descWithEmbedded;
    @SerializedName("desc_withouthtml")
    private String descWithouthtml;
    @SerializedName("desc_withhtml")
    private String descWithhtml;
    /**
     * Left null when the key is absent; the parcel format keeps that null apart from an empty
     * list.
     */
    @SerializedName("tag")
    private List<Tag> tag = null;


    @SerializedName("highlight")
    private List<Highlight> highlight = null;


    @SerializedName("listicles")
    private Listicles listicles;
    @SerializedName("factoids")
    private Factoids factoids;
    @SerializedName("buzz")
    private List<Buzz> buzz;
    @SerializedName("tech_photo_gallery")
    private List<TechPhotoGallery> techPhotoGallery;
    /**
     * Declared as ArrayList rather than List, and getTechPhotos hands out that same ArrayList
     * type.
     */
    @SerializedName("tech_photos")
    private ArrayList<TechPhotos> techPhotos;
    @SerializedName("tech_pros_cons")
    private TechProsCons techProsCons;
    @SerializedName("expert-chunk")
    private ExpertChunk expertChunk;
    /**
     * Entries are PollsList objects from the polls package, read back from a parcel with that
     * class's loader.
     */
    @SerializedName("polls")
    private List<PollsList> polls;
    @SerializedName("native_video")
    private ArrayList<NativeVideo> nativeVideo;
    @SerializedName("snappost")
    private Snappost snappost;
    @SerializedName("author")
    private Author author;

    @SerializedName("rating")
    private Rating rating;

    /**
     * Must mirror writeToParcel step for step. The first 22 reads are strings in the write order;
     * after that each list slot starts with one byte, and only 0x01 makes a new ArrayList and
     * fills it, while any other byte leaves the list null. Single objects come back through
     * readValue with their own class loader and are cast to the field type.
     */
    protected Data(Parcel in) {
        categoryId = in.readString();
        categoryTitle = in.readString();
        id = in.readString();
        title = in.readString();
        largeImage = in.readString();
        imageCredit = in.readString();
        imageCaption = in.readString();
        updatedDatetime = in.readString();
        publishedDatetime = in.readString();
        buzzflag = in.readString();
        techflag = in.readString();
        location = in.readString();
        director = in.readString();
        moviePlot = in.readString();
        starCast = in.readString();
        shareLink = in.readString();
        commentCount = in.readString();
        isSponsored = in.readString();
        sponsoredIcon = in.readString();
        sponsoredUrl = in.readString();
        descWithouthtml = in.readString();
        descWithhtml = in.readString();
        // Example: a tag list of two items was written as 0x01 then the list, so a new ArrayList
        // gets both; an empty list was written as 0x01 and zero items, giving an empty list; a
        // null list was written as 0x00, so tag stays null.
        if (in.readByte() == 0x01) {
            tag = new ArrayList<Tag>();
            in.readList(tag, Tag.class.getClassLoader());
        } else {
            tag = null;
        }
        if (in.readByte() == 0x01) {
            highlight = new ArrayList<Highlight>();
            in.readList(highlight, Highlight.class.getClassLoader());
        } else {
            highlight = null;
        }
        // readValue returns whatever writeValue stored, including null, so a missing listicles
        // object reads back as null; the cast needs the stored value to be a Listicles.
        listicles = (Listicles) in.readValue(Listicles.class.getClassLoader());
        factoids = (Factoids) in.readValue(Factoids.class.getClassLoader());
        if (in.readByte() == 0x01) {
            buzz = new ArrayList<Buzz>();
            in.readList(buzz, Buzz.class.getClassLoader());
        } else {
            buzz = null;
        }
        if (in.readByte() == 0x01) {
            techPhotoGallery = new ArrayList<TechPhotoGallery>();
            in.readList(techPhotoGallery, TechPhotoGallery.class.getClassLoader());
        } else {
            techPhotoGallery = null;
        }
        if (in.readByte() == 0x01) {
            techPhotos = new ArrayList<TechPhotos>();
            in.readList(techPhotos, TechPhotos.class.getClassLoader());
        } else {
            techPhotos = null;
        }
        // Same pattern as listicles and factoids: tech pros and cons, then expert chunk, each a
        // single value that may be null.
        techProsCons = (TechProsCons) in.readValue(TechProsCons.class.getClassLoader());
        expertChunk = (ExpertChunk) in.readValue(ExpertChunk.class.getClassLoader());
        // Polls follow expert chunk and come before author and rating; moving this block would
        // misalign both of those reads.
        if (in.readByte() == 0x01) {
            polls = new ArrayList<PollsList>();
            in.readList(polls, PollsList.class.getClassLoader());
        } else {
            polls = null;
        }
        author = (Author) in.readValue(Author.class.getClassLoader());
        rating = (Rating) in.readValue(Rating.class.getClassLoader());
    }

    /**
     * Rebuilds a Data through the protected constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    /**
     * Read-only rating object; Gson sets it from "rating" and the parcel carries it as the last
     * value.
     */
    public Rating getRating() {
        return rating;
    }

    /**
     * 
     * @return
     *     The shareLink
     */
    @SerializedName("share_link")
    public String getShareLink() {
        return shareLink;
    }

    public Snappost getSnappost() {
        return snappost;
    }

    public String getSponsoredIcon() {
        return sponsoredIcon;
    }

    /**
     * 
     * @return
     *     The starCast
     */
    @SerializedName("star_cast")
    public String getStarCast() {
        return starCast;
    }

    /**
     * 
     * @return
     *     The tag
     */
    @SerializedName("tag")
    public List<Tag> getTag() {
        return tag;
    }

    /**
     * 
     * @return
     *     The techPhotoGallery
     */
    @SerializedName("tech_photo_gallery")
    public List<TechPhotoGallery> getTechPhotoGallery() {
        return techPhotoGallery;
    }

    /**
     * 
     * @return
     *     The techPhotos
     */
    @SerializedName("tech_photos")
    public ArrayList<TechPhotos> getTechPhotos() {
        return techPhotos;
    }

    /**
     * 
     * @return
     *     The techProsCons
     */
    @SerializedName("tech_pros_cons")
    public TechProsCons getTechProsCons() {
        return techProsCons;
    }

    /**
     * 
     * @return
     *     The techflag
     */
    @SerializedName("techflag")
    public String getTechflag() {
        return techflag;
    }

    /**
     * 
     * @return
     *     The title
     */
    @SerializedName("title")
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @return
     *     The updatedDatetime
     */
    @SerializedName("updated_datetime")
    public String getUpdatedDatetime() {
        return updatedDatetime;
    }

    /**
     * The only setter in the class; the new author replaces the parsed one and is what getAuthor
     * returns and writeToParcel stores.
     */
    public void setAuthor(Author author){
        this.author = author;
    }

    public Author getAuthor() {
        return author;
    }

    /**
     * Returns the public authors list, which is separate from getAuthor's single value and may be
     * null when "authors" is absent.
     */
    public List<Author> getAuthors() {
        return authors;
    }

    /**
     * 
     * @return
     *     The buzz
     */
    @SerializedName("buzz")
    public List<Buzz> getBuzz() {
        return buzz;
    }

    /**
     * 
     * @return
     *     The buzzflag
     */
    @SerializedName("buzzflag")
    public String getBuzzflag() {
        return buzzflag;
    }

    /**
     * 
     * @return
     *     The categoryTitle
     */
    @SerializedName("category_title")
    public String getCategoryTitle() {
        return categoryTitle;
    }

    /**
     * 
     * @return
     *     The commentCount
     */
    @SerializedName("comment_count")
    public String getCommentCount() {
        return commentCount;
    }

    /**
     *
     * @return
     *     The descriptionWithembedded
     */

    public String getDescWithEmbedded() {
        return descWithEmbedded;
    }

    public String getDescWithhtml() {
        return descWithhtml;
    }

    /**
     * 
     * @return
     *     The descriptionWithouthtml
     */
    @SerializedName("desc_withouthtml")
    public String getDescWithouthtml() {
        return descWithouthtml;
    }

    /**
     * 
     * @return
     *     The director
     */
    @SerializedName("director")
    public String getDirector() {
        return director;
    }

    @SerializedName("expert-chunk")
    public ExpertChunk getExpertChunk() {
        return expertChunk;
    }

    @SerializedName("factoids")
    public Factoids getFactoids() {
        return factoids;
    }

    /**
     * 
     * @return
     *     The highlight
     */
    @SerializedName("highlight")
    public List<Highlight> getHighlight() {
        return highlight;
    }

    /**
     * 
     * @return
     *     The id
     */
    @SerializedName("id")
    public String getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The imageCaption
     */
    @SerializedName("image_caption")
    public String getImageCaption() {
        return imageCaption;
    }

    /**
     * 
     * @return
     *     The imageCredit
     */
    @SerializedName("image_credit")
    public String getImageCredit() {
        return imageCredit;
    }

    /**
     * 
     * @return
     *     The isSponsored
     */
    @SerializedName("is_sponsored")
    public String getIsSponsored() {
        return isSponsored;
    }

    /**
     * 
     * @return
     *     The largeImage
     */
    @SerializedName("large_image")
    public String getLargeImage() {
        return largeImage;
    }

    /**
     * 
     * @return
     *     The listicles
     */
    @SerializedName("listicles")
    public Listicles getListicles() {
        return listicles;
    }

    /**
     * 
     * @return
     *     The location
     */
    @SerializedName("location")
    public String getLocation() {
        return location;
    }

    /**
     * Writes in the order the Parcel constructor reads. Lists get a 0x00 byte when null, or a 0x01
     * byte followed by writeList, which sends each element through writeValue, so every element
     * type must be one Parcel can write, such as a Parcelable. An empty list writes 0x01 and zero
     * items and reads back as an empty list, not null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryTitle);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(largeImage);
        dest.writeString(imageCredit);
        dest.writeString(imageCaption);
        dest.writeString(updatedDatetime);
        dest.writeString(publishedDatetime);
        dest.writeString(buzzflag);
        dest.writeString(techflag);
        dest.writeString(location);
        dest.writeString(director);
        dest.writeString(moviePlot);
        dest.writeString(starCast);
        dest.writeString(shareLink);
        dest.writeString(commentCount);
        dest.writeString(isSponsored);
        dest.writeString(sponsoredIcon);
        dest.writeString(sponsoredUrl);
        dest.writeString(descWithouthtml);
        dest.writeString(descWithhtml);
        if (tag == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(tag);
        }
        if (highlight == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(highlight);
        }
        // writeValue records the value's type with it, so a null listicles or factoids is written
        // as a null marker and read back as null.
        dest.writeValue(listicles);
        dest.writeValue(factoids);
        if (buzz == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(buzz);
        }
        if (techPhotoGallery == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(techPhotoGallery);
        }
        if (techPhotos == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(techPhotos);
        }
        dest.writeValue(techProsCons);
        dest.writeValue(expertChunk);
        if (polls == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(polls);
        }
        // Author and rating close the parcel; anything added after them must also be read last in
        // the constructor.
        dest.writeValue(author);
        dest.writeValue(rating);
    }

    /**
     * 
     * @return
     *     The moviePlot
     */
    @SerializedName("movie_plot")
    public String getMoviePlot() {
        return moviePlot;
    }

    public ArrayList<NativeVideo> getNativeVideo() {
        return nativeVideo;
    }

    /**
     * 
     * @return
     *     The polls
     */
    @SerializedName("polls")
    public List<PollsList> getPolls() {
        return polls;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }
}
