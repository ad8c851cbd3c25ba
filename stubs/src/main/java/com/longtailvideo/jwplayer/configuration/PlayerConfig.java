// Stand-in for JW Player's PlayerConfig.
package com.longtailvideo.jwplayer.configuration;

public class PlayerConfig {
  public static class Builder {
    public PlayerConfig build() { return new PlayerConfig(); }
  }
}
