/*
 * Carries one public, mutable message string; it has no constructor arguments.
 */
package com.drarotor.vo.remoteconfig.interstitialAd;

public class InterstitialFetchEvent {
    public String message;
}
