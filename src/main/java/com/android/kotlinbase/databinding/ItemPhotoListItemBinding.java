/*
 * Binds an item_photo_list_item row to its one PhotoListItemComponent child and ConstraintLayout
 * root. inflate builds the row, attaches it to a parent only on request, and calls bind. bind
 * finds the component among the root's descendants and builds the holder, or throws naming the
 * missing id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.uicomponents.PhotoListItemComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_photo_list_item layout.
 */
public final class ItemPhotoListItemBinding {

  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor and guaranteed non-null because bind checks it first.
   */
  public final PhotoListItemComponent cmpPhotoList;

  private ItemPhotoListItemBinding(ConstraintLayout rootView,
      PhotoListItemComponent cmpPhotoList) {
    this.rootView = rootView;
    this.cmpPhotoList = cmpPhotoList;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPhotoListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPhotoListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without attaching, so bind
    // receives the row root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPhotoListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cmpPhotoList;
      // The found view is cast to PhotoListItemComponent here, so a view of another class under
      // this id throws ClassCastException.
      PhotoListItemComponent cmpPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (cmpPhotoList == null) {
        break missingId;
      }

      return new ItemPhotoListItemBinding((ConstraintLayout) rootView, cmpPhotoList);
    }
    // Converts the failing id into its resource name for the message, since a bare integer would
    // not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
