/*
 * Binds the section header layout, a ConstraintLayout root with two TextViews and an underline
 * View, to typed fields. inflate builds the tree and passes it to bind. bind resolves the three
 * children by id in order and throws, naming the first missing one. It uses the same three child
 * ids as the featured podcast header binding.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTitleFixedTxt;

  @NonNull
  public final TextView mainTitleTxt;

  @NonNull
  public final View viewUnderline;

  /**
   * Private, so only bind creates instances, after all three lookups have found a view.
   */
  private LayoutHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTitleFixedTxt, @NonNull TextView mainTitleTxt,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.mainTitleFixedTxt = mainTitleFixedTxt;
    this.mainTitleTxt = mainTitleTxt;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.layout_header_view}.
   */
  @NonNull
  public static LayoutHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_header_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // Ids come from in.MireVan.headlines.R while the layout comes from com.android.kotlinbase.R.
      // The ids must match this layout, or bind always throws.
      id = R.id.mainTitleFixedTxt;
      TextView mainTitleFixedTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleFixedTxt == null) {
        break missingId;
      }

      id = R.id.mainTitleTxt;
      TextView mainTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTxt == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutHeaderViewBinding((ConstraintLayout) rootView, mainTitleFixedTxt,
          mainTitleTxt, viewUnderline);
    }
    // id holds the failed lookup's id. For example, with both titles missing it names
    // mainTitleFixedTxt, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
