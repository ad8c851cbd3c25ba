/*
 * Binds the fragment_video_detail_chapter_bottom_sheet layout: inflate creates the tree and bind
 * resolves its four required children into final fields, throwing NullPointerException with the
 * resource name of the first one absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction; instances come only from bind through the private constructor.
 */
public final class FragmentVideoDetailChapterBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerLine;

  @NonNull
  public final CustomFontTextView chapter;

  @NonNull
  public final RecyclerView chapterRecycler;

  @NonNull
  public final ImageView crossChapter;

  /**
   * Stores the four children and the root; bind has already ensured none is null.
   */
  private FragmentVideoDetailChapterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerLine, @NonNull CustomFontTextView chapter,
      @NonNull RecyclerView chapterRecycler, @NonNull ImageView crossChapter) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.chapter = chapter;
    this.chapterRecycler = chapterRecycler;
    this.crossChapter = crossChapter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailChapterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailChapterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not parent, and bind receives
    // the right view; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_video_detail_chapter_bottom_sheet, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailChapterBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one aborts with its ID.
    int id;
    // Each failed check breaks out of this labeled block past the return, leaving id set to the ID
    // that was not found.
    missingId: {
      id = R.id.center_line;
      ImageView centerLine;
      // A view of the wrong type under this ID fails the cast with ClassCastException instead.
      centerLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.chapter;
      CustomFontTextView chapter;
      chapter = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      // These two IDs come from in.MireVan.headlines.R, while the others use the imported R. Each
      // lookup needs the layout to carry the same numeric ID.
      id = in.MireVan.headlines.R.id.chapter_recycler;
      RecyclerView chapterRecycler;
      chapterRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chapterRecycler == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.cross_chapter;
      ImageView crossChapter;
      crossChapter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossChapter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even after all
      // lookups succeed.
      return new FragmentVideoDetailChapterBottomSheetBinding((ConstraintLayout) rootView,
          centerLine, chapter, chapterRecycler, crossChapter);
    }
    // Example: if chapter_recycler is absent, id is that ID and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
