package com.drarotor.vo.topnews.widget;

/**
 * One widget entry of a feed's widget list (Gson model).
 */
public class NWidget {
}
