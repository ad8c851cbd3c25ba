/*
 * Binds item_video_list_adapter, whose ConstraintLayout root holds one VideoListItemComponent.
 * inflate builds the tree and passes it to bind. bind looks the component up by id and either
 * wraps root and component or throws naming the missing id. The layout id comes from
 * com.android.kotlinbase.R and the component id from the imported R class.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.uicomponents.VideoListItemComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVideoListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoListItemComponent vlcRelative;

  private ItemVideoListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoListItemComponent vlcRelative) {
    this.rootView = rootView;
    this.vlcRelative = vlcRelative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching waits for addView below. So
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_video_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListAdapterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    missingId: {
      id = R.id.vlcRelative;
      // The lookup result is cast to VideoListItemComponent on assignment, so a view of another
      // class with this id throws ClassCastException.
      VideoListItemComponent vlcRelative = ViewBindings.findChildViewById(rootView, id);
      if (vlcRelative == null) {
        break missingId;
      }

      return new ItemVideoListAdapterBinding((ConstraintLayout) rootView, vlcRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
