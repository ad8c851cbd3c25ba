/*
 * Binds the one-view item_category layout. bind finds tvCategory under the ConstraintLayout root
 * and wraps both, or throws a NullPointerException naming tvCategory when it is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;

public final class ItemCategoryBinding {
  private final ConstraintLayout rootView;

  public final TextView tvCategory;

  private ItemCategoryBinding(ConstraintLayout rootView, TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root is always detached during inflation. When attachToParent is true it is added
   * to parent, which must then be non-null.
   */
  public static ItemCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Only reached once tvCategory was found; the cast then requires the root to be a
      // ConstraintLayout.
      return new ItemCategoryBinding((ConstraintLayout) rootView, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
