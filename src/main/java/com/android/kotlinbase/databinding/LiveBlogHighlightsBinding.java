/*
 * Gives typed access to the views of an item layout: a LinearLayout, several ImageViews and
 * TextViews, custom-font texts, a nested ConstraintLayout and an AppCompatImageButton, including a
 * group of coach-mark views. inflate produces the layout and bind resolves sixteen ids in order
 * below the root, building the holder only when every one is found and otherwise throwing with the
 * name of the first missing id. Fields are final and set only in the private constructor, so the
 * binding keeps the views found at bind time.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LiveBlogHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bulletLayout;

  @NonNull
  public final ImageView coachMark;

  @NonNull
  public final ImageView coachMarkArrow;

  @NonNull
  public final ImageView coachMarkArrowPolygon;

  @NonNull
  public final ImageView coachMarkCircle;

  /**
   * coachMarkText and coachMarkTextZoom are CustomFontTextView while the other text fields are
   * plain TextView; bind casts each lookup to the declared class, so the layout must use those
   * classes for these ids.
   */
  @NonNull
  public final CustomFontTextView coachMarkText;

  @NonNull
  public final CustomFontTextView coachMarkTextZoom;

  @NonNull
  public final ImageView ivHighlightImg;

  /**
   * A ConstraintLayout nested inside the root and separate from rootView; it is found by id like
   * any other child.
   */
  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvHighlightDesc;

  @NonNull
  public final TextView tvHighlightTitle;

  @NonNull
  public final TextView tvHighlightsString;

  @NonNull
  public final TextView tvLoc;

  /**
   * Declared as AppCompatImageButton, so the view with id zoom_icon must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton zoomIcon;

  private LiveBlogHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bulletLayout, @NonNull ImageView coachMark,
      @NonNull ImageView coachMarkArrow, @NonNull ImageView coachMarkArrowPolygon,
      @NonNull ImageView coachMarkCircle, @NonNull CustomFontTextView coachMarkText,
      @NonNull CustomFontTextView coachMarkTextZoom, @NonNull ImageView ivHighlightImg,
      @NonNull ConstraintLayout layoutLocation, @NonNull TextView tvDate,
      @NonNull TextView tvDivider, @NonNull TextView tvHighlightDesc,
      @NonNull TextView tvHighlightTitle, @NonNull TextView tvHighlightsString,
      @NonNull TextView tvLoc, @NonNull AppCompatImageButton zoomIcon) {
    this.rootView = rootView;
    this.bulletLayout = bulletLayout;
    this.coachMark = coachMark;
    this.coachMarkArrow = coachMarkArrow;
    this.coachMarkArrowPolygon = coachMarkArrowPolygon;
    this.coachMarkCircle = coachMarkCircle;
    this.coachMarkText = coachMarkText;
    this.coachMarkTextZoom = coachMarkTextZoom;
    this.ivHighlightImg = ivHighlightImg;
    this.layoutLocation = layoutLocation;
    this.tvDate = tvDate;
    this.tvDivider = tvDivider;
    this.tvHighlightDesc = tvHighlightDesc;
    this.tvHighlightTitle = tvHighlightTitle;
    this.tvHighlightsString = tvHighlightsString;
    this.tvLoc = tvLoc;
    this.zoomIcon = zoomIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBlogHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBlogHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind to cast; with
    // attachToParent true the root is then added to parent, which must not be null.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.live_blog_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBlogHighlightsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run top to bottom and id is overwritten before each one, so on leaving the block it
    // names exactly the view that was not found.
    missingId: {
      id = R.id.bullet_layout;
      LinearLayout bulletLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bulletLayout == null) {
        break missingId;
      }

      id = R.id.coach_mark;
      ImageView coachMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coachMark == null) {
        break missingId;
      }

      // The coach-mark ids, and a few later ones, are read from the R written out in full rather
      // than the imported one; both classes must hold the ids the inflated layout uses.
      id = com.android.kotlinbase.R.id.coach_mark_arrow;
      ImageView coachMarkArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coachMarkArrow == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.coach_mark_arrow_polygon;
      ImageView coachMarkArrowPolygon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coachMarkArrowPolygon == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.coach_mark_circle;
      ImageView coachMarkCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coachMarkCircle == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.coach_mark_text;
      CustomFontTextView coachMarkText =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (coachMarkText == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.coach_mark_text_zoom;
      CustomFontTextView coachMarkTextZoom =
          (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (coachMarkTextZoom == null) {
        break missingId;
      }

      id = R.id.iv_highlight_img;
      ImageView ivHighlightImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightImg == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.layout_location;
      ConstraintLayout layoutLocation =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_divider;
      TextView tvDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_highlight_desc;
      TextView tvHighlightDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightDesc == null) {
        break missingId;
      }

      id = R.id.tv_highlight_title;
      TextView tvHighlightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightTitle == null) {
        break missingId;
      }

      id = R.id.tv_highlights_string;
      TextView tvHighlightsString = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightsString == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.zoom_icon;
      AppCompatImageButton zoomIcon =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (zoomIcon == null) {
        break missingId;
      }

      // All sixteen views passed here are non-null, matching the @NonNull fields; rootView is cast
      // to ConstraintLayout, which throws ClassCastException if the layout's root is another
      // class.
      return new LiveBlogHighlightsBinding((ConstraintLayout) rootView, bulletLayout, coachMark,
          coachMarkArrow, coachMarkArrowPolygon, coachMarkCircle, coachMarkText, coachMarkTextZoom,
          ivHighlightImg, layoutLocation, tvDate, tvDivider, tvHighlightDesc, tvHighlightTitle,
          tvHighlightsString, tvLoc, zoomIcon);
    }
    // With bullet_layout and coach_mark found but coach_mark_arrow absent, id holds the constant
    // for coach_mark_arrow and the message is the fixed prefix followed by its
    // package:id/coach_mark_arrow name; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
