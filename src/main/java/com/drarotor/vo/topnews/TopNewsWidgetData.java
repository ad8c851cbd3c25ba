/*
 * Holds an API URL, a blog id and a position as private fields, with no accessors or annotations.
 */
package com.drarotor.vo.topnews;

public class TopNewsWidgetData {
    private String apiUrl;
    private String blogId;
    private int position;
}
