// Stand-in for the pinch-zoom helper (not served; its library is unidentified) that prepares each slider image before it loads; the image is shown without pinch zoom.
package imaging;

import android.widget.ImageView;

public final class ImageViewPreparer {
  private ImageViewPreparer() {}

  public static void prepare(ImageView view) {}
}
