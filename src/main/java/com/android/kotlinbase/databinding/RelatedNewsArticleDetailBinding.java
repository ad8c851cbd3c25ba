/*
 * Binds the related-news block of an article detail screen. Under a ConstraintLayout root it holds
 * a section heading, a RecyclerView of related items, and a dots indicator inside its own
 * container. bind takes the root as baseLayout, then looks up clDots, dotsView, rvRelatedNews and
 * tvSectionHeading in that order. The first null lookup ends the chain, and the id stored for it
 * names the view in the exception.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class RelatedNewsArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ConstraintLayout clDots;

  @NonNull
  public final InstaDotView dotsView;

  @NonNull
  public final RecyclerView rvRelatedNews;

  @NonNull
  public final TextView tvSectionHeading;

  private RelatedNewsArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull ConstraintLayout clDots,
      @NonNull InstaDotView dotsView, @NonNull RecyclerView rvRelatedNews,
      @NonNull TextView tvSectionHeading) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.clDots = clDots;
    this.dotsView = dotsView;
    this.rvRelatedNews = rvRelatedNews;
    this.tvSectionHeading = tvSectionHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedNewsArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedNewsArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.android.kotlinbase.R, while every child id in bind comes
    // from the imported R class.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.related_news_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedNewsArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;
      id = R.id.clDots;
      ConstraintLayout clDots = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDots);
      if (clDots != null) {
        id = R.id.dotsView;
        // dotsView must be an InstaDotView; a view of another type under this id fails the cast.
        InstaDotView dotsView = (InstaDotView) ViewBindings.findChildViewById(rootView, R.id.dotsView);
        if (dotsView != null) {
          id = R.id.rvRelatedNews;
          RecyclerView rvRelatedNews = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvRelatedNews);
          if (rvRelatedNews != null) {
            id = R.id.tvSectionHeading;
            TextView tvSectionHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSectionHeading);
            if (tvSectionHeading != null) {
              // Reached only when all four lookups succeeded; the root is passed twice, once as
              // rootView and once as baseLayout.
              return new RelatedNewsArticleDetailBinding((ConstraintLayout) rootView, baseLayout,
                  clDots, dotsView, rvRelatedNews, tvSectionHeading);
            }
          }
        }
      }
    }
    // For example, if clDots and dotsView are found but the RecyclerView is not, id holds the
    // rvRelatedNews id and the message ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
