/*
 * Binds the carousel item layout to ten typed child views plus its ConstraintLayout root. inflate
 * builds the tree from the imported R layout and passes its root to bind. bind looks up each child
 * by id in a fixed order and throws naming the first id that is absent; it calls the private
 * constructor only when all ten are found. Every public field here is a descendant found by
 * lookup, and the root is kept only in rootView.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeNewspressoCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView aurBhi;

  @NonNull
  public final ImageView aurBhiArrow;

  @NonNull
  public final ConstraintLayout clNewspresso;

  @NonNull
  public final CardView cvNewspresso;

  @NonNull
  public final ShapeableImageView ivNewspresso;

  @NonNull
  public final AppCompatImageButton ivNewspressoContentIcon;

  @NonNull
  public final ConstraintLayout photoBackround;

  @NonNull
  public final CustomFontTextView photocount;

  @NonNull
  public final ImageView photoimage;

  @NonNull
  public final CustomFontTextView tvNewspressoTitle;

  /**
   * Private and reached only from bind, so all ten view fields are non-null whenever an instance
   * exists.
   */
  private ItemHomeNewspressoCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView aurBhi, @NonNull ImageView aurBhiArrow,
      @NonNull ConstraintLayout clNewspresso, @NonNull CardView cvNewspresso,
      @NonNull ShapeableImageView ivNewspresso,
      @NonNull AppCompatImageButton ivNewspressoContentIcon,
      @NonNull ConstraintLayout photoBackround, @NonNull CustomFontTextView photocount,
      @NonNull ImageView photoimage, @NonNull CustomFontTextView tvNewspressoTitle) {
    this.rootView = rootView;
    this.aurBhi = aurBhi;
    this.aurBhiArrow = aurBhiArrow;
    this.clNewspresso = clNewspresso;
    this.cvNewspresso = cvNewspresso;
    this.ivNewspresso = ivNewspresso;
    this.ivNewspressoContentIcon = ivNewspressoContentIcon;
    this.photoBackround = photoBackround;
    this.photocount = photocount;
    this.photoimage = photoimage;
    this.tvNewspressoTitle = tvNewspressoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attaching, which leaves placing
   * getRoot into a hierarchy to the caller.
   */
  @NonNull
  public static ItemHomeNewspressoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewspressoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so root is the layout's own top view; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_home_newspresso_carousel, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewspressoCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups search only beneath rootView; a view of the wrong class under a matching id fails
      // with ClassCastException at this assignment instead of reaching the missing-view error.
      id = R.id.aur_bhi;
      CustomFontTextView aurBhi = ViewBindings.findChildViewById(rootView, id);
      if (aurBhi == null) {
        break missingId;
      }

      id = R.id.aur_bhi_arrow;
      ImageView aurBhiArrow = ViewBindings.findChildViewById(rootView, id);
      if (aurBhiArrow == null) {
        break missingId;
      }

      // This id comes from in.MireVan.headlines.R, not the imported R. The lookup matches only if
      // that constant equals the id used in the layout.
      id = in.MireVan.headlines.R.id.cl_newspresso;
      ConstraintLayout clNewspresso = ViewBindings.findChildViewById(rootView, id);
      if (clNewspresso == null) {
        break missingId;
      }

      id = R.id.cv_newspresso;
      CardView cvNewspresso = ViewBindings.findChildViewById(rootView, id);
      if (cvNewspresso == null) {
        break missingId;
      }

      id = R.id.iv_newspresso;
      ShapeableImageView ivNewspresso = ViewBindings.findChildViewById(rootView, id);
      if (ivNewspresso == null) {
        break missingId;
      }

      id = R.id.iv_newspresso_content_icon;
      AppCompatImageButton ivNewspressoContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewspressoContentIcon == null) {
        break missingId;
      }

      id = R.id.photo_backround;
      ConstraintLayout photoBackround = ViewBindings.findChildViewById(rootView, id);
      if (photoBackround == null) {
        break missingId;
      }

      id = R.id.photocount;
      CustomFontTextView photocount = ViewBindings.findChildViewById(rootView, id);
      if (photocount == null) {
        break missingId;
      }

      id = R.id.photoimage;
      ImageView photoimage = ViewBindings.findChildViewById(rootView, id);
      if (photoimage == null) {
        break missingId;
      }

      id = R.id.tv_newspresso_title;
      CustomFontTextView tvNewspressoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewspressoTitle == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a missing child is reported
      // first and a wrong root type surfaces here as ClassCastException.
      return new ItemHomeNewspressoCarouselBinding((ConstraintLayout) rootView, aurBhi, aurBhiArrow,
          clNewspresso, cvNewspresso, ivNewspresso, ivNewspressoContentIcon, photoBackround,
          photocount, photoimage, tvNewspressoTitle);
    }
    // The id left from the failed lookup becomes a name such as "<package>:id/photocount", giving
    // the message "Missing required view with ID: <package>:id/photocount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
