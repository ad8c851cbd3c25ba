package com.drarotor.vo.topnews;

/**
 * One section of the top-news reply (Gson model).
 */
public class TopNewsType {
}
