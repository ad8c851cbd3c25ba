/*
 * Binds the item_list_video layout. inflate builds the view tree, and bind fetches three children
 * by id, in this order: a VideoListComponent, an ImageView and a CustomFontTextView. Only then is
 * the holder constructed. The first child not found ends the search and is reported by resource
 * name in a NullPointerException, so a binding never holds a null field.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.android.kotlinbase.uicomponents.VideoListComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemListVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoListComponent compVideoList;

  @NonNull
  public final ImageView overFlowIcon;

  @NonNull
  public final CustomFontTextView tvBookmarkTitle;

  private ItemListVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoListComponent compVideoList, @NonNull ImageView overFlowIcon,
      @NonNull CustomFontTextView tvBookmarkTitle) {
    this.rootView = rootView;
    this.compVideoList = compVideoList;
    this.overFlowIcon = overFlowIcon;
    this.tvBookmarkTitle = tvBookmarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.android.kotlinbase.R, while the ids in bind come from
    // in.MireVan.headlines.R, so renaming the layout or its ids means checking both classes.
    // attachToRoot is false, so bind always gets the layout root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If compVideoList is found but overFlowIcon is not, id stays at R.id.overFlowIcon when the
    // block is left, and tvBookmarkTitle is never looked up.
    missingId: {
      id = R.id.compVideoList;
      VideoListComponent compVideoList = (VideoListComponent) ViewBindings.findChildViewById(rootView, id);
      if (compVideoList == null) {
        break missingId;
      }

      id = R.id.overFlowIcon;
      ImageView overFlowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overFlowIcon == null) {
        break missingId;
      }

      id = R.id.tvBookmarkTitle;
      CustomFontTextView tvBookmarkTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children were found.
      return new ItemListVideoBinding((ConstraintLayout) rootView, compVideoList, overFlowIcon,
          tvBookmarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
