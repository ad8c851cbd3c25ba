/*
 * Wraps the view tree of a list-item layout that holds one photo-detail component, giving typed
 * access to that component and to the root. Both inflate overloads build the tree and then call
 * bind. bind can also take a view that is already inflated. It finds the component by id and
 * either builds the holder or throws a NullPointerException that names the id it could not find.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.uicomponents.PhotoListDetailComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoListDetailComponent cmpPhotoDetailList;

  private ItemDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoListDetailComponent cmpPhotoDetailList) {
    this.rootView = rootView;
    this.cmpPhotoDetailList = cmpPhotoDetailList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new layout root rather than the parent,
    // and the parent can still supply layout parameters. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.cmpPhotoDetailList;
      PhotoListDetailComponent cmpPhotoDetailList =
          (PhotoListDetailComponent) ViewBindings.findChildViewById(rootView, id);
      if (cmpPhotoDetailList == null) {
        break missingId;
      }
      // Reached only after the lookup succeeds. The cast expects the layout root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemDetailListBinding((ConstraintLayout) rootView, cmpPhotoDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
