/*
 * Turns dynamic key constants into fixed string key names with one switch. Some names differ from
 * their constant, for example HOST_NAME gives "TBBaseHostOverride", so renaming a constant leaves
 * its key string unchanged. Constants without a case are logged and give an empty string.
 */
package app.config;

import com.taboola.android.utils.TBLLogger;

/**
 * Maps a property to the key name used to read its configuration value.
 */
public final class PropertyKeys {
    private static final String TAG = "d";

    /**
     * A null dynamicKey throws NullPointerException at the switch before any case is checked, so
     * callers must pass a constant.
     */
    public static String getPropertyKey(com.taboola.android.utils.TBLDynamicKey dynamicKey) {
        switch (dynamicKey) {
            case OVERRIDE_IMAGE_LOAD:
                return "overrideImageLoad";
            case FEATURE_FORCE_CLICK_ON_APP:
                return "shouldOpenClickOnPackage";
            case HOST_NAME:
                return "TBBaseHostOverride";
            case KEEP_VIEW_ID:
                return "keepViewId";
            case DISABLE_WIDGET_HEIGHT_LIMITATION:
                return "disableWidgetHeightLimitation";
            case DISABLE_ANR_HANDLER:
                return "disableAnrHandler";
            case DISABLE_LOCATION_COLLECTION:
                return "stopFunctionalityCL";
            case AUTO_COLLAPSE_ON_ERROR:
                return "autoCollapseOnError";
            case DETAILED_ERROR_CODES:
                return "detailedErrorCodes";
            case VISIBLE_CHECK_HIDDEN_WIDGET:
                return "visibleCheckHiddenWidget";
            case ENABLE_OMSDK:
                return "omsdk";
            case ENABLE_STORIES:
                return "enableStories";
            case SCROLL_SWITCH_ENABLED:
                return "scrollSwitchEnabled";
            case ALLOW_AUDIENCE_EXCHANGE_CLICK_OVERRIDE:
                return "allowAudienceExchangeClickOverride";
            case ALLOW_FILE_ACCESS:
                return "allowFileAccess";
            case SHOW_HOME_PAGE_DEBUG_UI:
                return "showHomePageDebugUI";
            // Every constant not listed above arrives here; callers get an empty string instead of
            // an exception and must treat empty as unrecognized.
            default:
                TBLLogger.e(TAG, String.format("Property %s not recognized.", dynamicKey.name()));
                return "";
        }
    }
}
