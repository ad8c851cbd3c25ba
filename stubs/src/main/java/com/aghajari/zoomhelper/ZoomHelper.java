// Stand-in for ZoomHelper (com.aghajari:zoomhelper, served by no registry here): a view handed to
// addZoomableView stays as it is; the pinch zoom that the library draws over the activity is not done.
package com.aghajari.zoomhelper;

import android.view.View;

public final class ZoomHelper {
  private ZoomHelper() {}

  public static void addZoomableView(View view) {}
}
