/*
 * Binds a comments screen with a ConstraintLayout root: a toolbar with a back arrow, a title and a
 * divider, a FrameLayout container, a WebView, and an included shimmer layout. inflate builds the
 * layout and passes its root to bind. bind finds each child by id in order, and wraps the included
 * shimmer root in its own ShimmerLayoutBinding. If a view is missing, bind throws with that view's
 * resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCommentsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mContainer;

  /**
   * Held as the included layout's own binding type rather than as a plain View, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final WebView wbComments;

  private FragmentCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mContainer, @NonNull ShimmerLayoutBinding shimmerLayout,
      @NonNull ImageView tbBackArrow, @NonNull TextView tbText, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider, @NonNull WebView wbComments) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.shimmerLayout = shimmerLayout;
    this.tbBackArrow = tbBackArrow;
    this.tbText = tbText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.wbComments = wbComments;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root; when a parent is given, it
    // still sets the LayoutParams.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_comments, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContainer;
      FrameLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The included layout is found as a plain View first, so the missing-id check covers it like
      // any other child.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside
      // ShimmerLayoutBinding.bind propagates before tbBackArrow and the later views are checked.
      ShimmerLayoutBinding binding_shimmerLayout = ShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.tbBackArrow;
      ImageView tbBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.tbText;
      TextView tbText = ViewBindings.findChildViewById(rootView, id);
      if (tbText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.wbComments;
      WebView wbComments = ViewBindings.findChildViewById(rootView, id);
      if (wbComments == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException.
      return new FragmentCommentsBinding((ConstraintLayout) rootView, mContainer,
          binding_shimmerLayout, tbBackArrow, tbText, toolbar, toolbarDivider, wbComments);
    }
    // The id that was current at the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
