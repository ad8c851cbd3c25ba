/*
 * Wraps the shimmer_search_details layout in a binding object. inflate builds the view tree and
 * passes its root to bind. bind resolves six children in a fixed order and builds the binding
 * around the CardView root. The children are held only as View, so no cast is applied and any view
 * type carrying those IDs is accepted.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerSearchDetailsBinding implements ViewBinding {
  /**
   * This is the object getRoot returns; it is the same view that bind received, narrowed to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * It is typed as plain View, so a missing ID is the only way this lookup can fail.
   */
  @NonNull
  public final View shareView1;

  @NonNull
  public final View shareView2;

  @NonNull
  public final View shareView3;

  @NonNull
  public final View shareView4;

  @NonNull
  public final View shareView5;

  @NonNull
  public final View shareView6;

  private ShimmerSearchDetailsBinding(@NonNull CardView rootView, @NonNull View shareView1,
      @NonNull View shareView2, @NonNull View shareView3, @NonNull View shareView4,
      @NonNull View shareView5, @NonNull View shareView6) {
    this.rootView = rootView;
    this.shareView1 = shareView1;
    this.shareView2 = shareView2;
    this.shareView3 = shareView3;
    this.shareView4 = shareView4;
    this.shareView5 = shareView5;
    this.shareView6 = shareView6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's root, which bind
    // expects; attaching happens only through the flag below.
    View root = inflater.inflate(R.layout.shimmer_search_details, parent, false);
    // The parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSearchDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run from shareView1 to shareView6, so when several children are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.shareView1;
      View shareView1 = ViewBindings.findChildViewById(rootView, id);
      if (shareView1 == null) {
        break missingId;
      }

      id = R.id.shareView2;
      View shareView2 = ViewBindings.findChildViewById(rootView, id);
      if (shareView2 == null) {
        break missingId;
      }

      id = R.id.shareView3;
      View shareView3 = ViewBindings.findChildViewById(rootView, id);
      if (shareView3 == null) {
        break missingId;
      }

      id = R.id.shareView4;
      View shareView4 = ViewBindings.findChildViewById(rootView, id);
      if (shareView4 == null) {
        break missingId;
      }

      id = R.id.shareView5;
      View shareView5 = ViewBindings.findChildViewById(rootView, id);
      if (shareView5 == null) {
        break missingId;
      }

      id = R.id.shareView6;
      View shareView6 = ViewBindings.findChildViewById(rootView, id);
      if (shareView6 == null) {
        break missingId;
      }

      // The CardView cast fails with a ClassCastException if the inflated layout's top element is
      // another type.
      return new ShimmerSearchDetailsBinding((CardView) rootView, shareView1, shareView2, shareView3,
          shareView4, shareView5, shareView6);
    }
    // For example, with shareView4 missing, id holds shareView4's ID at the break, so the
    // exception names it and shareView5 and shareView6 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
