/*
 * Binds a photo story card: text views for title, description, category, time and counters, two
 * card containers, a share icon and a ViewPager2 for images. inflate creates the tree from the
 * layout, and bind resolves all twelve children by id in the order they appear in the constructor.
 * Only when each lookup succeeds does bind build the holder, so no public field is ever null. The
 * first child that cannot be found stops binding with a NullPointerException naming that resource,
 * and the root must be a ConstraintLayout because bind casts it unchecked.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewspressoPhotoBinding {
  /**
   * Root of the inflated tree, returned by getRoot for adding to a container or a view holder.
   */
  private final ConstraintLayout rootView;

  public final CustomFontTextView aurPhade;

  public final CustomFontTextView count;

  public final CardView cvContent;

  public final CardView cvShare;

  public final CustomFontTextView desc;

  public final CustomFontTextView imageCount;

  public final AppCompatImageView ivShare;

  public final CustomFontTextView newspressoCategory;

  public final CustomFontTextView newspressoTime;

  public final CustomFontTextView title;

  public final CustomFontTextView totalCount;

  /**
   * Pager for the images; this binding only exposes it and sets no adapter.
   */
  public final ViewPager2 vpImages;

  private ItemNewspressoPhotoBinding(ConstraintLayout rootView, CustomFontTextView aurPhade,
      CustomFontTextView count, CardView cvContent, CardView cvShare, CustomFontTextView desc,
      CustomFontTextView imageCount, AppCompatImageView ivShare, CustomFontTextView newspressoCategory,
      CustomFontTextView newspressoTime, CustomFontTextView title, CustomFontTextView totalCount,
      ViewPager2 vpImages) {
    this.rootView = rootView;
    this.aurPhade = aurPhade;
    this.count = count;
    this.cvContent = cvContent;
    this.cvShare = cvShare;
    this.desc = desc;
    this.imageCount = imageCount;
    this.ivShare = ivShare;
    this.newspressoCategory = newspressoCategory;
    this.newspressoTime = newspressoTime;
    this.title = title;
    this.totalCount = totalCount;
    this.vpImages = vpImages;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the view detached, so the caller must add getRoot() to a
   * container.
   */
  public static ItemNewspressoPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewspressoPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then calling addView gives the same result as attaching during
    // inflation, and the parent is still used for layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_newspresso_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewspressoPhotoBinding bind(View rootView) {
    int id;
    // Twelve lookups run in a fixed sequence, and a break jumps to the throw with id set to the
    // lookup that failed. For example, if cv_share is the only missing view, aur_phade, count and
    // cv_content are found first, then the break reports cv_share and the remaining eight views
    // are never looked up.
    missingId: {
      id = R.id.aur_phade;
      CustomFontTextView aurPhade = ViewBindings.findChildViewById(rootView, R.id.aur_phade);
      if (aurPhade == null) {
        break missingId;
      }

      id = R.id.count;
      CustomFontTextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, R.id.cv_content);
      if (cvContent == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.cv_share;
      CardView cvShare = ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.cv_share);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomFontTextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image_count;
      CustomFontTextView imageCount = ViewBindings.findChildViewById(rootView, R.id.image_count);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.newspresso_category;
      CustomFontTextView newspressoCategory = ViewBindings.findChildViewById(rootView, R.id.newspresso_category);
      if (newspressoCategory == null) {
        break missingId;
      }

      id = R.id.newspresso_time;
      CustomFontTextView newspressoTime = ViewBindings.findChildViewById(rootView, R.id.newspresso_time);
      if (newspressoTime == null) {
        break missingId;
      }

      id = com.facebook.stetho.R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, com.facebook.stetho.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_count;
      CustomFontTextView totalCount = ViewBindings.findChildViewById(rootView, R.id.total_count);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, R.id.vpImages);
      if (vpImages == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so adding or removing a view means
      // changing the fields, the constructor and this call together.
      return new ItemNewspressoPhotoBinding((ConstraintLayout) rootView, aurPhade, count, cvContent,
          cvShare, desc, imageCount, ivShare, newspressoCategory, newspressoTime, title, totalCount,
          vpImages);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
