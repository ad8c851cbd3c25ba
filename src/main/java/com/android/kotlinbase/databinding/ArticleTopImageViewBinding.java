/*
 * Binds the article_top_image_view layout, whose root must be a ConstraintLayout, to twenty-two
 * typed child views. inflate creates the view tree and hands its root to bind. bind finds each
 * child by id in a fixed order and stops at the first one it cannot find. Only a fully resolved
 * set of views reaches the private constructor, so every public field is non-null once an instance
 * exists. The fields are final and set once, so binding another inflated layout needs a new bind
 * call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.android.kotlinbase.customize.CustomSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleTopImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * Held as a plain View because bind performs no cast for it. Any view type that carries
   * bg_view_red_profile satisfies this lookup.
   */
  @NonNull
  public final View bgViewRedProfile;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clAuthor;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final CircleImageView cvUserProfiles;

  @NonNull
  public final ImageView fbShare;

  @NonNull
  public final ImageView ivLargeImg;

  @NonNull
  public final LinearLayout llAdMain;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final CustomSpinner moreProfileSpinner;

  @NonNull
  public final ImageView textSize;

  @NonNull
  public final CustomFontTextView tvAdd;

  @NonNull
  public final TextView tvAnchorNames;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLargeImg;

  @NonNull
  public final TextView tvLastUpdates;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView twitterShare;

  @NonNull
  public final ImageView whatsappShare;

  /**
   * Private, so bind is the only caller. It receives every view already checked for null, in the
   * same order as the lookups.
   */
  private ArticleTopImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull View bgViewRedProfile, @NonNull TextView btnMore,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clAuthor,
      @NonNull ConstraintLayout clProfile, @NonNull ConstraintLayout clShare,
      @NonNull CircleImageView cvUserProfiles, @NonNull ImageView fbShare,
      @NonNull ImageView ivLargeImg, @NonNull LinearLayout llAdMain, @NonNull ImageView moreOptions,
      @NonNull CustomSpinner moreProfileSpinner, @NonNull ImageView textSize,
      @NonNull CustomFontTextView tvAdd, @NonNull TextView tvAnchorNames, @NonNull TextView tvDesc,
      @NonNull TextView tvLargeImg, @NonNull TextView tvLastUpdates, @NonNull TextView tvTitle,
      @NonNull ImageView twitterShare, @NonNull ImageView whatsappShare) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgViewRedProfile = bgViewRedProfile;
    this.btnMore = btnMore;
    this.clAd = clAd;
    this.clAuthor = clAuthor;
    this.clProfile = clProfile;
    this.clShare = clShare;
    this.cvUserProfiles = cvUserProfiles;
    this.fbShare = fbShare;
    this.ivLargeImg = ivLargeImg;
    this.llAdMain = llAdMain;
    this.moreOptions = moreOptions;
    this.moreProfileSpinner = moreProfileSpinner;
    this.textSize = textSize;
    this.tvAdd = tvAdd;
    this.tvAnchorNames = tvAnchorNames;
    this.tvDesc = tvDesc;
    this.tvLargeImg = tvLargeImg;
    this.tvLastUpdates = tvLastUpdates;
    this.tvTitle = tvTitle;
    this.twitterShare = twitterShare;
    this.whatsappShare = whatsappShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleTopImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from XML are dropped. The root then gets default params from whatever container
    // later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleTopImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params. Attaching is done by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_top_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleTopImageViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces twenty-two nested ifs. Each lookup assigns id first and breaks
    // out on null, so after the block id holds the constant of the first missing view, and the
    // views after it are never searched.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // the first match it finds. A found view of the wrong type throws ClassCastException at this
      // cast instead of the missing-view message.
      LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bg_view_red_profile;
      View bgViewRedProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgViewRedProfile == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_author;
      ConstraintLayout clAuthor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAuthor == null) {
        break missingId;
      }

      // The ids here come from two R classes, com.android.kotlinbase.R and in.MireVan.headlines.R.
      // Each lookup searches the constant of the class written, so changing the class changes the
      // id searched.
      id = com.android.kotlinbase.R.id.cl_profile;
      ConstraintLayout clProfile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.cl_share;
      ConstraintLayout clShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cvUserProfiles;
      CircleImageView cvUserProfiles = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (cvUserProfiles == null) {
        break missingId;
      }

      id = R.id.fbShare;
      ImageView fbShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fbShare == null) {
        break missingId;
      }

      id = R.id.iv_large_img;
      ImageView ivLargeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLargeImg == null) {
        break missingId;
      }

      id = R.id.ll_ad_main;
      LinearLayout llAdMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdMain == null) {
        break missingId;
      }

      id = R.id.moreOptions;
      ImageView moreOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.moreProfileSpinner;
      CustomSpinner moreProfileSpinner = (CustomSpinner) ViewBindings.findChildViewById(rootView, id);
      if (moreProfileSpinner == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.textSize;
      ImageView textSize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tvAdd;
      CustomFontTextView tvAdd = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAnchorNames;
      TextView tvAnchorNames = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorNames == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_large_img;
      TextView tvLargeImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLargeImg == null) {
        break missingId;
      }

      id = R.id.tvLastUpdates;
      TextView tvLastUpdates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdates == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.twitterShare;
      ImageView twitterShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twitterShare == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      ImageView whatsappShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout. Calling bind on a view of
      // another type fails here even when every child was found.
      return new ArticleTopImageViewBinding((ConstraintLayout) rootView, adContainer, bgViewRedProfile,
          btnMore, clAd, clAuthor, clProfile, clShare, cvUserProfiles, fbShare, ivLargeImg,
          llAdMain, moreOptions, moreProfileSpinner, textSize, tvAdd, tvAnchorNames, tvDesc,
          tvLargeImg, tvLastUpdates, tvTitle, twitterShare, whatsappShare);
    }
    // getResourceName turns the int id back into its full package:type/name form for the message.
    // For example, if the first sixteen lookups succeed and tv_desc is absent, id still holds
    // tv_desc's constant, and the exception reads "Missing required view with ID: " followed by
    // that name ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
