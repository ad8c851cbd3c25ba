/*
 * Binds the item_live_blog_timeline layout, a ConstraintLayout root with one required RecyclerView
 * child. inflate builds the tree, and bind resolves rv_blog_content. If that view is absent, the
 * exception names its id; otherwise the holder is built with both references.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLiveBlogTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding sets no adapter or layout manager; it only exposes the RecyclerView, and a
   * RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView rvBlogContent;

  private ItemLiveBlogTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBlogContent) {
    this.rootView = rootView;
    this.rvBlogContent = rvBlogContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBlogTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBlogTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, but the child id from
    // in.MireVan.headlines.R. The inflated layout must contain a view under that id's value for
    // bind to succeed.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_live_blog_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBlogTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_blog_content;
      RecyclerView rvBlogContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBlogContent == null) {
        break missingId;
      }

      return new ItemLiveBlogTimelineBinding((ConstraintLayout) rootView, rvBlogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
