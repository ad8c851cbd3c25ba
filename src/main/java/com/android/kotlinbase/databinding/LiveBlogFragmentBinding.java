/*
 * Collects typed references to the views of a live-blog screen: toolbar parts, share and refresh
 * icons, an animation view, a swipe-to-refresh container with a RecyclerView, a shimmer container,
 * an overlay and an included section. inflate builds the layout and passes its root to bind, which
 * checks thirteen ids in a fixed order and stops at the first one not found below the root. The
 * included section is not stored as a raw view but wrapped by NoConnectionBinding.bind, so callers
 * reach its inner views through that nested binding.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LiveBlogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLiveBlogShare;

  @NonNull
  public final ImageView icRefresh;

  @NonNull
  public final LottieAnimationView lottieTtsIcon;

  /**
   * Holds the nested binding for the included section, built in bind from the view with id
   * no_connection_layout.
   */
  @NonNull
  public final NoConnectionBinding noConnectionLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView rvLiveBlog;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final ImageView tbShareIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ConstraintLayout toolbars;

  private LiveBlogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icLiveBlogShare, @NonNull ImageView icRefresh,
      @NonNull LottieAnimationView lottieTtsIcon, @NonNull NoConnectionBinding noConnectionLayout,
      @NonNull View overlay, @NonNull RecyclerView rvLiveBlog, @NonNull ShimmerFrameLayout shimmer,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull ImageView tbBackArrow,
      @NonNull ImageView tbShareIcon, @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull ConstraintLayout toolbars) {
    this.rootView = rootView;
    this.icLiveBlogShare = icLiveBlogShare;
    this.icRefresh = icRefresh;
    this.lottieTtsIcon = lottieTtsIcon;
    this.noConnectionLayout = noConnectionLayout;
    this.overlay = overlay;
    this.rvLiveBlog = rvLiveBlog;
    this.shimmer = shimmer;
    this.swipeToRefresh = swipeToRefresh;
    this.tbBackArrow = tbBackArrow;
    this.tbShareIcon = tbShareIcon;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBlogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts to
    // ConstraintLayout; with attachToParent true the root is added to parent afterwards, so parent
    // must be non-null then.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.live_blog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBlogFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break missingId jumps past the return to the throw below, leaving id set to the lookup
    // that failed.
    missingId: {
      id = R.id.ic_live_blog_share;
      // findChildViewById searches beneath rootView, so a match on the root itself does not count;
      // the cast throws ClassCastException if the found view is not an ImageView.
      ImageView icLiveBlogShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLiveBlogShare == null) {
        break missingId;
      }

      id = R.id.ic_refresh;
      ImageView icRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icRefresh == null) {
        break missingId;
      }

      // lottieTtsIcon and overlay are read from the R class written out in full and the rest from
      // the imported one; each constant must equal the id the inflated layout assigns, or the
      // lookup returns null and bind throws.
      id = com.android.kotlinbase.R.id.lottieTtsIcon;
      LottieAnimationView lottieTtsIcon =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieTtsIcon == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // Only this child is wrapped: the view found for no_connection_layout goes to
      // NoConnectionBinding.bind, and the returned binding, not the view, is passed to the
      // constructor.
      NoConnectionBinding binding_noConnectionLayout = NoConnectionBinding.bind(noConnectionLayout);

      id = com.android.kotlinbase.R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rv_live_blog;
      RecyclerView rvLiveBlog = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLiveBlog == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tbBackArrow;
      ImageView tbBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.tbShareIcon;
      ImageView tbShareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbShareIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.toolbars;
      ConstraintLayout toolbars = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several are ImageView, so
      // swapping tbBackArrow and tbShareIcon, for instance, would still compile but bind the wrong
      // views.
      return new LiveBlogFragmentBinding((ConstraintLayout) rootView, icLiveBlogShare, icRefresh,
          lottieTtsIcon, binding_noConnectionLayout, overlay, rvLiveBlog, shimmer, swipeToRefresh,
          tbBackArrow, tbShareIcon, toolbar, toolbarText, toolbars);
    }
    // If every view through rv_live_blog is found but shimmer is not, id holds R.id.shimmer when
    // the block is left, and the message ends with its resource name in package:id/shimmer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
