// Stand-in for the Pushwoosh SDK's TagsBundle.
package com.pushwoosh.tags;

import java.util.HashMap;
import java.util.Map;

public class TagsBundle {
  final Map<String, Object> tags = new HashMap<>();

  public Map<String, Object> getMap() { return new HashMap<>(tags); }
}
