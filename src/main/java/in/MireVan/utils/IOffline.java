/*
 * Defines a Serializable holder of string and integer lists as getter/setter pairs in three
 * groups: general, news and photo. Each setter takes a whole list. Because the type extends
 * Serializable, implementations need serializable list fields for the object to be written out.
 * Nothing in the interface ties the lists' lengths together.
 */
package in.MireVan.utils;

import java.io.Serializable;
import java.util.List;

public interface IOffline extends Serializable {

    List<String> getTitle();

    void setTitle(List<String> title);

    List<String>     getThumbnail();
    void setThumbnail(List<String> thumbnail);
    List<Integer> getStory_id() ;
    void setStory_id(List<Integer> story_id);

    List<String> getType() ;
    void setType(List<String> type);
    List<String> getUrl() ;
    void setUrl(List<String> url);


    //for News
    List<String> getNews_title();

    void setNews_title(List<String> news_title);

    List<String>     getNews_thumbnail();
    void setNews_thumbnail(List<String> news_thumbnail);
    List<Integer> getNews_story_id() ;
    void setNews_story_id(List<Integer> news_story_id);

    List<String> getNews_type() ;
    void setNews_type(List<String> news_type);
    List<String> getNews_url() ;
    void setNews_url(List<String> news_url);

    /**
     * Only the news group has a web URL list; the general and photo groups have no counterpart.
     */
    List<String> getWeb_url() ;
    void setWeb_url(List<String> web_url);


    //for photos

    List<String> getPhoto_title();

    void setPhoto_title(List<String> photo_title);

    List<String>     getPhoto_thumbnail();
    void setPhoto_thumbnail(List<String> photo_thumbnail);
    List<Integer> getPhoto_story_id() ;
    void setPhoto_story_id(List<Integer> photo_story_id);

    List<String> getPhoto_type() ;
    void setPhoto_type(List<String> photo_type);
    List<String> getPhoto_url() ;
    void setPhoto_url(List<String> photo_url);



}
