// Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest: holds the custom targeting and publisher id.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdManagerAdRequest extends AdRequest {
  private final Bundle customTargeting;
  private final String publisherProvidedId;

  private AdManagerAdRequest(Bundle customTargeting, String publisherProvidedId) {
    super(new HashMap<>());
    this.customTargeting = customTargeting;
    this.publisherProvidedId = publisherProvidedId;
  }

  public Bundle getCustomTargeting() { return customTargeting; }

  public String getPublisherProvidedId() { return publisherProvidedId; }

  @Override
  public String toString() {
    return "AdManagerAdRequest" + customTargeting;
  }

  public static class Builder {
    private final Bundle customTargeting = new Bundle();
    private String publisherProvidedId;

    public Builder addCustomTargeting(String key, String value) {
      customTargeting.putString(key, value);
      return this;
    }

    public Builder addCustomTargeting(String key, List<String> values) {
      // The list is stored as a string list; the SDK's builder instead joins the values with
      // commas into one string.
      if (values != null) customTargeting.putStringArrayList(key, new ArrayList<>(values));
      return this;
    }

    public Builder setPublisherProvidedId(String publisherProvidedId) {
      this.publisherProvidedId = publisherProvidedId;
      return this;
    }

    public AdManagerAdRequest build() {
      return new AdManagerAdRequest(new Bundle(customTargeting), publisherProvidedId);
    }
  }
}
