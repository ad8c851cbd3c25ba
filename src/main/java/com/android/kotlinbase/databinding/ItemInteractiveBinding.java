/*
 * Binds the item_interactive layout, whose root is a CardView holding an ImageView and a TextView.
 * The inflate overloads inflate the layout and call bind, and bind resolves both children before
 * casting the root. The layout and iv_visualstory_image come from com.android.kotlinbase.R, while
 * tv_title is read from the other, fully qualified R class.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInteractiveBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVisualstoryImage;

  @NonNull
  public final TextView tvTitle;

  private ItemInteractiveBinding(@NonNull CardView rootView,
      @NonNull ImageView ivVisualstoryImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVisualstoryImage = ivVisualstoryImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is manual, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_visualstory_image;
      ImageView ivVisualstoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVisualstoryImage == null) {
        break missingId;
      }

      // This id is read from a different R class than the lookup above. The lookup succeeds only
      // if that value matches the id set on the view in the inflated layout.
      id = in.MireVan.headlines.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after both children are found. A wrong root type therefore
      // surfaces as ClassCastException, not as a missing-view error.
      return new ItemInteractiveBinding((CardView) rootView, ivVisualstoryImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
