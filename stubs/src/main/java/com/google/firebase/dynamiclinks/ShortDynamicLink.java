// Stand-in for Firebase Dynamic Links' ShortDynamicLink (see FirebaseDynamicLinks).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
  Uri getShortLink();
}
