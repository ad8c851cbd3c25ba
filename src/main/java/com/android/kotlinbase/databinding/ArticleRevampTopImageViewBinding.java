/*
 * Binds the views of the article header layout to typed fields: the large image, title, author
 * row, like and emoji controls, share and download icons, ad containers and shimmer placeholders.
 * Both inflate overloads end in bind, which looks up each required child in turn and passes them,
 * in constructor order, to the private constructor. A binding exists only when every ID was found.
 * Otherwise bind throws and names the first missing ID. The fields are final and public, so
 * callers read views directly but cannot swap them after binding.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.android.kotlinbase.customize.CustomSpinner;
import com.android.kotlinbase.reactbutton.ReactButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleRevampTopImageViewBinding {
  /**
   * The LinearLayout at the top of the layout, returned by getRoot. Unlike the public fields, it
   * is not found by ID but cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * Typed as plain View, so any view class declared under this ID satisfies the lookup. Only its
   * presence is checked.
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

  /**
   * A third-party image class. The layout must declare this class or a subclass under
   * cvUserProfiles, or assigning the lookup result throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView cvUserProfiles;

  @NonNull
  public final ImageView downloadArticle;

  @NonNull
  public final ImageView firstEmoji;

  @NonNull
  public final ImageView icComment;

  /**
   * A project-specific view class rather than a platform widget. As with the other custom types,
   * the element under ic_like must be of this class for bind to succeed.
   */
  @NonNull
  public final ReactButton icLike;

  @NonNull
  public final ImageView icTextChange;

  @NonNull
  public final RelativeLayout imgZoomIconParent;

  /**
   * One of two CustomFontTextView fields, along with tvAdd. Both are matched by type at the
   * assignment in bind, just like the platform views.
   */
  @NonNull
  public final CustomFontTextView impactFeature;

  @NonNull
  public final ImageView ivLargeImg;

  @NonNull
  public final LinearLayout llAdMain;

  @NonNull
  public final CustomSpinner moreProfileSpinner;

  @NonNull
  public final LinearLayoutCompat parentLike;

  @NonNull
  public final ImageView secondEmoji;

  /**
   * First of four ShimmerFrameLayout fields, each under its own ID and each required. Removing any
   * one of them from the layout makes bind throw even if the others are present.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAd;

  @NonNull
  public final ShimmerFrameLayout shimmerAuthor;

  @NonNull
  public final ShimmerFrameLayout shimmerDescriptionText;

  @NonNull
  public final ShimmerFrameLayout shimmerImageCaption;

  @NonNull
  public final ImageView thirdEmoji;

  @NonNull
  public final CustomFontTextView tvAdd;

  @NonNull
  public final TextView tvAnchorNames;

  @NonNull
  public final TextView tvLargeImg;

  @NonNull
  public final TextView tvLastUpdates;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userSelected;

  @NonNull
  public final ImageView whatsappShare;

  /**
   * Typed as AppCompatImageButton rather than ImageView, so the element under zoom_icon_new must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageButton zoomIconNew;

  /**
   * Takes 35 views positionally. Many parameters share a type, for example ten ImageView and seven
   * TextView. If the argument order in bind's call is changed, it still compiles but assigns the
   * wrong views, so both lists must stay in the same order.
   */
  private ArticleRevampTopImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull View bgViewRedProfile,
      @NonNull TextView btnMore, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clAuthor, @NonNull ConstraintLayout clProfile,
      @NonNull ConstraintLayout clShare, @NonNull CircleImageView cvUserProfiles,
      @NonNull ImageView downloadArticle, @NonNull ImageView firstEmoji,
      @NonNull ImageView icComment, @NonNull ReactButton icLike, @NonNull ImageView icTextChange,
      @NonNull RelativeLayout imgZoomIconParent, @NonNull CustomFontTextView impactFeature,
      @NonNull ImageView ivLargeImg, @NonNull LinearLayout llAdMain,
      @NonNull CustomSpinner moreProfileSpinner, @NonNull LinearLayoutCompat parentLike,
      @NonNull ImageView secondEmoji, @NonNull ShimmerFrameLayout shimmerAd,
      @NonNull ShimmerFrameLayout shimmerAuthor, @NonNull ShimmerFrameLayout shimmerDescriptionText,
      @NonNull ShimmerFrameLayout shimmerImageCaption, @NonNull ImageView thirdEmoji,
      @NonNull CustomFontTextView tvAdd, @NonNull TextView tvAnchorNames,
      @NonNull TextView tvLargeImg, @NonNull TextView tvLastUpdates, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTitle, @NonNull ImageView userSelected, @NonNull ImageView whatsappShare,
      @NonNull AppCompatImageButton zoomIconNew) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgViewRedProfile = bgViewRedProfile;
    this.btnMore = btnMore;
    this.clAd = clAd;
    this.clAuthor = clAuthor;
    this.clProfile = clProfile;
    this.clShare = clShare;
    this.cvUserProfiles = cvUserProfiles;
    this.downloadArticle = downloadArticle;
    this.firstEmoji = firstEmoji;
    this.icComment = icComment;
    this.icLike = icLike;
    this.icTextChange = icTextChange;
    this.imgZoomIconParent = imgZoomIconParent;
    this.impactFeature = impactFeature;
    this.ivLargeImg = ivLargeImg;
    this.llAdMain = llAdMain;
    this.moreProfileSpinner = moreProfileSpinner;
    this.parentLike = parentLike;
    this.secondEmoji = secondEmoji;
    this.shimmerAd = shimmerAd;
    this.shimmerAuthor = shimmerAuthor;
    this.shimmerDescriptionText = shimmerDescriptionText;
    this.shimmerImageCaption = shimmerImageCaption;
    this.thirdEmoji = thirdEmoji;
    this.tvAdd = tvAdd;
    this.tvAnchorNames = tvAnchorNames;
    this.tvLargeImg = tvLargeImg;
    this.tvLastUpdates = tvLastUpdates;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
    this.userSelected = userSelected;
    this.whatsappShare = whatsappShare;
    this.zoomIconNew = zoomIconNew;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRevampTopImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRevampTopImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches separately, so the parent only supplies
    // layout params during inflation. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_revamp_top_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing-view exception is thrown with the root
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ArticleRevampTopImageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If several IDs are absent, the message names
      // whichever comes first here. For example, if both clAd and tvTitle are missing, clAd is
      // reported.
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bg_view_red_profile;
      // The only lookup typed as plain View, so a type mismatch cannot occur for this ID; only
      // absence breaks out.
      View bgViewRedProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgViewRedProfile == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_author;
      ConstraintLayout clAuthor = ViewBindings.findChildViewById(rootView, id);
      if (clAuthor == null) {
        break missingId;
      }

      // This ID and cl_share below are read from com.android.kotlinbase.R, the class the layout
      // itself comes from, while their neighbours use the imported R.
      id = com.android.kotlinbase.R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cvUserProfiles;
      CircleImageView cvUserProfiles = ViewBindings.findChildViewById(rootView, id);
      if (cvUserProfiles == null) {
        break missingId;
      }

      id = R.id.download_article;
      ImageView downloadArticle = ViewBindings.findChildViewById(rootView, id);
      if (downloadArticle == null) {
        break missingId;
      }

      id = R.id.first_emoji;
      ImageView firstEmoji = ViewBindings.findChildViewById(rootView, id);
      if (firstEmoji == null) {
        break missingId;
      }

      id = R.id.ic_comment;
      ImageView icComment = ViewBindings.findChildViewById(rootView, id);
      if (icComment == null) {
        break missingId;
      }

      id = R.id.ic_like;
      // The generic lookup returns whatever view holds ic_like. The implicit cast to ReactButton
      // happens on this assignment, so a different class throws here rather than at the null
      // check.
      ReactButton icLike = ViewBindings.findChildViewById(rootView, id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.ic_text_change;
      ImageView icTextChange = ViewBindings.findChildViewById(rootView, id);
      if (icTextChange == null) {
        break missingId;
      }

      id = R.id.img_zoom_icon_parent;
      RelativeLayout imgZoomIconParent = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomIconParent == null) {
        break missingId;
      }

      id = R.id.impact_feature;
      CustomFontTextView impactFeature = ViewBindings.findChildViewById(rootView, id);
      if (impactFeature == null) {
        break missingId;
      }

      id = R.id.iv_large_img;
      ImageView ivLargeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeImg == null) {
        break missingId;
      }

      id = R.id.ll_ad_main;
      LinearLayout llAdMain = ViewBindings.findChildViewById(rootView, id);
      if (llAdMain == null) {
        break missingId;
      }

      // CustomSpinner, like the other custom types, is checked only by this assignment's implicit
      // cast. A null result still reaches the check below and breaks out.
      id = R.id.moreProfileSpinner;
      CustomSpinner moreProfileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (moreProfileSpinner == null) {
        break missingId;
      }

      id = R.id.parent_like;
      LinearLayoutCompat parentLike = ViewBindings.findChildViewById(rootView, id);
      if (parentLike == null) {
        break missingId;
      }

      id = R.id.second_emoji;
      ImageView secondEmoji = ViewBindings.findChildViewById(rootView, id);
      if (secondEmoji == null) {
        break missingId;
      }

      id = R.id.shimmer_ad;
      ShimmerFrameLayout shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }

      id = R.id.shimmer_author;
      ShimmerFrameLayout shimmerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAuthor == null) {
        break missingId;
      }

      id = R.id.shimmer_description_text;
      ShimmerFrameLayout shimmerDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescriptionText == null) {
        break missingId;
      }

      id = R.id.shimmer_image_caption;
      ShimmerFrameLayout shimmerImageCaption = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImageCaption == null) {
        break missingId;
      }

      id = R.id.third_emoji;
      ImageView thirdEmoji = ViewBindings.findChildViewById(rootView, id);
      if (thirdEmoji == null) {
        break missingId;
      }

      // Read from com.android.kotlinbase.R, like cl_profile and cl_share. The remaining IDs come
      // from the imported R.
      id = com.android.kotlinbase.R.id.tvAdd;
      CustomFontTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAnchorNames;
      TextView tvAnchorNames = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorNames == null) {
        break missingId;
      }

      id = R.id.tv_large_img;
      TextView tvLargeImg = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeImg == null) {
        break missingId;
      }

      id = R.id.tvLastUpdates;
      TextView tvLastUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdates == null) {
        break missingId;
      }

      id = R.id.tv_likeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_selected;
      ImageView userSelected = ViewBindings.findChildViewById(rootView, id);
      if (userSelected == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      ImageView whatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      id = R.id.zoom_icon_new;
      AppCompatImageButton zoomIconNew = ViewBindings.findChildViewById(rootView, id);
      if (zoomIconNew == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast requires the
      // layout's top element to be a LinearLayout, or a ClassCastException is thrown here after
      // all lookups have succeeded.
      return new ArticleRevampTopImageViewBinding((LinearLayout) rootView, adContainer,
          bgViewRedProfile, btnMore, clAd, clAuthor, clProfile, clShare, cvUserProfiles,
          downloadArticle, firstEmoji, icComment, icLike, icTextChange, imgZoomIconParent,
          impactFeature, ivLargeImg, llAdMain, moreProfileSpinner, parentLike, secondEmoji,
          shimmerAd, shimmerAuthor, shimmerDescriptionText, shimmerImageCaption, thirdEmoji, tvAdd,
          tvAnchorNames, tvLargeImg, tvLastUpdates, tvLikeCount, tvTitle, userSelected,
          whatsappShare, zoomIconNew);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null.
    // getResourceName converts it into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
