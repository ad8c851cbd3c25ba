// Stand-in for the Pushwoosh SDK's PushMessage: the fields of a push bundle.
package com.pushwoosh.notification;

import android.os.Bundle;
import org.json.JSONObject;
import com.pushwoosh.internal.PushManagerImpl;

public class PushMessage {
  private final Bundle data;

  public PushMessage(Bundle data) {
    this.data = data == null ? new Bundle() : data;
  }

  public String getHeader() { return data.getString("header"); }

  public String getMessage() { return data.getString("title"); }

  public String getTicker() { return data.getString("title"); }

  public String getCustomData() { return data.getString("u"); }

  public String getBigPictureUrl() { return data.getString("b"); }

  public String getLargeIconUrl() { return data.getString("ci"); }

  public int getPriority() { return parseInt(data.getString("pri")); }

  public int getVisibility() { return parseInt(data.getString("visibility")); }

  public JSONObject toJson() { return PushManagerImpl.bundleToJSON(data); }

  public String getChannelName() { return data.getString("pw_channel"); }

  private static int parseInt(String s) {
    try {
      return s == null ? 0 : Integer.parseInt(s);
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
