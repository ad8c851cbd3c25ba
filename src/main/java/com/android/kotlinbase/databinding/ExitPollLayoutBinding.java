/*
 * Maps exit_poll_layout onto an object with typed references to four required child views and its
 * ConstraintLayout root. inflate inflates the layout and delegates to bind. bind looks up ic_icon,
 * recyclerView, recycler_view_tab and tv_heading in that order and throws on the first one
 * missing, naming its resource.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ExitPollLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as plain View; bind applies no cast, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View icIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final CustomFontTextView tvHeading;

  private ExitPollLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View icIcon,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTab,
      @NonNull CustomFontTextView tvHeading) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitPollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; attachment, when
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.exit_poll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitPollLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_icon;
      View icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tab;
      RecyclerView recyclerViewTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      CustomFontTextView tvHeading = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; casting the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ExitPollLayoutBinding((ConstraintLayout) rootView, icIcon, recyclerView,
          recyclerViewTab, tvHeading);
    }
    // id is the id of the failed lookup, for example R.id.recycler_view_tab when the first two
    // were found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
