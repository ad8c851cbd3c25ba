/*
 * Holds a private list of Menu entries, with no accessors.
 */
package com.drarotor.vo.AdsConfig;

import java.util.List;

public class ContentUrl {

    private List<Menu> menu;
}
