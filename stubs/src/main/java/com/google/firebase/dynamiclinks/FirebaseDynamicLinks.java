// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks: its links come from Google Play services and the
// Dynamic Links server, which can't be had here, so the served AAR's classes are left out of android-libs
// (build-support/android-build.xml). A link is built from its parameters with no server (DynamicLink.Builder),
// and an opened link that carries its target in `link` gives that target back.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks() {};

  public static synchronized FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  public DynamicLink.Builder createDynamicLink() {
    return new DynamicLink.Builder();
  }

  /** The link's data when the intent opens a dynamic link, else null (as for any other link). */
  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    Uri data = intent.getData();
    String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
    return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
  }
}
