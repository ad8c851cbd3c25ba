/*
 * Binds the podcast detail header. After inflation, bind looks up seven children under the root in
 * a fixed order and wraps two included layouts, the subscribe button and the podcaster block, in
 * their own nested bindings. The first id not found ends the search, and its resource name goes
 * into a NullPointerException. Otherwise every reference is stored in a final field of a new
 * instance. Each view's id comes from one of two R classes and must match the id used in the
 * layout file.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.ExpandableTextViewExtended;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class PodcastDetailTopItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BtnSubscribeRedBgOvelBinding btnPodcastDetailSubscribe;

  /**
   * Unlike the root, this layout is a child found by id.
   */
  @NonNull
  public final ConstraintLayout clMainHeaderlist;

  @NonNull
  public final ImageView ivPodcastDetailImage;

  @NonNull
  public final ImageView ivPodcastPlaystatusListing;

  /**
   * A nested binding, so the podcaster views are reached as fields of this object.
   */
  @NonNull
  public final LayoutPodcastDetailPodcasterItemBinding layoutPodcaster;

  @NonNull
  public final ExpandableTextViewExtended tvPodcastDesc;

  @NonNull
  public final TextView tvPodcastDetailTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PodcastDetailTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnSubscribeRedBgOvelBinding btnPodcastDetailSubscribe,
      @NonNull ConstraintLayout clMainHeaderlist, @NonNull ImageView ivPodcastDetailImage,
      @NonNull ImageView ivPodcastPlaystatusListing,
      @NonNull LayoutPodcastDetailPodcasterItemBinding layoutPodcaster,
      @NonNull ExpandableTextViewExtended tvPodcastDesc,
      @NonNull TextView tvPodcastDetailTitle) {
    this.rootView = rootView;
    this.btnPodcastDetailSubscribe = btnPodcastDetailSubscribe;
    this.clMainHeaderlist = clMainHeaderlist;
    this.ivPodcastDetailImage = ivPodcastDetailImage;
    this.ivPodcastPlaystatusListing = ivPodcastPlaystatusListing;
    this.layoutPodcaster = layoutPodcaster;
    this.tvPodcastDesc = tvPodcastDesc;
    this.tvPodcastDetailTitle = tvPodcastDetailTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastDetailTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater does not attach the view.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.podcast_detail_top_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastDetailTopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break inside this block skips the return and falls through to the error path below.
    missingId: {
      id = R.id.btnPodcastDetailSubscribe;
      View btnPodcastDetailSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnPodcastDetailSubscribe == null) {
        break missingId;
      }
      // This nested bind can throw for its own missing views before clMainHeaderlist is ever
      // checked.
      BtnSubscribeRedBgOvelBinding binding_btnPodcastDetailSubscribe = BtnSubscribeRedBgOvelBinding.bind(btnPodcastDetailSubscribe);

      // This id and the layoutPodcaster id come from the kotlinbase R class, and the rest from the
      // other imported R class. Renaming a view means updating the matching class.
      id = com.android.kotlinbase.R.id.clMainHeaderlist;
      ConstraintLayout clMainHeaderlist = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainHeaderlist == null) {
        break missingId;
      }

      id = R.id.ivPodcastDetailImage;
      ImageView ivPodcastDetailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastDetailImage == null) {
        break missingId;
      }

      id = R.id.ivPodcastPlaystatusListing;
      ImageView ivPodcastPlaystatusListing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastPlaystatusListing == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.layoutPodcaster;
      View layoutPodcaster = ViewBindings.findChildViewById(rootView, id);
      if (layoutPodcaster == null) {
        break missingId;
      }
      // Built only after the include root is confirmed non-null.
      LayoutPodcastDetailPodcasterItemBinding binding_layoutPodcaster = LayoutPodcastDetailPodcasterItemBinding.bind(layoutPodcaster);

      id = R.id.tvPodcastDesc;
      ExpandableTextViewExtended tvPodcastDesc = (ExpandableTextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastDesc == null) {
        break missingId;
      }

      id = R.id.tvPodcastDetailTitle;
      TextView tvPodcastDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastDetailTitle == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new PodcastDetailTopItemBinding((ConstraintLayout) rootView,
          binding_btnPodcastDetailSubscribe, clMainHeaderlist, ivPodcastDetailImage,
          ivPodcastPlaystatusListing, binding_layoutPodcaster, tvPodcastDesc, tvPodcastDetailTitle);
    }
    // For example, if only tvPodcastDesc is missing, id holds its id and the message ends with
    // id/tvPodcastDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
