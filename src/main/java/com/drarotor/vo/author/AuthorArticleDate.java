/*
 * Holds the "data" object of an author-article response: the list of news items plus a pagination
 * cap and count values, all kept as raw Strings.
 */
package com.drarotor.vo.author;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorArticleDate {

    @SerializedName("news")
    private List<AuthorArticleNews> authorArticleNews;
    @SerializedName("news_pagination_cap")
    private String newsPaginationCap;
    @SerializedName("author_id")
    private String authorId;
    @SerializedName("news_count")
    private String newsCount;
    @SerializedName("news_display_count")
    private String newsDisplayCount;

    /**
     * Gson runs this constructor and then sets only the keys it finds, so when "news" is absent
     * getAuthorArticleNews returns null.
     */
    public AuthorArticleDate() {
        this.authorArticleNews=null;
    }

    public List<AuthorArticleNews> getAuthorArticleNews() {
        return authorArticleNews;
    }

    public String getNewsPaginationCap() {
        return newsPaginationCap;
    }
}
