/*
 * Holds a poll id, a type and a count, and exposes only the count.
 */
package com.drarotor.vo.article.newsarticle;

public class PollLike {
    public Integer getCount() {
        return count;
    }

    private String ndId;
    private String type;
    private Integer count;
}
