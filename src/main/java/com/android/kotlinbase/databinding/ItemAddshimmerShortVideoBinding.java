/*
 * Wraps the views of the item_addshimmer_short_video layout so callers reach its arrow image and
 * two text views through final fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each required child in a fixed order
 * and builds the holder only when all of them are found. The root itself doubles as llAdMain.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

public final class ItemAddshimmerShortVideoBinding {
  private final ConstraintLayout rootView;

  public final ImageView icUpArrow;

  public final ConstraintLayout llAdMain;

  public final CustomFontTextView tvAdd;

  public final CustomFontTextView tvSwipeUp;

  private ItemAddshimmerShortVideoBinding(ConstraintLayout rootView,
      ImageView icUpArrow, ConstraintLayout llAdMain,
      CustomFontTextView tvAdd, CustomFontTextView tvSwipeUp) {
    this.rootView = rootView;
    this.icUpArrow = icUpArrow;
    this.llAdMain = llAdMain;
    this.tvAdd = tvAdd;
    this.tvSwipeUp = tvSwipeUp;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAddshimmerShortVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind always receives the layout's own root. When attachToParent
   * is true the root is added afterwards, so parent must then be non-null.
   */
  public static ItemAddshimmerShortVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_addshimmer_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddshimmerShortVideoBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the failing id in it for the message
    // below.
    missingId: {
      id = R.id.ic_up_arrow;
      ImageView icUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (icUpArrow == null) {
        break missingId;
      }

      // llAdMain is the same object as the root; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout llAdMain = (ConstraintLayout) rootView;

      id = R.id.tvAdd;
      CustomFontTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_swipe_up;
      CustomFontTextView tvSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeUp == null) {
        break missingId;
      }

      return new ItemAddshimmerShortVideoBinding((ConstraintLayout) rootView, icUpArrow, llAdMain,
          tvAdd, tvSwipeUp);
    }
    // If tv_swipe_up is absent, id still holds R.id.tv_swipe_up and the message ends with its full
    // resource name, such as <package>:id/tv_swipe_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
