// Stand-in for Firebase Auth's FirebaseAuth: no provider sign-in is available, so it fails plainly.
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  public static FirebaseAuth getInstance() { return INSTANCE; }

  public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
    return Tasks.forException(new UnsupportedOperationException("sign-in with " + provider.getProviderId() + " is not available"));
  }
}
