// Stand-in for Appboy's (Braze's) UriAction: a link to open, with its extras.
package com.appboy.ui.actions;

import android.net.Uri;
import android.os.Bundle;
import com.appboy.enums.Channel;

public class UriAction {
  private final Uri uri;
  private final Bundle extras;

  public UriAction(Uri uri, Bundle extras, boolean useWebView, Channel channel) {
    this.uri = uri;
    this.extras = extras;
  }

  public Uri getUri() { return uri; }

  public Bundle getExtras() { return extras; }
}
