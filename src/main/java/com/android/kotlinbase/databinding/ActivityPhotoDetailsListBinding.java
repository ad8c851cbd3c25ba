/*
 * Gives typed access to a photo details list screen: a ProfileNodeComponent, a RecyclerView, four
 * toolbar ImageViews, an appcompat Toolbar, a toolbars ConstraintLayout, a title TextView and a
 * comment FrameLayout. inflate loads activity_photo_details_list and passes the root to bind. bind
 * resolves ten ids in a fixed order and returns a holder with every field set, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.uicomponents.ProfileNodeComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoDetailsListBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  private final ConstraintLayout rootView;

  public final ProfileNodeComponent cmpPhotoProfile;

  public final RecyclerView rvPhotoDetailList;

  public final ImageView tbBackArrow;

  public final ImageView tbBookMarkIcon;

  public final ImageView tbCommentIcon;

  public final ImageView tbShareIcon;

  /**
   * toolbar and toolbars are different ids and fields: the first is an appcompat Toolbar, the
   * second a ConstraintLayout.
   */
  public final Toolbar toolbar;

  public final ConstraintLayout toolbars;

  public final TextView tvPhotoTitle;

  public final FrameLayout videoCommentLayout;

  private ActivityPhotoDetailsListBinding(ConstraintLayout rootView,
      ProfileNodeComponent cmpPhotoProfile, RecyclerView rvPhotoDetailList,
      ImageView tbBackArrow, ImageView tbBookMarkIcon,
      ImageView tbCommentIcon, ImageView tbShareIcon, Toolbar toolbar,
      ConstraintLayout toolbars, TextView tvPhotoTitle,
      FrameLayout videoCommentLayout) {
    this.rootView = rootView;
    this.cmpPhotoProfile = cmpPhotoProfile;
    this.rvPhotoDetailList = rvPhotoDetailList;
    this.tbBackArrow = tbBackArrow;
    this.tbBookMarkIcon = tbBookMarkIcon;
    this.tbCommentIcon = tbCommentIcon;
    this.tbShareIcon = tbShareIcon;
    this.toolbar = toolbar;
    this.toolbars = toolbars;
    this.tvPhotoTitle = tvPhotoTitle;
    this.videoCommentLayout = videoCommentLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPhotoDetailsListBinding inflate(LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  public static ActivityPhotoDetailsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R by full name; attachToRoot is false so bind
    // receives the layout root, and addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_photo_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhotoDetailsListBinding bind(View rootView) {
    int id;
    // Each lookup records its id first, so breaking out leaves id on the missing view; with
    // tbCommentIcon absent, id ends as R.id.tbCommentIcon and tbShareIcon onward are never
    // searched.
    missingId: {
      id = R.id.cmpPhotoProfile;
      ProfileNodeComponent cmpPhotoProfile = (ProfileNodeComponent) ViewBindings.findChildViewById(rootView, id);
      if (cmpPhotoProfile == null) {
        break missingId;
      }

      id = R.id.rvPhotoDetailList;
      RecyclerView rvPhotoDetailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoDetailList == null) {
        break missingId;
      }

      id = R.id.tbBackArrow;
      ImageView tbBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.tbBookMarkIcon;
      ImageView tbBookMarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbBookMarkIcon == null) {
        break missingId;
      }

      id = R.id.tbCommentIcon;
      ImageView tbCommentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbCommentIcon == null) {
        break missingId;
      }

      id = R.id.tbShareIcon;
      ImageView tbShareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbShareIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view under this id that is not an appcompat Toolbar throws ClassCastException rather
      // than being reported as missing.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbars;
      ConstraintLayout toolbars = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.tvPhotoTitle;
      TextView tvPhotoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      // Only this id comes from com.android.kotlinbase.R; the other nine come from the imported
      // in.MireVan.headlines.R.
      id = com.android.kotlinbase.R.id.videoCommentLayout;
      FrameLayout videoCommentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoCommentLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException after all
      // ten children were found.
      return new ActivityPhotoDetailsListBinding((ConstraintLayout) rootView, cmpPhotoProfile,
          rvPhotoDetailList, tbBackArrow, tbBookMarkIcon, tbCommentIcon, tbShareIcon, toolbar,
          toolbars, tvPhotoTitle, videoCommentLayout);
    }
    // Reached only by a break; the failing id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
