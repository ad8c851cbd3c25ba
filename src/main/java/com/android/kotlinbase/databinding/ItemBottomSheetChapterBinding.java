/*
 * Binds the item_bottom_sheet_chapter layout to a duration text, an included small-image block and
 * a title text; its ConstraintLayout root is also exposed as chapterClick. bind takes the root
 * first, then looks up the three children in order. It converts the included view into an
 * ItemLayoutChapterSheetBinding before the title lookup, and the first missing id stops it with a
 * NullPointerException.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

public final class ItemBottomSheetChapterBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  public final ConstraintLayout chapterClick;

  public final CustomFontTextView durationChapter;

  public final ItemLayoutChapterSheetBinding layoutSmallImg;

  public final CustomFontTextView tvRelatedVideoTitle;

  private ItemBottomSheetChapterBinding(ConstraintLayout rootView,
      ConstraintLayout chapterClick, CustomFontTextView durationChapter,
      ItemLayoutChapterSheetBinding layoutSmallImg,
      CustomFontTextView tvRelatedVideoTitle) {
    this.rootView = rootView;
    this.chapterClick = chapterClick;
    this.durationChapter = durationChapter;
    this.layoutSmallImg = layoutSmallImg;
    this.tvRelatedVideoTitle = tvRelatedVideoTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBottomSheetChapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBottomSheetChapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_sheet_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBottomSheetChapterBinding bind(View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root, so id is not yet assigned here. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout chapterClick = (ConstraintLayout) rootView;

      id = R.id.duration_chapter;
      CustomFontTextView durationChapter = ViewBindings.findChildViewById(rootView, id);
      if (durationChapter == null) {
        break missingId;
      }

      id = R.id.layout_small_img;
      View layoutSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallImg == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before tvRelatedVideoTitle is checked, so
      // any exception from that bind call ends this method first.
      ItemLayoutChapterSheetBinding binding_layoutSmallImg = ItemLayoutChapterSheetBinding.bind(layoutSmallImg);

      id = in.MireVan.headlines.R.id.tvRelatedVideoTitle;
      CustomFontTextView tvRelatedVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedVideoTitle == null) {
        break missingId;
      }

      return new ItemBottomSheetChapterBinding((ConstraintLayout) rootView, chapterClick,
          durationChapter, binding_layoutSmallImg, tvRelatedVideoTitle);
    }
    // For example, with layout_small_img absent, id holds R.id.layout_small_img and the nested
    // bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
