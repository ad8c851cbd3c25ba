/*
 * Gives typed access to the seven required child views of election_vidhaan_sabha_layout and its
 * ConstraintLayout root. Callers get an instance either from inflate, which inflates the layout
 * and delegates to bind, or from bind on an existing hierarchy. bind checks the views in field
 * order and builds the object only if all are present. Otherwise it throws, naming the first
 * absent one.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customLibrary.instadotlib.FadedInstaDotView;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class ElectionVidhaanSabhaLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View borderLine;

  @NonNull
  public final FadedInstaDotView dotsView;

  @NonNull
  public final ConstraintLayout outerBorder;

  /**
   * Two RecyclerViews are bound, recyclerViewTab and vidhaanRecycler; the binding sets no adapter
   * or layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final RecyclerView vidhaanRecycler;

  /**
   * Private; only bind calls it, after each lookup has returned non-null, so every final field is
   * set exactly once.
   */
  private ElectionVidhaanSabhaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull View borderLine, @NonNull FadedInstaDotView dotsView,
      @NonNull ConstraintLayout outerBorder, @NonNull RecyclerView recyclerViewTab,
      @NonNull CustomFontTextView title, @NonNull RecyclerView vidhaanRecycler) {
    this.rootView = rootView;
    this.border = border;
    this.borderLine = borderLine;
    this.dotsView = dotsView;
    this.outerBorder = outerBorder;
    this.recyclerViewTab = recyclerViewTab;
    this.title = title;
    this.vidhaanRecycler = vidhaanRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionVidhaanSabhaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionVidhaanSabhaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.election_vidhaan_sabha_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionVidhaanSabhaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      // findChildViewById searches below rootView, not rootView itself, returning null if the id
      // is absent or rootView is not a ViewGroup.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_line;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.dotsView;
      FadedInstaDotView dotsView = (FadedInstaDotView) ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.outer_border;
      ConstraintLayout outerBorder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerBorder == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.recycler_view_tab;
      RecyclerView recyclerViewTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = com.facebook.stetho.R.id.title;
      CustomFontTextView title = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.vidhaan_recycler;
      RecyclerView vidhaanRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vidhaanRecycler == null) {
        break missingId;
      }

      // All seven views were found; the root is cast to ConstraintLayout, so a different root type
      // throws ClassCastException.
      return new ElectionVidhaanSabhaLayoutBinding((ConstraintLayout) rootView, border, borderLine,
          dotsView, outerBorder, recyclerViewTab, title, vidhaanRecycler);
    }
    // Example: if the first five lookups succeed and title is missing, id holds the title id and
    // the exception message ends with that resource's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
