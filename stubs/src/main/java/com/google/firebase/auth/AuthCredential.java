// Stand-in for Firebase Auth's AuthCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
  public abstract String getProvider();
}
