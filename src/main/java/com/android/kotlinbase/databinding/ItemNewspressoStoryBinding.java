/*
 * Gives typed access to the ten child views of an item_newspresso_story row: a photo, title,
 * description, counters, category, time and share control inside a card. inflate builds the view
 * tree and delegates to bind. bind resolves each child once in a fixed order and stores the
 * results in final fields. If any id is not found, no holder is created and an exception reports
 * the first missing id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_newspresso_story layout.
 */
public final class ItemNewspressoStoryBinding {

  /**
   * Kept private. Callers use getRoot, which returns this exact ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Fields are set only by the private constructor, which bind reaches only after all ten lookups
   * return non-null views.
   */
  public final CustomFontTextView aurPhade;
  public final CustomFontTextView count;
  public final CardView cvContent;
  public final CustomFontTextView desc;
  public final AppCompatImageView ivShare;
  public final CustomFontTextView newspressoCategory;
  public final CustomFontTextView newspressoTime;
  public final ImageView photo;
  public final CustomFontTextView title;
  public final CustomFontTextView totalCount;

  private ItemNewspressoStoryBinding(ConstraintLayout rootView, CustomFontTextView aurPhade,
      CustomFontTextView count, CardView cvContent, CustomFontTextView desc,
      AppCompatImageView ivShare, CustomFontTextView newspressoCategory,
      CustomFontTextView newspressoTime, ImageView photo, CustomFontTextView title,
      CustomFontTextView totalCount) {
    this.rootView = rootView;
    this.aurPhade = aurPhade;
    this.count = count;
    this.cvContent = cvContent;
    this.desc = desc;
    this.ivShare = ivShare;
    this.newspressoCategory = newspressoCategory;
    this.newspressoTime = newspressoTime;
    this.photo = photo;
    this.title = title;
    this.totalCount = totalCount;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNewspressoStoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewspressoStoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached even when attaching is requested. The explicit addView
    // then adds it, so bind always receives the row root and never the parent group.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_newspresso_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewspressoStoryBinding bind(View rootView) {
    int id;
    // A break from any lookup jumps past the return to the exception below. id then still holds
    // the failing lookup's value; for example, if desc is absent, the message names desc even when
    // later views are also absent.
    missingId: {
      id = R.id.aur_phade;
      CustomFontTextView aurPhade = ViewBindings.findChildViewById(rootView, id);
      if (aurPhade == null) {
        break missingId;
      }

      id = R.id.count;
      // The declared type drives the cast of the found view. If the layout marks this id with a
      // plain TextView instead of CustomFontTextView, this throws ClassCastException rather than
      // the missing-view exception.
      CustomFontTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomFontTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.newspresso_category;
      CustomFontTextView newspressoCategory = ViewBindings.findChildViewById(rootView, id);
      if (newspressoCategory == null) {
        break missingId;
      }

      id = R.id.newspresso_time;
      CustomFontTextView newspressoTime = ViewBindings.findChildViewById(rootView, id);
      if (newspressoTime == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = com.facebook.stetho.R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_count;
      CustomFontTextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must itself be a ConstraintLayout or
      // the cast fails.
      return new ItemNewspressoStoryBinding((ConstraintLayout) rootView, aurPhade, count, cvContent,
          desc, ivShare, newspressoCategory, newspressoTime, photo, title, totalCount);
    }
    // Resolves the id to its resource name for a readable message. The exception is a
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
