// Stand-in for the Taboola SDK's enum of dynamic property keys (obfuscated in the SDK); fromKey
// gives the constant named by a configuration key, UNKNOWN for any other key.
package com.taboola.android.utils;

public enum TBLDynamicKey {
  OVERRIDE_IMAGE_LOAD("overrideImageLoad"),
  FEATURE_FORCE_CLICK_ON_APP("shouldOpenClickOnPackage"),
  HOST_NAME("TBBaseHostOverride"),
  KEEP_VIEW_ID("keepViewId"),
  DISABLE_WIDGET_HEIGHT_LIMITATION("disableWidgetHeightLimitation"),
  DISABLE_ANR_HANDLER("disableAnrHandler"),
  DISABLE_LOCATION_COLLECTION("stopFunctionalityCL"),
  AUTO_COLLAPSE_ON_ERROR("autoCollapseOnError"),
  DETAILED_ERROR_CODES("detailedErrorCodes"),
  VISIBLE_CHECK_HIDDEN_WIDGET("visibleCheckHiddenWidget"),
  ENABLE_OMSDK("omsdk"),
  ENABLE_STORIES("enableStories"),
  SCROLL_SWITCH_ENABLED("scrollSwitchEnabled"),
  ALLOW_AUDIENCE_EXCHANGE_CLICK_OVERRIDE("allowAudienceExchangeClickOverride"),
  ALLOW_FILE_ACCESS("allowFileAccess"),
  SHOW_HOME_PAGE_DEBUG_UI("showHomePageDebugUI"),
  PBLOB("pblob"),
  DARK_MODE("darkMode"),
  UNKNOWN("");

  private final String key;

  TBLDynamicKey(String key) { this.key = key; }

  public static TBLDynamicKey fromKey(String key) {
    for (TBLDynamicKey k : values()) {
      if (k.key.equals(key)) return k;
    }
    return UNKNOWN;
  }
}
