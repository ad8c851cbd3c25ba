/*
 * Maps the blog_content_item layout onto typed fields: two LinearLayouts, a content
 * ConstraintLayout, four CustomFontTextView texts, three plain views and a CustomWebView. Both
 * inflate overloads produce the layout's own root and pass it to bind. bind resolves eleven
 * required children by id and reports the first missing one through an exception. The root must be
 * a ConstraintLayout, and it is cast only after every lookup succeeds.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.android.kotlinbase.customize.CustomWebView;

import in.MireVan.headlines.R;

public final class BlogContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout adParentView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View tvBlogDot;

  @NonNull
  public final CustomFontTextView tvBlogPostedBy;

  @NonNull
  public final CustomFontTextView tvBlogTime;

  @NonNull
  public final CustomFontTextView tvBlogTimelapse;

  @NonNull
  public final CustomFontTextView tvBlogTitle;

  @NonNull
  public final View vRoundRed;

  @NonNull
  public final View vTimeLine;

  @NonNull
  public final CustomWebView webView;

  /**
   * Private; bind is its only caller and passes the root and the eleven children in the same order
   * as the fields.
   */
  private BlogContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout adParentView,
      @NonNull ConstraintLayout contentLayout, @NonNull View tvBlogDot,
      @NonNull CustomFontTextView tvBlogPostedBy, @NonNull CustomFontTextView tvBlogTime,
      @NonNull CustomFontTextView tvBlogTimelapse, @NonNull CustomFontTextView tvBlogTitle,
      @NonNull View vRoundRed, @NonNull View vTimeLine, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adParentView = adParentView;
    this.contentLayout = contentLayout;
    this.tvBlogDot = tvBlogDot;
    this.tvBlogPostedBy = tvBlogPostedBy;
    this.tvBlogTime = tvBlogTime;
    this.tvBlogTimelapse = tvBlogTimelapse;
    this.tvBlogTitle = tvBlogTitle;
    this.vRoundRed = vRoundRed;
    this.vTimeLine = vTimeLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are dropped, so whoever adds the
    // root to a container sets them.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, LayoutInflater returns the layout's own root even when a parent is
   * given, so bind always receives that root and never the parent.
   */
  @NonNull
  public static BlogContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.blog_content_item, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every findChildViewById call searches the descendants of rootView, so the views may sit at any
   * depth. The order of the lookups decides which id is reported: if tv_blog_time and webView are
   * both absent, the block stops at tv_blog_time, and that name appears in the error.
   */
  @NonNull
  public static BlogContentItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_parent_view;
      LinearLayout adParentView = ViewBindings.findChildViewById(rootView, id);
      if (adParentView == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_blog_dot;
      View tvBlogDot = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDot == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_blog_posted_by;
      CustomFontTextView tvBlogPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogPostedBy == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_blog_time;
      CustomFontTextView tvBlogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTime == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_blog_timelapse;
      CustomFontTextView tvBlogTimelapse = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTimelapse == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_blog_title;
      CustomFontTextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTitle == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.v_round_red;
      View vRoundRed = ViewBindings.findChildViewById(rootView, id);
      if (vRoundRed == null) {
        break missingId;
      }

      id = R.id.v_time_line;
      View vTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLine == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast here, after all eleven lookups; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new BlogContentItemBinding((ConstraintLayout) rootView, adContainer, adParentView,
          contentLayout, tvBlogDot, tvBlogPostedBy, tvBlogTime, tvBlogTimelapse, tvBlogTitle,
          vRoundRed, vTimeLine, webView);
    }
    // The id is turned into its resource name for the message; an id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
