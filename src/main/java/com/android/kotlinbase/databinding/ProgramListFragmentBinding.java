/*
 * Wraps the program list fragment layout in a holder of typed view references. Two of its fields
 * are nested holders for included layouts, built by their own bind methods. inflate loads the
 * layout unattached, optionally adds it to the parent, then calls bind. bind resolves every child
 * in a fixed order and constructs the holder only when all twelve fields are available. Otherwise
 * it throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and filled once by the private constructor. A caller gets either all of them or
 * an exception from bind.
 */
public final class ProgramListFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final LinearLayout llNoconnection;

  @NonNull
  public final SwipeRefreshLayout mainSwiperefresh;

  @NonNull
  public final RelativeLayout noConnectionLayout;

  /**
   * This field and tbVideoList hold bindings for included layouts rather than raw views, so their
   * children are reached through them.
   */
  @NonNull
  public final ItemProgressBinding progressPager;

  @NonNull
  public final RecyclerView rcVideoList;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final LayoutToolbarVideoListBinding tbVideoList;

  @NonNull
  public final CustomFontTextView tvBtnText;

  @NonNull
  public final CustomFontTextView tvError;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final ShimmerFrameLayout videoListShimmer;

  /**
   * This constructor is called only from bind, after each lookup and each nested bind has
   * succeeded.
   */
  private ProgramListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRetry, @NonNull LinearLayout llNoconnection,
      @NonNull SwipeRefreshLayout mainSwiperefresh, @NonNull RelativeLayout noConnectionLayout,
      @NonNull ItemProgressBinding progressPager, @NonNull RecyclerView rcVideoList,
      @NonNull RelativeLayout rlRetry, @NonNull LayoutToolbarVideoListBinding tbVideoList,
      @NonNull CustomFontTextView tvBtnText, @NonNull CustomFontTextView tvError,
      @NonNull TextView tvNoResult, @NonNull ShimmerFrameLayout videoListShimmer) {
    this.rootView = rootView;
    this.imgRetry = imgRetry;
    this.llNoconnection = llNoconnection;
    this.mainSwiperefresh = mainSwiperefresh;
    this.noConnectionLayout = noConnectionLayout;
    this.progressPager = progressPager;
    this.rcVideoList = rcVideoList;
    this.rlRetry = rlRetry;
    this.tbVideoList = tbVideoList;
    this.tvBtnText = tvBtnText;
    this.tvError = tvError;
    this.tvNoResult = tvNoResult;
    this.videoListShimmer = videoListShimmer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach so that it returns the layout root itself. When
   * attachToParent is true, the root is added to the parent explicitly, which relies on the parent
   * being non-null in that case.
   */
  @NonNull
  public static ProgramListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.program_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView. A null result breaks out of the labeled block to the
   * throw with id still set to the view that was missing.
   */
  @NonNull
  public static ProgramListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_retry;
      ImageView imgRetry = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_retry);
      if (imgRetry == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ll_noconnection;
      LinearLayout llNoconnection = (LinearLayout) ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.ll_noconnection);
      if (llNoconnection == null) {
        break missingId;
      }

      id = R.id.main_swiperefresh;
      SwipeRefreshLayout mainSwiperefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.main_swiperefresh);
      if (mainSwiperefresh == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      RelativeLayout noConnectionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.no_connection_layout);
      if (noConnectionLayout == null) {
        break missingId;
      }

      // For an included layout, the include's own id is looked up as a plain View first. The
      // nested binding is created only once that view exists.
      id = R.id.progressPager;
      View progressPager = ViewBindings.findChildViewById(rootView, R.id.progressPager);
      if (progressPager == null) {
        break missingId;
      }
      // ItemProgressBinding.bind runs its own checks on the included view's children and can throw
      // before later ids here are examined.
      ItemProgressBinding binding_progressPager = ItemProgressBinding.bind(progressPager);

      id = R.id.rcVideoList;
      RecyclerView rcVideoList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcVideoList);
      if (rcVideoList == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_retry);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.tbVideoList;
      View tbVideoList = ViewBindings.findChildViewById(rootView, R.id.tbVideoList);
      if (tbVideoList == null) {
        break missingId;
      }
      // As with progressPager, a missing child inside the toolbar layout is reported by the nested
      // bind, not by this method's message.
      LayoutToolbarVideoListBinding binding_tbVideoList = LayoutToolbarVideoListBinding.bind(tbVideoList);

      id = com.android.kotlinbase.R.id.tv_btn_text;
      CustomFontTextView tvBtnText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tv_btn_text);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomFontTextView tvError = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoResult);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.videoListShimmer;
      ShimmerFrameLayout videoListShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.videoListShimmer);
      if (videoListShimmer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups. A root of another type
      // fails with ClassCastException.
      return new ProgramListFragmentBinding((ConstraintLayout) rootView, imgRetry, llNoconnection,
          mainSwiperefresh, noConnectionLayout, binding_progressPager, rcVideoList, rlRetry,
          binding_tbVideoList, tvBtnText, tvError, tvNoResult, videoListShimmer);
    }
    // The id left in place by the failing step is turned into its resource name so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that no holder exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
