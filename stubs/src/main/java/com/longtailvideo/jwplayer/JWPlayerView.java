// Stand-in for JW Player's JWPlayerView: keeps its playlist and play state and tells its listeners; decodes no media.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.widget.FrameLayout;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.configuration.Skin;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import java.util.ArrayList;
import java.util.List;

public class JWPlayerView extends FrameLayout {
  private final List<PlaylistItem> playlist = new ArrayList<>();
  private final List<VideoPlayerEvents.OnPlayListener> playListeners = new ArrayList<>();
  private final List<VideoPlayerEvents.OnPauseListener> pauseListeners = new ArrayList<>();
  private final List<VideoPlayerEvents.OnFullscreenListener> fullscreenListeners = new ArrayList<>();
  private PlayerState state = PlayerState.IDLE;
  private FullscreenHandler fullscreenHandler;
  private boolean fullscreen;

  public JWPlayerView(Context context, PlayerConfig config) {
    // The config is ignored, whereas JW Player sets the player up from it.
    super(context);
  }

  public void load(PlaylistItem item) {
    playlist.clear();
    playlist.add(item);
  }

  public List<PlaylistItem> getPlaylist() { return playlist; }

  /**
   * Always 0, where JW Player gives the index of the current item.
   */
  public int getPlaylistIndex() { return 0; }

  public PlaylistItem getPlaylistItem(int index) { return index < playlist.size() ? playlist.get(index) : null; }

  public void play(boolean play) {
    PlayerState old = state;
    state = play ? PlayerState.PLAYING : PlayerState.PAUSED;
    if (play) for (VideoPlayerEvents.OnPlayListener l : playListeners) l.onPlay(old);
    else for (VideoPlayerEvents.OnPauseListener l : pauseListeners) l.onPause(old);
  }

  public void stop() { state = PlayerState.IDLE; }

  public void onPause() {
    if (state == PlayerState.PLAYING) play(false);
  }

  public void onResume() {}

  public void onDestroy() { stop(); }

  public void setFullscreenHandler(FullscreenHandler handler) { fullscreenHandler = handler; }

  public void setFullscreen(boolean fullscreen, boolean allowRotation) {
    if (this.fullscreen == fullscreen) return;
    this.fullscreen = fullscreen;
    if (fullscreenHandler != null) {
      if (fullscreen) fullscreenHandler.onFullscreenRequested();
      else fullscreenHandler.onFullscreenExitRequested();
    }
    for (VideoPlayerEvents.OnFullscreenListener l : fullscreenListeners) l.onFullscreen(fullscreen);
  }

  public void setSkin(Skin skin) {}

  public void initializeSurface() {}

  public void destroySurface() {}

  public void addOnPlayListener(VideoPlayerEvents.OnPlayListener l) { playListeners.add(l); }

  public void addOnPauseListener(VideoPlayerEvents.OnPauseListener l) { pauseListeners.add(l); }

  /**
   * Seek, complete and buffer listeners are dropped, so those events never fire here, unlike JW
   * Player.
   */
  public void addOnSeekListener(VideoPlayerEvents.OnSeekListener l) {}

  public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener l) {}

  public void addOnBufferListener(VideoPlayerEvents.OnBufferListener l) {}

  public void addOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener l) { fullscreenListeners.add(l); }
}
