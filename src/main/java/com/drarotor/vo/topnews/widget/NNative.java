package com.drarotor.vo.topnews.widget;

/**
 * The native ad widget of a top-news entry (Gson model).
 */
public class NNative {
}
