/*
 * Binds the social_media_layout view tree: a RelativeLayout root with two required Button
 * children. inflate creates the tree and delegates to bind, which finds both buttons and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class SocialMediaLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnTwitterlogin;

  private SocialMediaLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFacebook,
      @NonNull Button btnTwitterlogin) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnTwitterlogin = btnTwitterlogin;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself; parent, when present, only lends
    // layout params, and attaching is a separate addView.
    View root = inflater.inflate(R.layout.social_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // btnFacebook is checked before btnTwitterlogin, so when both are absent the error names
    // btnFacebook.
    missingId: {
      id = R.id.btnFacebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnTwitterlogin;
      Button btnTwitterlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitterlogin == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new SocialMediaLayoutBinding((RelativeLayout) rootView, btnFacebook, btnTwitterlogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
