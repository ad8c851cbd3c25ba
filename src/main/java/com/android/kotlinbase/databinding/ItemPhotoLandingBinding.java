/*
 * Holds the single PhotoLandingItemComponent of an item_photo_landing row together with its
 * ConstraintLayout root. inflate creates the row and passes it to bind, which finds the component
 * by id. bind returns the holder or throws with the id's resource name when the component is
 * absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.uicomponents.PhotoLandingItemComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_photo_landing layout.
 */
public final class ItemPhotoLandingBinding {

  private final ConstraintLayout rootView;

  /**
   * Non-null after bind, since bind throws rather than construct with a missing component.
   */
  public final PhotoLandingItemComponent cmpPhotoLanding;

  private ItemPhotoLandingBinding(ConstraintLayout rootView,
      PhotoLandingItemComponent cmpPhotoLanding) {
    this.rootView = rootView;
    this.cmpPhotoLanding = cmpPhotoLanding;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPhotoLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPhotoLandingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned root is the row itself. addView attaches it only when
    // requested, and a null parent with true fails there.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_photo_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPhotoLandingBinding bind(View rootView) {
    int id;
    // The labelled block gives the single lookup the same failure path as larger bindings: break,
    // then report id.
    missingId: {
      id = R.id.cmpPhotoLanding;
      PhotoLandingItemComponent cmpPhotoLanding = ViewBindings.findChildViewById(rootView, id);
      if (cmpPhotoLanding == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top element is not a ConstraintLayout.
      return new ItemPhotoLandingBinding((ConstraintLayout) rootView, cmpPhotoLanding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
