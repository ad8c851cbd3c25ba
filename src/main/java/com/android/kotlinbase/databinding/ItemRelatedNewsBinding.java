/*
 * Wraps the related-news row layout in a holder of typed view references. Both inflate methods
 * build the view tree and pass its root to bind. bind finds the one required title TextView and
 * stores it with the root ConstraintLayout. If the title is absent, bind throws a
 * NullPointerException that names the resource, so a layout edit that drops the id fails at bind
 * time. The layout id is read from com.android.kotlinbase.R and the view id from
 * in.MireVan.headlines.R.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRelatedNewsBinding {
  private final ConstraintLayout rootView;

  public final TextView tvRelatedNewsTitle;

  private ItemRelatedNewsBinding(ConstraintLayout rootView, TextView tvRelatedNewsTitle) {
    this.rootView = rootView;
    this.tvRelatedNewsTitle = tvRelatedNewsTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRelatedNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params and attaching happens
   * through addView; a true attachToParent therefore needs a non-null parent.
   */
  public static ItemRelatedNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRelatedNewsBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tvRelatedNewsTitle;
      TextView tvRelatedNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedNewsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even after
      // the title was found.
      return new ItemRelatedNewsBinding((ConstraintLayout) rootView, tvRelatedNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
