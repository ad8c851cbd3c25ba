// Stand-in for Firebase Dynamic Links' DynamicLink and its parameter builders (see FirebaseDynamicLinks):
// the link is the long dynamic link of its parameters, {domainUriPrefix}/?link=...&apn=...&ibi=...&st=...,
// built here with no server; it is also what buildShortDynamicLink gives as the short link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DynamicLink {
  private DynamicLink() {}

  public static final class Builder {
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private String domainUriPrefix;

    Builder() {}

    public Builder setLink(Uri link) {
      parameters.put("link", link.toString());
      return this;
    }

    public Builder setDomainUriPrefix(String domainUriPrefix) {
      this.domainUriPrefix = domainUriPrefix;
      return this;
    }

    public Builder setAndroidParameters(AndroidParameters androidParameters) {
      parameters.putAll(androidParameters.parameters);
      return this;
    }

    public Builder setIosParameters(IosParameters iosParameters) {
      parameters.putAll(iosParameters.parameters);
      return this;
    }

    public Builder setSocialMetaTagParameters(SocialMetaTagParameters socialMetaTagParameters) {
      parameters.putAll(socialMetaTagParameters.parameters);
      return this;
    }

    public Task<ShortDynamicLink> buildShortDynamicLink() {
      if (domainUriPrefix == null) throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix().");
      Uri.Builder uri = Uri.parse(domainUriPrefix + "/").buildUpon();
      for (Map.Entry<String, String> parameter : parameters.entrySet()) {
        if (!parameter.getValue().isEmpty()) uri.appendQueryParameter(parameter.getKey(), parameter.getValue());
      }
      Uri link = uri.build();
      ShortDynamicLink shortLink = () -> link;
      // Tasks.forResult gives a task already complete, where the SDK's task completes only once
      // the server replies.
      return Tasks.forResult(shortLink);
    }
  }

  public static final class AndroidParameters {
    final Map<String, String> parameters = new LinkedHashMap<>();

    public static final class Builder {
      private final AndroidParameters built = new AndroidParameters();

      /** The app's own package, as the SDK takes it from the default FirebaseApp. */
      public Builder() {
        built.parameters.put("apn", FirebaseApp.getInstance().getApplicationContext().getPackageName());
      }

      public AndroidParameters build() { return built; }
    }
  }

  public static final class IosParameters {
    final Map<String, String> parameters = new LinkedHashMap<>();

    public static final class Builder {
      private final IosParameters built = new IosParameters();

      public Builder(String bundleId) { built.parameters.put("ibi", bundleId); }

      public Builder setAppStoreId(String appStoreId) {
        built.parameters.put("isi", appStoreId);
        return this;
      }

      public IosParameters build() { return built; }
    }
  }

  public static final class SocialMetaTagParameters {
    final Map<String, String> parameters = new LinkedHashMap<>();

    public static final class Builder {
      private final SocialMetaTagParameters built = new SocialMetaTagParameters();

      public Builder setTitle(String title) {
        built.parameters.put("st", title);
        return this;
      }

      public Builder setDescription(String description) {
        built.parameters.put("sd", description);
        return this;
      }

      public Builder setImageUrl(Uri imageUrl) {
        built.parameters.put("si", imageUrl.toString());
        return this;
      }

      public SocialMetaTagParameters build() { return built; }
    }
  }
}
