package com.drarotor.vo.topnews.widget;

/**
 * A native ad widget as the master config lists it (Gson model).
 */
public class NNativeMasterConfig {
}
