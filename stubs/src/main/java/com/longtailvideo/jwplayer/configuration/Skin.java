// Stand-in for JW Player's Skin.
package com.longtailvideo.jwplayer.configuration;

public enum Skin { SEVEN }
