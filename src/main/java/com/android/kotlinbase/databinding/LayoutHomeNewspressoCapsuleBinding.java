/*
 * Binds the three required child views of a capsule layout, a logo image, a list and a custom-font
 * description, to typed final fields. The inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and then hand the root to bind. bind checks the ids one after
 * another and stops at the first id that is absent. It then throws a NullPointerException carrying
 * that id's resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomeNewspressoCapsuleBinding {
  /**
   * Returned by getRoot. It is cast from the view passed to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewspressoLogoHome;

  @NonNull
  public final RecyclerView rvNewspresso;

  @NonNull
  public final CustomFontTextView tvNewspressoHomeDesc;

  /**
   * Only bind calls this, after confirming that all three children exist.
   */
  private LayoutHomeNewspressoCapsuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewspressoLogoHome, @NonNull RecyclerView rvNewspresso,
      @NonNull CustomFontTextView tvNewspressoHomeDesc) {
    this.rootView = rootView;
    this.ivNewspressoLogoHome = ivNewspressoLogoHome;
    this.rvNewspresso = rvNewspresso;
    this.tvNewspressoHomeDesc = tvNewspressoHomeDesc;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewspressoCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewspressoCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not parent. Attaching
    // is done by addView below instead.
    View root = inflater.inflate(R.layout.layout_home_newspresso_capsule, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewspressoCapsuleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. When a check breaks out of the block, id names the view
    // that was missing.
    missingId: {
      id = R.id.iv_newspresso_logo_home;
      ImageView ivNewspressoLogoHome = ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed order, so only the first missing view is reported. For example,
      // if the logo and the list are both absent, the message names iv_newspresso_logo_home.
      if (ivNewspressoLogoHome == null) {
        break missingId;
      }

      id = R.id.rv_newspresso;
      RecyclerView rvNewspresso = ViewBindings.findChildViewById(rootView, id);
      if (rvNewspresso == null) {
        break missingId;
      }

      id = R.id.tv_newspresso_home_desc;
      CustomFontTextView tvNewspressoHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewspressoHomeDesc == null) {
        break missingId;
      }

      // The cast of the root happens only after all three lookups succeed.
      return new LayoutHomeNewspressoCapsuleBinding((ConstraintLayout) rootView,
          ivNewspressoLogoHome, rvNewspresso, tvNewspressoHomeDesc);
    }
    // Reached only through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
