/*
 * Holds typed references to a layout with a top ConstraintLayout, two custom-font title texts, a
 * ViewPager2 and two underline views, one kept as a plain View and one as a CardView. inflate
 * produces the layout and hands the root to bind, which finds the six children below the root in
 * order and throws naming the first one not found.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LiveResultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CustomFontTextView tvWidgetTile;

  @NonNull
  public final CustomFontTextView tvWidgetTileEnd;

  /**
   * Typed as ViewPager2, so the view with id viewPager must be a ViewPager2 or subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewSectionUnderline;

  /**
   * Unlike viewSectionUnderline, which is kept as a plain View, this one is cast to CardView, so
   * its layout element must be a CardView.
   */
  @NonNull
  public final CardView viewSectionUnderlineGrey;

  private LiveResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull CustomFontTextView tvWidgetTile,
      @NonNull CustomFontTextView tvWidgetTileEnd, @NonNull ViewPager2 viewPager,
      @NonNull View viewSectionUnderline, @NonNull CardView viewSectionUnderlineGrey) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.tvWidgetTile = tvWidgetTile;
    this.tvWidgetTileEnd = tvWidgetTileEnd;
    this.viewPager = viewPager;
    this.viewSectionUnderline = viewSectionUnderline;
    this.viewSectionUnderlineGrey = viewSectionUnderlineGrey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root for bind's
    // ConstraintLayout cast; attaching happens by hand afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.live_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveResultViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_widget_tile;
      CustomFontTextView tvWidgetTile =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTile == null) {
        break missingId;
      }

      id = R.id.tv_widget_tile_end;
      CustomFontTextView tvWidgetTileEnd =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTileEnd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSectionUnderline;
      View viewSectionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderline == null) {
        break missingId;
      }

      // This id alone comes from the R written out in full; the other five use the imported R, and
      // both must match the ids in the inflated layout.
      id = com.android.kotlinbase.R.id.viewSectionUnderlineGrey;
      CardView viewSectionUnderlineGrey = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderlineGrey == null) {
        break missingId;
      }

      return new LiveResultViewBinding((ConstraintLayout) rootView, topLayout, tvWidgetTile,
          tvWidgetTileEnd, viewPager, viewSectionUnderline, viewSectionUnderlineGrey);
    }
    // If top_layout is found but tv_widget_tile is not, the message names tv_widget_tile, and
    // viewPager and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
