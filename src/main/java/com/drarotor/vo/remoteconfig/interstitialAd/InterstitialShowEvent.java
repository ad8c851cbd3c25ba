/*
 * Carries one message string, fixed at construction because the field is final.
 */
package com.drarotor.vo.remoteconfig.interstitialAd;

public class InterstitialShowEvent {
    public final String message;

    public InterstitialShowEvent(String message){
        this.message = message;
    }
}
