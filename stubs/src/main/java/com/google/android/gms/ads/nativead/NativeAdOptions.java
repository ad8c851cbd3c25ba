// Stand-in for the Google Mobile Ads SDK's NativeAdOptions.
package com.google.android.gms.ads.nativead;

/**
 * Holds only the media aspect ratio, out of the SDK's many native ad options.
 */
public final class NativeAdOptions {
  private final int mediaAspectRatio;

  private NativeAdOptions(int mediaAspectRatio) {
    this.mediaAspectRatio = mediaAspectRatio;
  }

  public int getMediaAspectRatio() { return mediaAspectRatio; }

  public static final class Builder {
    private int mediaAspectRatio;

    public Builder setMediaAspectRatio(int mediaAspectRatio) {
      this.mediaAspectRatio = mediaAspectRatio;
      return this;
    }

    public NativeAdOptions build() { return new NativeAdOptions(mediaAspectRatio); }
  }
}
