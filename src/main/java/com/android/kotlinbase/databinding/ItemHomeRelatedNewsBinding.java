/*
 * Holds references to the views of the item_home_related_news layout, each resolved once so
 * callers can use the fields directly. Both inflate overloads build the view tree and end in bind,
 * and bind can also be called on a tree that already exists. bind checks five required children in
 * a fixed order and stops at the first one that is absent. Only after all five are found is the
 * root cast to ConstraintLayout and stored, and it is then reachable only through getRoot.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.uicomponents.HomeRelatedStoriesTitleComponent;
import com.android.kotlinbase.uicomponents.VideoListComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeRelatedNewsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeRelatedStoriesTitleComponent ivSmallImg;

  @NonNull
  public final VideoListComponent listTitle;

  @NonNull
  public final ImageView overFlowIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view1;

  private ItemHomeRelatedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeRelatedStoriesTitleComponent ivSmallImg, @NonNull VideoListComponent listTitle,
      @NonNull ImageView overFlowIcon, @NonNull TextView textView2, @NonNull View view1) {
    this.rootView = rootView;
    this.ivSmallImg = ivSmallImg;
    this.listTitle = listTitle;
    this.overFlowIcon = overFlowIcon;
    this.textView2 = textView2;
    this.view1 = view1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters of the parent's type, and
    // attaching is done by hand just below. Calling this with attachToParent true and a null
    // parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_home_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRelatedNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first, so it names the view that failed. If both listTitle and
      // view1 are missing, the exception names listTitle, because the checks run from top to
      // bottom.
      id = R.id.iv_small_img;
      HomeRelatedStoriesTitleComponent ivSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallImg == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.listTitle;
      VideoListComponent listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.overFlowIcon;
      ImageView overFlowIcon = ViewBindings.findChildViewById(rootView, id);
      if (overFlowIcon == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. That can only
      // happen after all five children were found.
      return new ItemHomeRelatedNewsBinding((ConstraintLayout) rootView, ivSmallImg, listTitle,
          overFlowIcon, textView2, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
