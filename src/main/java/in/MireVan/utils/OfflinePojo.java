/*
 * Implements IOffline with sixteen list fields in general, news and photo groups. Each field
 * starts as an empty ArrayList, so a getter returns null only after a setter was given null.
 * Serializing the object writes these lists, so any list passed to a setter must itself be
 * serializable.
 */
package in.MireVan.utils;

import java.util.ArrayList;
import java.util.List;

public class OfflinePojo implements IOffline {

    /**
     * Fields are package-private, so classes in in.MireVan.utils can read and replace them
     * directly, bypassing the setters.
     */
    List<String>title=new ArrayList<String>();
    List<String>thumbnail=new ArrayList<>();
    /**
     * Holds boxed Integers; a null element throws NullPointerException when unboxed into an int.
     */
    List<Integer>story_id=new ArrayList<>();
    List<String>type=new ArrayList<>();
    List<String>url=new ArrayList<>();

    /**
     * Nothing keeps these sizes equal, so an index valid in news_title may be out of range in
     * news_url.
     */
    List<String>news_title=new ArrayList<String>();
    List<String>news_thumbnail=new ArrayList<>();
    List<Integer>news_story_id=new ArrayList<>();
    List<String>news_type=new ArrayList<>();
    List<String>news_url=new ArrayList<>();
    List<String>web_url=new ArrayList<>();

    /**
     * The photo group mirrors the general group and has no web URL list.
     */
    List<String>photo_title=new ArrayList<String>();
    List<String>photo_thumbnail=new ArrayList<>();
    List<Integer>photo_story_id=new ArrayList<>();
    List<String>photo_type=new ArrayList<>();
    List<String>photo_url=new ArrayList<>();

    @Override
    public List<String> getTitle() {
        // Returns the stored list itself, so a caller's add or remove changes this object.
        return title;
    }

    @Override
    public void setTitle(List<String> title) {
        // Accepts null, after which getTitle returns null instead of an empty list.
        this.title = title;
    }

    @Override
    public List<String> getThumbnail() {
        return thumbnail;
    }

    @Override
    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public List<Integer> getStory_id() {
        return story_id;
    }

    @Override
    public void setStory_id(List<Integer> story_id) {
        this.story_id = story_id;
    }

    @Override
    public List<String> getType() {
        return type;
    }

    @Override
    public void setType(List<String> type) {
        this.type = type;
    }

    @Override
    public List<String> getUrl() {
        return url;
    }

    @Override
    public void setUrl(List<String> url) {
        this.url = url;
    }


    //NEWS

    @Override
    public List<String> getNews_title() {
        return news_title;
    }

    @Override
    public void setNews_title(List<String> news_title) {
        this.news_title = news_title;
    }

    @Override
    public List<String> getNews_thumbnail() {
        return news_thumbnail;
    }

    @Override
    public void setNews_thumbnail(List<String> news_thumbnail) {
        this.news_thumbnail = news_thumbnail;
    }

    @Override
    public List<Integer> getNews_story_id() {
        return news_story_id;
    }

    @Override
    public void setNews_story_id(List<Integer> news_story_id) {
        this.news_story_id = news_story_id;
    }

    @Override
    public List<String> getNews_type() {
        return news_type;
    }

    @Override
    public void setNews_type(List<String> news_type) {
        this.news_type = news_type;
    }

    @Override
    public List<String> getNews_url() {
        return news_url;
    }

    @Override
    public void setNews_url(List<String> news_url) {
        this.news_url = news_url;
    }

    @Override
    public List<String> getWeb_url() {
        return web_url;
    }

    /**
     * Replaces web_url, the one list with no counterpart in the other groups.
     */
    @Override
    public void setWeb_url(List<String> web_url) {
        this.web_url = web_url;
    }

    //PHOTOS


    @Override
    public List<String> getPhoto_title() {
        return photo_title;
    }

    @Override
    public void setPhoto_title(List<String> photo_title) {
        this.photo_title = photo_title;
    }

    @Override
    public List<String> getPhoto_thumbnail() {
        return photo_thumbnail;
    }

    @Override
    public void setPhoto_thumbnail(List<String> photo_thumbnail) {
        this.photo_thumbnail = photo_thumbnail;
    }

    @Override
    public List<Integer> getPhoto_story_id() {
        return photo_story_id;
    }

    @Override
    public void setPhoto_story_id(List<Integer> photo_story_id) {
        this.photo_story_id = photo_story_id;
    }

    @Override
    public List<String> getPhoto_type() {
        return photo_type;
    }

    @Override
    public void setPhoto_type(List<String> photo_type) {
        this.photo_type = photo_type;
    }

    @Override
    public List<String> getPhoto_url() {
        return photo_url;
    }

    /**
     * The given list becomes the stored list, so a later clear() by the caller empties photo_url
     * too.
     */
    @Override
    public void setPhoto_url(List<String> photo_url) {
        this.photo_url = photo_url;
    }
}
