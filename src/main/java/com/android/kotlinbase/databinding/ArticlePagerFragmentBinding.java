/*
 * Holds typed references to the eleven views of the article pager layout. The layout has a
 * ConstraintLayout root with two FrameLayouts, a LinearLayout, a Lottie animation view, three
 * ImageViews, a Toolbar, a TextView, a nested ConstraintLayout and a ViewPager2. Callers either
 * use inflate, which inflates the layout and then hands the root to bind, or call bind directly on
 * an existing root. bind looks up each child by ID in a fixed order and throws at the first one it
 * cannot find, so a binding exists only when every field is non-null.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlePagerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainerVideo;

  @NonNull
  public final FrameLayout flArticle;

  @NonNull
  public final LinearLayout footerAdLayout;

  @NonNull
  public final LottieAnimationView lottieTtsIcon;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final ImageView tbShareIcon;

  @NonNull
  public final ImageView tbTtsIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ConstraintLayout toolbars;

  @NonNull
  public final ViewPager2 vpArticle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ArticlePagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerVideo, @NonNull FrameLayout flArticle,
      @NonNull LinearLayout footerAdLayout, @NonNull LottieAnimationView lottieTtsIcon,
      @NonNull ImageView tbBackArrow, @NonNull ImageView tbShareIcon, @NonNull ImageView tbTtsIcon,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText, @NonNull ConstraintLayout toolbars,
      @NonNull ViewPager2 vpArticle) {
    this.rootView = rootView;
    this.adViewContainerVideo = adViewContainerVideo;
    this.flArticle = flArticle;
    this.footerAdLayout = footerAdLayout;
    this.lottieTtsIcon = lottieTtsIcon;
    this.tbBackArrow = tbBackArrow;
    this.tbShareIcon = tbShareIcon;
    this.tbTtsIcon = tbTtsIcon;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.toolbars = toolbars;
    this.vpArticle = vpArticle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlePagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root, and the
    // view is not attached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlePagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params for the root, while the false
    // flag leaves the adding to the step below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_pager_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlePagerFragmentBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so that after a break the exception can name the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all eleven lookups succeeded.
    missingId: {
      id = R.id.adViewContainerVideo;
      FrameLayout adViewContainerVideo = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerVideo == null) {
        break missingId;
      }

      // This ID, like lottieTtsIcon and tbTtsIcon, comes from com.android.kotlinbase.R while the
      // others use the imported R class. A lookup succeeds only when the value matches the ID in
      // the inflated layout.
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

      id = com.android.kotlinbase.R.id.lottieTtsIcon;
      LottieAnimationView lottieTtsIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieTtsIcon == null) {
        break missingId;
      }

      id = R.id.tbBackArrow;
      ImageView tbBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.tbShareIcon;
      ImageView tbShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbShareIcon == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tbTtsIcon;
      ImageView tbTtsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbTtsIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.toolbars;
      ConstraintLayout toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.vp_article;
      ViewPager2 vpArticle = ViewBindings.findChildViewById(rootView, id);
      if (vpArticle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ArticlePagerFragmentBinding((ConstraintLayout) rootView, adViewContainerVideo,
          flArticle, footerAdLayout, lottieTtsIcon, tbBackArrow, tbShareIcon, tbTtsIcon, toolbar,
          toolbarText, toolbars, vpArticle);
    }
    // Turns the failing ID into its resource name; for example, if toolbarText is absent, the
    // earlier lookups pass and the message ends with id/toolbarText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
