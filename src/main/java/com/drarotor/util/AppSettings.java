/*
 * One process-wide instance reads and writes a private preferences file. Getters return a default
 * when a key is missing. Setters write through apply, which updates memory at once and saves to
 * disk in the background.
 */
package com.drarotor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.drarotor.vo.masterconfig.MasterConfigData;
import com.drarotor.vo.masterconfig.NewsPreference;

import java.util.List;

/**
 * The app's settings, kept in one SharedPreferences file. Objects are stored as Gson JSON.
 */
public class AppSettings {

    private static final String PREFS_NAME = "drarotor_settings";
    private static final String AUTO_PLAY = "AutoPlay";
    private static final String NOTIFICATION = "Notification";
    private static final String SETTING_VALUE = "SettingValue";
    private static final String PODCAST_ACTIVE = "PodcastActive";
    private static final String PODCAST_PLAYER_VISIBLE = "PodcastPlayerVisible";
    private static final String MASTER_CONFIG = "MasterConfigData";
    private static final String NEWS_PREFERENCES = "NewsPreferences";

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot build two
     * instances.
     */
    private static AppSettings instance;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private AppSettings(Context context) {
        // Uses the application context, so the context passed to the first getInstance call, even
        // an Activity, is not kept.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    /**
     * Each call returns a new editor; changes made on it are lost unless the caller calls apply or
     * commit.
     */
    public SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    public boolean isAutoPlayEnabled() {
        // When a key is missing, autoplay and notifications default to on, the setting value to 0
        // and the podcast player to hidden.
        return preferences.getBoolean(AUTO_PLAY, true);
    }

    public boolean isNotificationEnabled() {
        return preferences.getBoolean(NOTIFICATION, true);
    }

    public boolean isPushNotificationEnabled() {
        return isNotificationEnabled();
    }

    public void setNotificationEnabled(boolean enabled) {
        getEditor().putBoolean(NOTIFICATION, enabled).apply();
    }

    public int getSettingValue() {
        return preferences.getInt(SETTING_VALUE, 0);
    }

    public void setPodcastActive(boolean active) {
        getEditor().putBoolean(PODCAST_ACTIVE, active).apply();
    }

    public boolean isPodcastPlayerVisible() {
        return preferences.getBoolean(PODCAST_PLAYER_VISIBLE, false);
    }

    public MasterConfigData getMasterConfigData() {
        // With no stored config, getString returns null and Gson's fromJson returns null for it,
        // so callers must handle a null config.
        return gson.fromJson(preferences.getString(MASTER_CONFIG, null), MasterConfigData.class);
    }

    public void setMasterConfigData(MasterConfigData masterConfigData) {
        // Stores the whole object as one JSON string, replacing any earlier one.
        getEditor().putString(MASTER_CONFIG, gson.toJson(masterConfigData)).apply();
    }

    public void setNewsPreferences(List<NewsPreference> newsPreferences) {
        getEditor().putString(NEWS_PREFERENCES, gson.toJson(newsPreferences)).apply();
    }
}
