// Stand-in for the Pushwoosh SDK's Tags.
package com.pushwoosh.tags;

import java.util.ArrayList;
import java.util.List;

public final class Tags {
  private Tags() {}

  public static TagsBundle stringTag(String key, String value) {
    TagsBundle bundle = new TagsBundle();
    bundle.tags.put(key, value);
    return bundle;
  }

  public static TagsBundle listTag(String key, List<String> values) {
    TagsBundle bundle = new TagsBundle();
    bundle.tags.put(key, values == null ? null : new ArrayList<>(values));
    return bundle;
  }
}
