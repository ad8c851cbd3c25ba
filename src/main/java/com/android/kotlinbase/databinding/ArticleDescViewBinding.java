/*
 * Keeps typed references to ten required views in a ConstraintLayout root: a follow card with its
 * text, share icons, a description container, an icon, a more-options image and a shimmer
 * placeholder. inflate builds the tree and hands the root to bind. bind looks up the ten IDs in
 * the order listed, stops at the first absent one and throws an exception naming it. Otherwise it
 * casts the root to ConstraintLayout and passes everything to the private constructor in that same
 * order.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleDescViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of bind's cast, the layout's root must be a ConstraintLayout, or
   * a ClassCastException is thrown after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardWhatsappFollow;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView fbShare;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final ImageView moreOptions;

  /**
   * Class from the project's customize package. The view found under tv_whatsapp_textView must be
   * this class or a subclass of it, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tvWhatsappTextView;

  @NonNull
  public final ImageView twitterShare;

  @NonNull
  public final ShimmerFrameLayout videoLandingShimmer;

  @NonNull
  public final ImageView whatsappShare;

  /**
   * Parameters follow the same order as bind's lookups. The order matters because several share
   * the type ImageView, so the compiler cannot catch a swap among them.
   */
  private ArticleDescViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardWhatsappFollow, @NonNull ConstraintLayout clShare,
      @NonNull ImageView fbShare, @NonNull AppCompatImageView iconImageView,
      @NonNull LinearLayout llDesc, @NonNull ImageView moreOptions,
      @NonNull CustomFontTextView tvWhatsappTextView, @NonNull ImageView twitterShare,
      @NonNull ShimmerFrameLayout videoLandingShimmer, @NonNull ImageView whatsappShare) {
    this.rootView = rootView;
    this.cardWhatsappFollow = cardWhatsappFollow;
    this.clShare = clShare;
    this.fbShare = fbShare;
    this.iconImageView = iconImageView;
    this.llDesc = llDesc;
    this.moreOptions = moreOptions;
    this.tvWhatsappTextView = tvWhatsappTextView;
    this.twitterShare = twitterShare;
    this.videoLandingShimmer = videoLandingShimmer;
    this.whatsappShare = whatsappShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs.
    // Attaching afterwards keeps that root as the binding's root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDescViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup. For example, if card_whatsapp_follow and cl_share
    // exist but fbShare does not, the break leaves id at fbShare's ID and the message names that
    // resource.
    missingId: {
      id = R.id.card_whatsapp_follow;
      CardView cardWhatsappFollow = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsappFollow == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.fbShare;
      ImageView fbShare = ViewBindings.findChildViewById(rootView, id);
      if (fbShare == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.moreOptions;
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp_textView;
      CustomFontTextView tvWhatsappTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappTextView == null) {
        break missingId;
      }

      id = R.id.twitterShare;
      ImageView twitterShare = ViewBindings.findChildViewById(rootView, id);
      if (twitterShare == null) {
        break missingId;
      }

      id = R.id.videoLandingShimmer;
      ShimmerFrameLayout videoLandingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoLandingShimmer == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      ImageView whatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ArticleDescViewBinding((ConstraintLayout) rootView, cardWhatsappFollow, clShare,
          fbShare, iconImageView, llDesc, moreOptions, tvWhatsappTextView, twitterShare,
          videoLandingShimmer, whatsappShare);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
