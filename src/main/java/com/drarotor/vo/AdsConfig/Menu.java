/*
 * Pairs a menu type with its content URL as private strings.
 */
package com.drarotor.vo.AdsConfig;

public class Menu {

    private String menu_type;

    private String content_url;


}
