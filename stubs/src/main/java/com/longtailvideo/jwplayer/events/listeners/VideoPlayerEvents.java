// Stand-in for JW Player's VideoPlayerEvents listener interfaces.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.core.PlayerState;

public interface VideoPlayerEvents {
  interface OnPlayListener { void onPlay(PlayerState oldState); }

  interface OnPauseListener { void onPause(PlayerState oldState); }

  interface OnSeekListener { void onSeek(int position, int offset); }

  interface OnCompleteListener { void onComplete(); }

  interface OnBufferListener { void onBuffer(PlayerState oldState); }

  interface OnFullscreenListener { void onFullscreen(boolean fullscreen); }
}
