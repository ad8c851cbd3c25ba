package com.drarotor.vo.AdsConfig;

/**
 * The interstitial ad shown when the app is left (Gson model).
 */
public class AppExit {
}
