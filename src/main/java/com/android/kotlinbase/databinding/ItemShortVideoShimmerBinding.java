/*
 * Wraps the shimmer placeholder layout for the short-video ad item in a holder of typed view
 * references. inflate builds the view tree from item_short_video_shimmer and passes its root to
 * bind. bind looks up sixteen children in constructor order: ad icon, body, call-to-action button,
 * headline, title and image, then eight ShimmerFrameLayout containers, the ad label and a white
 * container. If any is absent, bind throws a NullPointerException naming the first one not found.
 * The binding holds references only and starts or stops no shimmer animation itself.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * All sixteen child fields and the root are final, assigned once by the private constructor that
 * bind calls.
 */
public final class ItemShortVideoShimmerBinding {
  private final ConstraintLayout rootView;

  public final ImageView adAppIcon;

  public final CustomFontTextView adBody;

  public final Button adCallToAction;

  public final CustomFontTextView adHeadline;

  public final CustomFontTextView adTitleText;

  public final ImageView imgView;

  public final ShimmerFrameLayout shimmerAdAppIcon;

  public final ShimmerFrameLayout shimmerAdBody;

  public final ShimmerFrameLayout shimmerAdCallToAction;

  public final ShimmerFrameLayout shimmerAdHeadline;

  public final ShimmerFrameLayout shimmerAdMedia;

  public final ShimmerFrameLayout shimmerAdTitleText;

  public final ShimmerFrameLayout shimmerTvAd;

  public final ShimmerFrameLayout shimmerWhiteContainer;

  public final CustomFontTextView tvAd;

  public final View whiteContainer;

  /**
   * Private, so instances come only from bind, which passes no null view.
   */
  private ItemShortVideoShimmerBinding(ConstraintLayout rootView, ImageView adAppIcon,
      CustomFontTextView adBody, Button adCallToAction, CustomFontTextView adHeadline,
      CustomFontTextView adTitleText, ImageView imgView, ShimmerFrameLayout shimmerAdAppIcon,
      ShimmerFrameLayout shimmerAdBody, ShimmerFrameLayout shimmerAdCallToAction,
      ShimmerFrameLayout shimmerAdHeadline, ShimmerFrameLayout shimmerAdMedia,
      ShimmerFrameLayout shimmerAdTitleText, ShimmerFrameLayout shimmerTvAd,
      ShimmerFrameLayout shimmerWhiteContainer, CustomFontTextView tvAd, View whiteContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adTitleText = adTitleText;
    this.imgView = imgView;
    this.shimmerAdAppIcon = shimmerAdAppIcon;
    this.shimmerAdBody = shimmerAdBody;
    this.shimmerAdCallToAction = shimmerAdCallToAction;
    this.shimmerAdHeadline = shimmerAdHeadline;
    this.shimmerAdMedia = shimmerAdMedia;
    this.shimmerAdTitleText = shimmerAdTitleText;
    this.shimmerTvAd = shimmerTvAd;
    this.shimmerWhiteContainer = shimmerWhiteContainer;
    this.tvAd = tvAd;
    this.whiteContainer = whiteContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemShortVideoShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params; with attachToParent
   * true the root is added by addView, which needs a non-null parent.
   */
  public static ItemShortVideoShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_video_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShortVideoShimmerBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Each lookup sets id before searching. Example: a layout without shimmer_ad_media breaks
      // out at that step with id holding R.id.shimmer_ad_media, so the message names it even if
      // later ids are missing too.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      CustomFontTextView adBody = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // The call-to-action is cast to Button, not CustomFontTextView like the other text views, so
      // the view with this id has to be a Button or a subclass.
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      CustomFontTextView adHeadline = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // ad_title_text and imgView come from in.MireVan.headlines.R, while the other ids come from
      // com.android.kotlinbase.R. Each id has to stay defined in the R class it is read from.
      id = in.MireVan.headlines.R.id.ad_title_text;
      CustomFontTextView adTitleText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.imgView;
      ImageView imgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // From here the eight shimmer containers are cast to ShimmerFrameLayout; a view of another
      // type with one of these ids throws ClassCastException, not the NullPointerException below.
      id = R.id.shimmer_ad_app_icon;
      ShimmerFrameLayout shimmerAdAppIcon = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdAppIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_body;
      ShimmerFrameLayout shimmerAdBody = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdBody == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_call_to_action;
      ShimmerFrameLayout shimmerAdCallToAction = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdCallToAction == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_headline;
      ShimmerFrameLayout shimmerAdHeadline = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdHeadline == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_media;
      ShimmerFrameLayout shimmerAdMedia = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdMedia == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_title_text;
      ShimmerFrameLayout shimmerAdTitleText = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdTitleText == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_ad;
      ShimmerFrameLayout shimmerTvAd = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvAd == null) {
        break missingId;
      }

      id = R.id.shimmer_white_container;
      ShimmerFrameLayout shimmerWhiteContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerWhiteContainer == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      CustomFontTextView tvAd = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.white_container;
      // whiteContainer is kept as a plain View with no cast, while shimmer_white_container above
      // must be a ShimmerFrameLayout.
      View whiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (whiteContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen children were found.
      return new ItemShortVideoShimmerBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adTitleText, imgView, shimmerAdAppIcon, shimmerAdBody,
          shimmerAdCallToAction, shimmerAdHeadline, shimmerAdMedia, shimmerAdTitleText,
          shimmerTvAd, shimmerWhiteContainer, tvAd, whiteContainer);
    }
    // getResourceName converts the int id of the failing lookup into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
