/*
 * Binds the views of the article pager screen to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by ID and hands the results to the private constructor. bind can also
 * be called on a tree that was inflated elsewhere, as long as it holds every required ID. An
 * instance holds only final references, so it stays tied to the one tree it was built from.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleRevampPagerFragmentBinding {
  /**
   * Kept private and exposed through getRoot. It is the top-level LinearLayoutCompat of the
   * inflated layout, not one of the looked-up children.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adViewContainerVideo;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btntextToSpeech;

  @NonNull
  public final FrameLayout flArticle;

  @NonNull
  public final LinearLayout footerAdLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final RelativeLayout toolbars;

  @NonNull
  public final ViewPager2 vpArticle;

  /**
   * Only bind calls this, after checking each view for null, so every public field of a finished
   * binding refers to a real view.
   */
  private ArticleRevampPagerFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adViewContainerVideo, @NonNull ImageView btnBookmark,
      @NonNull ImageView btnShare, @NonNull ImageView btntextToSpeech,
      @NonNull FrameLayout flArticle, @NonNull LinearLayout footerAdLayout,
      @NonNull TabLayout tabLayout, @NonNull ImageView tbBackArrow,
      @NonNull RelativeLayout toolbars, @NonNull ViewPager2 vpArticle) {
    this.rootView = rootView;
    this.adViewContainerVideo = adViewContainerVideo;
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.btntextToSpeech = btntextToSpeech;
    this.flArticle = flArticle;
    this.footerAdLayout = footerAdLayout;
    this.tabLayout = tabLayout;
    this.tbBackArrow = tbBackArrow;
    this.toolbars = toolbars;
    this.vpArticle = vpArticle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRevampPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    // The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRevampPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params. The
    // explicit addView below does the attaching. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_revamp_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRevampPagerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // IDs are checked in field order, so only the first absent view is reported. For example, if
      // both btnShare and tabLayout are absent, the exception names btnShare.
      id = R.id.adViewContainerVideo;
      FrameLayout adViewContainerVideo = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerVideo == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      ImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btntext_to_speech;
      ImageView btntextToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btntextToSpeech == null) {
        break missingId;
      }

      // This ID is read from com.android.kotlinbase.R, the same class the layout comes from, while
      // the other IDs use the imported R.
      id = com.android.kotlinbase.R.id.fl_article;
      FrameLayout flArticle = ViewBindings.findChildViewById(rootView, id);
      if (flArticle == null) {
        break missingId;
      }

      id = R.id.footerAdLayout;
      LinearLayout footerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerAdLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbBackArrow;
      ImageView tbBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbars;
      RelativeLayout toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.vp_article;
      ViewPager2 vpArticle = ViewBindings.findChildViewById(rootView, id);
      if (vpArticle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat. Any other root
      // type throws ClassCastException here.
      return new ArticleRevampPagerFragmentBinding((LinearLayoutCompat) rootView,
          adViewContainerVideo, btnBookmark, btnShare, btntextToSpeech, flArticle, footerAdLayout,
          tabLayout, tbBackArrow, toolbars, vpArticle);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
