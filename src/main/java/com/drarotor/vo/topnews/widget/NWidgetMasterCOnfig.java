package com.drarotor.vo.topnews.widget;

/**
 * A widget as the master config describes it (Gson model).
 */
public class NWidgetMasterCOnfig {
}
