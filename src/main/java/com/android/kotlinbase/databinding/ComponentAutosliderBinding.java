/*
 * Holds typed references to the views of the component_autoslider layout: a root ConstraintLayout,
 * a PhotoCountCommentShareComponent, an InstaDotView and a ViewPager2. Both inflate overloads
 * build the view tree and pass it to bind, which finds each child by id once and either returns a
 * complete holder or throws.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView;
import com.android.kotlinbase.uicomponents.PhotoCountCommentShareComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentAutosliderBinding {
  /**
   * Private and returned only by getRoot. bind fills it by casting the view it receives, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoCountCommentShareComponent cmpCountShare;

  @NonNull
  public final InstaDotView tbViewPagerTab;

  @NonNull
  public final ViewPager2 vpSlider;

  private ComponentAutosliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoCountCommentShareComponent cmpCountShare,
      @NonNull InstaDotView tbViewPagerTab, @NonNull ViewPager2 vpSlider) {
    this.rootView = rootView;
    this.cmpCountShare = cmpCountShare;
    this.tbViewPagerTab = tbViewPagerTab;
    this.vpSlider = vpSlider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root produce no
   * LayoutParams until the caller adds the root somewhere.
   */
  @NonNull
  public static ComponentAutosliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAutosliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply LayoutParams, while attaching waits
    // for the addView below. If attachToParent is true and parent is null, that addView throws
    // NullPointerException.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.component_autoslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAutosliderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cmpCountShare;
      PhotoCountCommentShareComponent cmpCountShare =
          (PhotoCountCommentShareComponent) ViewBindings.findChildViewById(rootView, id);
      if (cmpCountShare == null) {
        break missingId;
      }

      id = R.id.tbViewPagerTab;
      InstaDotView tbViewPagerTab = (InstaDotView) ViewBindings.findChildViewById(rootView, id);
      if (tbViewPagerTab == null) {
        break missingId;
      }

      id = R.id.vpSlider;
      ViewPager2 vpSlider = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      return new ComponentAutosliderBinding((ConstraintLayout) rootView, cmpCountShare,
          tbViewPagerTab, vpSlider);
    }
    // Reached only through a break, with id still set to the constant of the lookup that failed.
    // If cmpCountShare and tbViewPagerTab exist but vpSlider does not, the message holds
    // getResourceName's package:id/vpSlider form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
