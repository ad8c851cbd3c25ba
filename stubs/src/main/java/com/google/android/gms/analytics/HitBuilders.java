// Stand-in for Google Analytics (GMS) HitBuilders: builds the hit's parameter map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
  public static class ScreenViewBuilder {
    /**
     * Gives an empty map, unlike the SDK, whose build sets the hit type &t to screenview.
     */
    public Map<String, String> build() { return new HashMap<>(); }
  }

  public static class EventBuilder {
    private final Map<String, String> hit = new HashMap<>();

    public EventBuilder setCategory(String category) { hit.put("&ec", category); return this; }

    public EventBuilder setAction(String action) { hit.put("&ea", action); return this; }

    public EventBuilder setNonInteraction(boolean nonInteraction) { hit.put("&ni", nonInteraction ? "1" : "0"); return this; }

    public Map<String, String> build() { return new HashMap<>(hit); }
  }
}
