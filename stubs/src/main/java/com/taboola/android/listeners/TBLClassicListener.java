// Stand-in for the Taboola SDK's TBLClassicListener.
package com.taboola.android.listeners;

public interface TBLClassicListener {
  default void onAdReceiveSuccess() {}

  default void onAdReceiveFail(String error) {}

  default boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic, String customData) {
    return true;
  }

  default void onTaboolaWidgetOnTop() {}
}
