/*
 * Binds the author_spinner_layout layout, whose root is a RelativeLayout, to four child views: a
 * circular image, an untyped view, a nested RelativeLayout and a custom-font text view. inflate
 * creates the tree and passes its root to bind. bind resolves each child in order and throws a
 * NullPointerException naming the first one missing. All fields are final and non-null in any
 * constructed instance.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class AuthorSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView authorSpinnerProfileImage;

  @NonNull
  public final View bgViewProfile;

  /**
   * A RelativeLayout found beneath the root, distinct from rootView. findChildViewById never
   * matches the root itself, so the layout must contain a descendant with id main.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomFontTextView txtSpinnerAuthorName;

  private AuthorSpinnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView authorSpinnerProfileImage, @NonNull View bgViewProfile,
      @NonNull RelativeLayout main, @NonNull CustomFontTextView txtSpinnerAuthorName) {
    this.rootView = rootView;
    this.authorSpinnerProfileImage = authorSpinnerProfileImage;
    this.bgViewProfile = bgViewProfile;
    this.main = main;
    this.txtSpinnerAuthorName = txtSpinnerAuthorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout_ attributes are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params, so a non-null parent is required only when attachToParent
    // is true, for the addView below.
    View root = inflater.inflate(R.layout.author_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorSpinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // with bg_view_profile absent, main and txt_spinner_author_name are never looked up.
    missingId: {
      id = R.id.author_spinner_profile_image;
      CircleImageView authorSpinnerProfileImage =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (authorSpinnerProfileImage == null) {
        break missingId;
      }

      id = R.id.bg_view_profile;
      // No cast is applied, so any view type under bg_view_profile is accepted.
      View bgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgViewProfile == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.txt_spinner_author_name;
      CustomFontTextView txtSpinnerAuthorName =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpinnerAuthorName == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout root. main is a separate descendant, so two
      // different RelativeLayouts are held.
      return new AuthorSpinnerLayoutBinding((RelativeLayout) rootView, authorSpinnerProfileImage,
          bgViewProfile, main, txtSpinnerAuthorName);
    }
    // Reached only after a break, and builds the message from the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
