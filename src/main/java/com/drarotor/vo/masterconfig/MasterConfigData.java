package com.drarotor.vo.masterconfig;

import java.util.List;

/**
 * The master config the app keeps in its settings, with the reader's news preferences.
 */
public class MasterConfigData {

    private List<NewsPreference> newsPreferences;

    public void setNewsPreferences(List<NewsPreference> newsPreferences) {
        this.newsPreferences = newsPreferences;
    }
}
