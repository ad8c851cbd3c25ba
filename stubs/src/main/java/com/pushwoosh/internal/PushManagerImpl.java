// Stand-in for the old Pushwoosh SDK's PushManagerImpl helpers: reads a push's extras.
package com.pushwoosh.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushManagerImpl {
  private PushManagerImpl() {}

  public static Bundle preHandlePush(Context context, Intent intent) {
    return intent.getExtras();
  }

  public static void postHandlePush(Context context, Intent intent) {}

  public static JSONObject bundleToJSON(Bundle bundle) {
    JSONObject json = new JSONObject();
    if (bundle == null) return json;
    for (String key : bundle.keySet()) {
      try {
        json.put(key, JSONObject.wrap(bundle.get(key)));
      } catch (JSONException ignored) {
        // a key that JSON can't hold is left out
      }
    }
    return json;
  }
}
