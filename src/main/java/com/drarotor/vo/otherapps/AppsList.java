package com.drarotor.vo.otherapps;

/**
 * The reply listing the publisher's other apps (Gson model).
 */
public class AppsList {
}
