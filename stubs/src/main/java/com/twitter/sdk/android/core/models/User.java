// Stand-in for Twitter Kit's User model.
package com.twitter.sdk.android.core.models;

public class User {
  public final String name;
  public final String email;
  public final String location;
  public final String profileImageUrl;

  public User(String name, String email, String location, String profileImageUrl) {
    this.name = name;
    this.email = email;
    this.location = location;
    this.profileImageUrl = profileImageUrl;
  }
}
