/*
 * Binds the fragment_podcast_detail layout to typed fields: inflate builds the view tree, and bind
 * looks up eight required child views by id and returns one immutable holder with a reference to
 * each. Both inflate overloads end in bind, so every caller goes through the same checks. Lookups
 * run in a fixed order and stop at the first absent view, which is reported by its resource name
 * in a NullPointerException. The constructor is private and called only from bind, so a binding
 * can only come from a successful bind.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPodcastDetailBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgRetry;

  public final LinearLayout llNoconnection;

  public final RelativeLayout noConnectionLayout;

  public final RelativeLayout rlRetry;

  public final RecyclerView rvPodcastdetail;

  public final TextView tvBtnText;

  public final TextView tvError;

  public final ShimmerFrameLayout videoLandingShimmer;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private FragmentPodcastDetailBinding(ConstraintLayout rootView,
      ImageView imgRetry, LinearLayout llNoconnection,
      RelativeLayout noConnectionLayout, RelativeLayout rlRetry,
      RecyclerView rvPodcastdetail, TextView tvBtnText, TextView tvError,
      ShimmerFrameLayout videoLandingShimmer) {
    this.rootView = rootView;
    this.imgRetry = imgRetry;
    this.llNoconnection = llNoconnection;
    this.noConnectionLayout = noConnectionLayout;
    this.rlRetry = rlRetry;
    this.rvPodcastdetail = rvPodcastdetail;
    this.tvBtnText = tvBtnText;
    this.tvError = tvError;
    this.videoLandingShimmer = videoLandingShimmer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; with a null parent the inflater has no parent from which to build
   * layout params for the root.
   */
  public static FragmentPodcastDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself when asked, so bind receives the
   * layout root rather than the parent that inflate would otherwise return. With attachToParent
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  public static FragmentPodcastDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_podcast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPodcastDetailBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup searches the tree under rootView for one id, and the first null leaves this
    // labelled block, skipping the rest. Example: if img_retry and ll_noconnection are found but
    // no_connection_layout is not, id holds no_connection_layout's id when control reaches the
    // throw.
    missingId: {
      id = R.id.img_retry;
      ImageView imgRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ll_noconnection;
      LinearLayout llNoconnection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoconnection == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      RelativeLayout noConnectionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.rvPodcastdetail;
      RecyclerView rvPodcastdetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPodcastdetail == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_btn_text;
      TextView tvBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.videoLandingShimmer;
      ShimmerFrameLayout videoLandingShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLandingShimmer == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPodcastDetailBinding((ConstraintLayout) rootView, imgRetry, llNoconnection,
          noConnectionLayout, rlRetry, rvPodcastdetail, tvBtnText, tvError, videoLandingShimmer);
    }
    // Converts the numeric id into its full resource name so the message points at the missing
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
