// Stand-in for Firebase Auth's OAuthProvider.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

public class OAuthProvider {
  private final String providerId;
  /**
   * Never read here; Firebase asks the provider for these scopes at sign-in.
   */
  private final List<String> scopes;

  private OAuthProvider(String providerId, List<String> scopes) {
    this.providerId = providerId;
    this.scopes = scopes;
  }

  public String getProviderId() { return providerId; }

  public static Builder newBuilder(String providerId) { return new Builder(providerId); }

  public static class Builder {
    private final String providerId;
    private List<String> scopes = new ArrayList<>();

    Builder(String providerId) { this.providerId = providerId; }

    public Builder setScopes(List<String> scopes) { this.scopes = new ArrayList<>(scopes); return this; }

    public OAuthProvider build() { return new OAuthProvider(providerId, scopes); }
  }
}
