// Stand-in for the APS AdMob adapter's custom event class (only named as the key of an extras bundle).
package com.amazon.admob_adapter;

public class APSAdMobCustomEvent {}
