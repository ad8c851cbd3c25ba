// Stand-in for JW Player's PlayerState.
package com.longtailvideo.jwplayer.core;

public enum PlayerState { IDLE, BUFFERING, PLAYING, PAUSED }
