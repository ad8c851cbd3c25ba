/*
 * Binds the shimmer_custom_category layout, whose CardView root must contain five TextViews with
 * the ids tvVTitle1, 3, 4, 7 and 8. inflate creates the tree from the layout and hands the root to
 * bind. bind checks the children in that order and either returns a holder with final references
 * to all of them or throws for the first one absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerCustomCategoryBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvVTitle1;

  @NonNull
  public final TextView tvVTitle3;

  @NonNull
  public final TextView tvVTitle4;

  @NonNull
  public final TextView tvVTitle7;

  @NonNull
  public final TextView tvVTitle8;

  private ShimmerCustomCategoryBinding(@NonNull CardView rootView, @NonNull TextView tvVTitle1,
      @NonNull TextView tvVTitle3, @NonNull TextView tvVTitle4, @NonNull TextView tvVTitle7,
      @NonNull TextView tvVTitle8) {
    this.rootView = rootView;
    this.tvVTitle1 = tvVTitle1;
    this.tvVTitle3 = tvVTitle3;
    this.tvVTitle4 = tvVTitle4;
    this.tvVTitle7 = tvVTitle7;
    this.tvVTitle8 = tvVTitle8;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCustomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCustomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_custom_category, parent, false);
    // Attaching is done here rather than by the inflater, which was told false above; a null
    // parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCustomCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: every failed lookup jumps past the return to the
    // throw below, carrying the id last written to id.
    missingId: {
      id = R.id.tvVTitle1;
      TextView tvVTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvVTitle1);
      if (tvVTitle1 == null) {
        break missingId;
      }

      id = R.id.tvVTitle3;
      TextView tvVTitle3 = ViewBindings.findChildViewById(rootView, R.id.tvVTitle3);
      if (tvVTitle3 == null) {
        break missingId;
      }

      id = R.id.tvVTitle4;
      TextView tvVTitle4 = ViewBindings.findChildViewById(rootView, R.id.tvVTitle4);
      if (tvVTitle4 == null) {
        break missingId;
      }

      id = R.id.tvVTitle7;
      TextView tvVTitle7 = ViewBindings.findChildViewById(rootView, R.id.tvVTitle7);
      if (tvVTitle7 == null) {
        break missingId;
      }

      id = R.id.tvVTitle8;
      TextView tvVTitle8 = ViewBindings.findChildViewById(rootView, R.id.tvVTitle8);
      if (tvVTitle8 == null) {
        break missingId;
      }

      return new ShimmerCustomCategoryBinding((CardView) rootView, tvVTitle1, tvVTitle3, tvVTitle4,
          tvVTitle7, tvVTitle8);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tvVTitle7
    // yields a message naming tvVTitle7 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
