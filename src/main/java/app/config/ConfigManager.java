package app.config;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import common.ConfigListener;
import common.ContextProvider;

import com.taboola.android.global_components.diag.gueh.exception.TBLGlobalUncaughtExceptionHandler;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.utils.TBLSdkDetailsHelper;
import com.taboola.android.utils.TBLLogger;
import com.taboola.android.utils.TBLSharedPrefUtil;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import events.EventsManager;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one parsed configuration in memory. Once any value has been read from it, cached reloads
 * stop, so readers keep seeing one consistent set of values.
 */
public class ConfigManager {
    private final static String TAG = "ConfigManager";

    private Context context;
    private TBLNetworkManager networkManager;
    /**
     * A concurrent queue lets listeners be added or removed while a notify loop iterates. A
     * listener added twice is notified twice.
     */
    private ConcurrentLinkedQueue<ConfigListener> listeners;

    private JSONObject config;
    /**
     * Set by the first read that finds a placement or default object. After that, loadCachedConfig
     * never replaces config.
     */
    private boolean configUsed;

    public ConfigManager(TBLNetworkManager networkManager, TBLGlobalUncaughtExceptionHandler gueh,
                         EventsManager eventsManager) {
        this.context = ContextProvider.getInstance().getContext();
        this.networkManager = networkManager;

        listeners = new ConcurrentLinkedQueue<>();

        // Loading and handler setup happen only after a response that parses as JSON. With an
        // empty publisher nothing is fetched and neither callback runs, so handlers keep their own
        // settings.
        fetchConfigFromRemote(new ConfigCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                loadConfig();
                setupGlobalHandlers(gueh, eventsManager);
            }

            @Override
            public void onConfigError(ConfigError error) {
                TBLLogger.e(TAG, "TaboolaImpl | internalGlobalInit | TaboolaConfigResponse error: " + error);
            }
        });
    }

    /**
     * Keys matched here always get the caller's default in getConfigValue.
     */
    private boolean isPblobOrDarkMode(String key) {
        com.taboola.android.utils.TBLDynamicKey dk = com.taboola.android.utils.TBLDynamicKey.fromKey(key);
        return dk.equals(com.taboola.android.utils.TBLDynamicKey.PBLOB) || dk.equals(com.taboola.android.utils.TBLDynamicKey.DARK_MODE);
    }

    /**
     * Constructs a URL string using the provided publisher and user IDs.
     *
     * @param publisher The publisher ID.
     * @param userId    The user ID.
     * @return The constructed URL string.
     * @throws Exception If an error occurs while constructing the URL.
     */
    private String buildConfigUrl(String publisher, String userId) throws Exception {
        // The empty-publisher check sits inside the try, so every failure leaves with the same
        // message and the original cause is dropped.
        try {
            if (TextUtils.isEmpty(publisher))
                throw new Exception("Unable to create configuration URL");

            // The user id is rewritten by toTciId before it goes into the query.
            return String.format("https://cdn.taboola.com/mobile-config/%s/confV1_0/taboolaConfig.json?ui=%s&appv=%s&sdkv" +
                            "=%s&osv=%s", publisher, toTciId(userId),
                    Uri.encode(TBLSdkDetailsHelper.getAppVersion(context)), Uri.encode("4.0.5"),
                    Uri.encode(Build.VERSION.RELEASE));
        } catch (Exception e) {
            throw new Exception("Unable to create configuration URL");
        }
    }

    /**
     * Refreshes the configuration data.
     */
    private void refreshConfig() {
        // With no callback, the result reaches only listeners. Nothing here parses the saved
        // response into config.
        fetchConfigFromRemote(null);
    }

    /**
     * Fetches configuration data from a remote location.
     *
     * @param callback The callback to handle the fetched configuration data.
     */
    private void fetchConfigFromRemote(final ConfigCallback callback) {
        String publisher = TBLSharedPrefUtil.getPublisher(context);
        // An empty publisher stops the fetch with no callback and no listener notification.
        if (TextUtils.isEmpty(publisher)) {
            TBLLogger.d(TAG, "getConfigFromRemote | publisher is N/A. Will not fetch configuration.");
            return;
        }

        TBLLogger.d(TAG, "getConfigFromRemote | publisher = " + publisher);
        HttpManager httpManager = networkManager.getHttpManager();
        String uuid = TBLSharedPrefUtil.getUserId(context);
        // A new random id is made only when none comes back for this context.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            TBLSharedPrefUtil.setUserId(context, uuid);
        }

        String url;
        try {
            url = buildConfigUrl(publisher, uuid);
        } catch (Exception e) {
            // The callback is told first, then listeners, with the same message.
            if (callback != null) callback.onConfigError(new ConfigError(e.getMessage()));
            notifyError(e.getMessage());
            return;
        }

        TBLLogger.d(TAG, "getConfigFromRemote: " + url);
        httpManager.get(url, new HttpManager.NetworkResponse() {
            @Override
            public void onError(HttpError error) {
                if (callback != null) callback.onConfigError(new ConfigError(error.mMessage));
                notifyError(error.mMessage);
            }

            @Override
            public void onResponse(HttpResponse response) {
                try {
                    // This is parsed only to validate it; the raw text is what gets saved.
                    new JSONObject(response.mMessage);
                } catch (JSONException e) {
                    // Invalid JSON replaces the saved text with an empty string, so a later cached
                    // load reports that nothing is loaded.
                    saveConfig("");
                    if (callback != null) callback.onConfigError(new ConfigError(e.getMessage()));
                    notifyError(e.getMessage());
                    return;
                }

                // The whole response is saved; parseConfig later keeps only its inner
                // configuration object.
                saveConfig(response.mMessage);
                if (callback != null) callback.onResponse(response);
                notifyLoaded();
            }
        });
    }


    /**
     * Loads the cached configuration data.
     *
     * @param forceReload Whether to re-read the cached configuration even if one is already loaded.
     * @return Whether a configuration is loaded.
     */
    private boolean loadCachedConfig(boolean forceReload) {
        boolean loaded = false;

        // Once a value has been read, the in-memory config is kept even when forceReload is true.
        if (configUsed) {
            TBLLogger.d(TAG, "Someone already used a value from ConfigManager, not loading new configuration.");
            return loaded;
        }

        // A null config means nothing has been parsed yet, or the last parse failed.
        if (forceReload || config == null) {
            String json = TBLSharedPrefUtil.getConfig(context);
            if (TextUtils.isEmpty(json)) {
                TBLLogger.e(TAG, "Cached configuration is empty");
                return loaded;
            }

            // May set config to null when the text is not JSON or lacks the inner object, and the
            // method then returns false.
            config = parseConfig(json);
        }

        if (config != null) {
            loaded = true;
        }
        return loaded;
    }

    /**
     * @param userId user id
     * @return user id with its first three characters replaced by "tci"
     */
    private String toTciId(String userId) {
        // Null or empty ids become an empty string.
        if (TextUtils.isEmpty(userId)) return "";

        // Replace the first three characters with tci
        if (userId.length() >= 3) {
            userId = "tci" + userId.substring(3);
        }

        // Example: "abcdef" becomes "tcidef", while "ab" is returned as is.
        return userId;
    }

    private void notifyError(String error) {
        for (ConfigListener listener : listeners) {
            listener.onError(error);
        }
    }

    private void notifyLoaded() {
        for (ConfigListener listener : listeners) {
            listener.onConfigLoaded();
        }
    }

    /**
     * Parses a JSON string and returns the "taboolaConfig" JSONObject.
     *
     * @param string The JSON string to parse.
     * @return The "taboolaConfig" JSONObject, or null if an error occurs.
     */
    private JSONObject parseConfig(String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            // Returns null when the key is missing or does not hold an object.
            return jsonObject.optJSONObject("taboolaConfig");
        } catch (JSONException e) {
            Log.e(TAG, "parseJson | JSONException: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "parseJson | NullPointerException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "parseJson | error: " + e.getMessage());
        }
        return null;
    }


    /**
     * Sets the publisher ID in the application context and refreshes the configuration.
     *
     * @param publisher The new publisher ID to set.
     */
    public void setPublisherId(String publisher) {
        String currentPublisher = TBLSharedPrefUtil.getPublisher(context);

        if (TextUtils.isEmpty(currentPublisher)) {
            currentPublisher = "";
        }

        // Null, empty or unchanged publishers are ignored, so no refresh runs.
        if (!TextUtils.isEmpty(publisher) && !publisher.equals(currentPublisher)) {
            TBLSharedPrefUtil.setPublisher(context, publisher);
            refreshConfig();
        }
    }

    /**
     * Adds a configuration listener to the list of listeners.
     *
     * @param listener The configuration listener to be added.
     */
    public void addListener(ConfigListener listener) {
        // Duplicates are kept, and removeListener deletes only one occurrence.
        listeners.add(listener);
    }

    /**
     * Removes a configuration listener from the list of listeners.
     *
     * @param listener The configuration listener to be removed.
     */
    public void removeListener(ConfigListener listener) {
        listeners.remove(listener);
    }

    /**
     * Retrieves an integer value from the configuration.
     *
     * @param key      The key associated with the integer value.
     * @param fallback The fallback value to return if the key is not found.
     * @return The integer value from the configuration, or the fallback value.
     */
    public int getIntValue(String key, int fallback) {
        // The fallback applies only when the key is missing. A stored value that is not a whole
        // number throws NumberFormatException.
        return Integer.valueOf(getConfigValue(null, key, String.valueOf(fallback)));
    }

    /**
     * Retrieves a long value from the configuration.
     *
     * @param key      The key associated with the long value.
     * @param fallback The fallback value to return if the key is not found.
     * @return The long value from the configuration, or the fallback value.
     */
    public long getLongValue(String key, long fallback) {
        // Same rule as getIntValue, parsed with Long.parseLong.
        return Long.parseLong(getConfigValue(null, key, String.valueOf(fallback)));
    }

    /**
     * Retrieves a string value from the configuration.
     *
     * @param key      The key associated with the string value.
     * @param fallback The fallback value to return if the key is not found.
     * @return The string value from the configuration, or the fallback value.
     */
    public String getStringValue(String key, String fallback) {
        return getConfigValue(null, key, fallback);
    }

    /**
     * Gets the configuration value for a given key within a specified placement.
     *
     * @param placement    The placement identifier.
     * @param key          The configuration key.
     * @param defaultValue The default value to return if the key is not found.
     * @return The configuration value or the default value if not found.
     */
    public String getConfigValue(String placement, String key, String defaultValue) {
        // Lookup order is a non-empty placement value, then "placementDefault", then defaultValue.
        // For example, with {"p1":{"k":"5"},"placementDefault":{"k":"3"}}, ("p1","k","0") gives
        // "5", ("p2","k","0") gives "3", and without "placementDefault" the result is "0".
        try {
            if (isPblobOrDarkMode(key)) {
                return defaultValue;
            }

            if (config != null) {
                // Check per placement configuration
                JSONObject placementObject = null;
                if (placement != null) placementObject = config.optJSONObject(placement);
                if (placementObject != null) {
                    final String placementValue = placementObject.optString(key, null);
                    if (!TextUtils.isEmpty(placementValue)) {
                        configUsed = true;
                        return placementValue;
                    }
                }

                // Check default placement configuration
                JSONObject defaultObject = config.optJSONObject("placementDefault");
                if (defaultObject != null) {
                    // Marks the config as used even when the key is absent and defaultValue is
                    // returned.
                    configUsed = true;
                    return defaultObject.optString(key, defaultValue);
                }
            }

            return defaultValue;
        } catch (Exception e) {
            Log.e(TAG, "getConfigValue | error: " + e.getMessage());
            return defaultValue;
        }
    }

    /**
     * Gets a boolean value from the configuration for a given key within a specified placement.
     *
     * @param placement The placement identifier.
     * @param key       The configuration key.
     * @param def       The default value to return if the key is not found.
     * @return The boolean configuration value or the default value if not found.
     */
    public boolean getBooleanValue(String placement, String key, boolean def) {
        // Any stored text other than "true" (in any case) reads as false, not as the default.
        return Boolean.parseBoolean(getConfigValue(placement, key, String.valueOf(def)));
    }

    /**
     * Gets a boolean value from the configuration with a default value.
     *
     * @param key The configuration key.
     * @param def The default value to return if the key is not found.
     * @return The boolean configuration value or the default value if not found.
     */
    public boolean getBooleanDefault(String key, boolean def) {
        return getBooleanValue(null, key, def);
    }

    public JSONObject getConfig() {
        return config;
    }

    public String getConfigAsString() {
        // Null means no config; an empty string means toString failed.
        if (config == null) return null;

        try {
            return config.toString();
        } catch (Exception e) {
            TBLLogger.e(TAG, "getConfigurationAsJsonString | " + e.getMessage());

            // Return empty string as a fail-safe scenario
            return "";
        }
    }

    public String getTopLevelString(String key, String defaultValue) {
        // Reads only the top level of the parsed object, not placement objects.
        if (config == null) return defaultValue;

        return config.optString(key, defaultValue);
    }

    // Dependencies Setup:
    public void setupGlobalHandlers(TBLGlobalUncaughtExceptionHandler gueh, EventsManager eventsManager) {
        // Gueh
        if (gueh != null) {
            // Reads here mark the config as used, which stops later cached reloads.
            boolean enabled = getBooleanDefault("setGUEH", true);
            gueh.setEnabled(enabled);
        } else {
            TBLLogger.e(TAG, "Trying to setup GUEH but it's null.");
        }

        // Event manager
        if (eventsManager != null) {
            boolean enabled = getBooleanDefault("eventsManagerEnable", true);
            eventsManager.setEnabled(enabled);
            // The current size is the fallback, so a missing key keeps it. A non-numeric value
            // throws out of this method.
            int maxQueue = getIntValue("eventsManagerMaxQueue", eventsManager.getMaxQueueSize());
            eventsManager.setMaxQueueSize(maxQueue);
        } else {
            TBLLogger.e(TAG, "Trying to setup EventsManager, but it's null.");
        }
    }

    /**
     * Loads the cached configuration if none is loaded yet.
     *
     * @return is configuration correctly loaded
     */
    public boolean loadConfig() {
        // Does nothing if a config is already in memory, and returns whether one is.
        return loadCachedConfig(false);
    }

    /**
     * Saves the configuration data as a JSON string.
     *
     * @param json The configuration data in JSON format.
     */
    void saveConfig(String json) {
        TBLLogger.d(TAG, json);
        TBLSharedPrefUtil.setConfig(context, json);
    }

    /**
     * Sets a default configuration value.
     *
     * @param key   Key name.
     * @param value Value.
     */
    public void setDefaultValue(String key, String value) {
        setValue(null, key, value);
    }

    /**
     * Sets a configuration value for a specific placement.
     *
     * @param placement Placement name (optional).
     * @param key       Key name.
     * @param value     Value.
     */
    public void setValue(String placement, String key, String value) {
        try {
            // Values set here live only in memory: saveConfig is not called and configUsed is left
            // unchanged.
            if (config == null) config = new JSONObject();

            // A null or empty placement takes the default branch.
            if (!TextUtils.isEmpty(placement)) {
                // Placement strategy
                JSONObject placementObject = config.optJSONObject(placement);
                if (placementObject == null) placementObject = new JSONObject();

                // put replaces any existing value for the same key.
                placementObject.put(key, value);
                config.put(placement, placementObject);
            } else {
                // Default strategy
                JSONObject defaultObject = config.optJSONObject("placementDefault");
                if (defaultObject == null) defaultObject = new JSONObject();

                defaultObject.put(key, value);
                config.put("placementDefault", defaultObject);
            }
        } catch (Exception e) {
            Log.e(TAG, "set | Error: " + e.getMessage());
        }
    }

    /**
     * Sets a boolean value for a specific placement.
     *
     * @param placement Placement name (optional).
     * @param key       Key name.
     * @param value     Value.
     */
    public void setBooleanValue(String placement, String key, boolean value) {
        setValue(placement, key, String.valueOf(value));
    }

    /**
     * Sets a default boolean configuration value.
     *
     * @param key   Key name.
     * @param value Value.
     */
    public void setDefaultBooleanValue(String key, boolean value) {
        setDefaultValue(key, String.valueOf(value));
    }
}
