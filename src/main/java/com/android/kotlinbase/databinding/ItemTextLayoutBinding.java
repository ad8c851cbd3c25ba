/*
 * Binds the item_text_layout tree: a shimmer container and a custom-font text view under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves each child
 * in a fixed order, stops at the first absent one and throws with that view's resource name. The
 * layout id is read from com.android.kotlinbase.R and the child ids from the imported R class.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerText;

  @NonNull
  public final CustomFontTextView tvText;

  private ItemTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerText, @NonNull CustomFontTextView tvText) {
    this.rootView = rootView;
    this.shimmerText = shimmerText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, so passing parent here only supplies layout params. If
    // the flag is true and parent is null, addView throws.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    missingId: {
      // shimmer_text is checked before tv_text, so when both are missing the exception names
      // shimmer_text.
      id = R.id.shimmer_text;
      ShimmerFrameLayout shimmerText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      CustomFontTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTextLayoutBinding((ConstraintLayout) rootView, shimmerText, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
