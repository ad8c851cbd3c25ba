// Stand-in for Appboy's (Braze's) ActionFactory.
package com.appboy.ui.actions;

import android.net.Uri;
import android.os.Bundle;
import com.appboy.enums.Channel;

public final class ActionFactory {
  private ActionFactory() {}

  public static UriAction createUriActionFromUrlString(String url, Bundle extras, boolean useWebView, Channel channel) {
    return url == null || url.trim().isEmpty() ? null : new UriAction(Uri.parse(url), extras, useWebView, channel);
  }
}
