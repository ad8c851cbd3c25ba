// Stand-in for JW Player's PlaylistItem: a media file and its poster image.
package com.longtailvideo.jwplayer.media.playlists;

public class PlaylistItem {
  private final String file;
  private String image;

  public PlaylistItem(String file) { this.file = file; }

  public String getFile() { return file; }

  public String getImage() { return image; }

  public void setImage(String image) { this.image = image; }
}
