/*
 * Wraps the read-more layout, a ConstraintLayout root with one TextView, in a typed object.
 * inflate creates the layout and passes it to bind, which finds the TextView by ID or throws with
 * its name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleReadMoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnchorName;

  private ArticleReadMoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnchorName) {
    this.rootView = rootView;
    this.tvAnchorName = tvAnchorName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleReadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleReadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, while the ID below comes from the imported R
    // class; the ID must match the one in this layout.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_read_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleReadMoreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the throw can report it by name.
      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ArticleReadMoreViewBinding((ConstraintLayout) rootView, tvAnchorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
