// Stand-in for the Google Mobile Ads SDK's AdSize: a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50);
  public static final AdSize LARGE_BANNER = new AdSize(320, 100);
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
  public static final AdSize SMART_BANNER = new AdSize(-1, -2);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() { return width; }

  public int getHeight() { return height; }

  public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
    return new AdSize(width, maxHeight);
  }

  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    // Here the height is width × 50 / 320 kept within 50 to 90, so 400 gives 62; the SDK derives
    // it from the screen.
    return new AdSize(width, Math.max(50, Math.min(90, width * 50 / 320)));
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
