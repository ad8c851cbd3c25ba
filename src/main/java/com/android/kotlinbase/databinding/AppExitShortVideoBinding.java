/*
 * Binds the short-video exit layout: an included ad block, cancel and exit buttons and a
 * RecyclerView, under a LinearLayout root. inflate creates the root from the layout resource and
 * passes it to bind. bind looks up each child in a fixed order and returns a binding only if all
 * of them are found. Otherwise it throws an exception naming the first missing id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class AppExitShortVideoBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included ad layout, built by ItemAddNewArticleBinding.bind.
   */
  @NonNull
  public final ItemAddNewArticleBinding adParentLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button exit;

  @NonNull
  public final RecyclerView shortVideoRecyclerView;

  /**
   * Only bind calls this, after every lookup has passed its null check.
   */
  private AppExitShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAddNewArticleBinding adParentLayout, @NonNull Button cancel, @NonNull Button exit,
      @NonNull RecyclerView shortVideoRecyclerView) {
    this.rootView = rootView;
    this.adParentLayout = adParentLayout;
    this.cancel = cancel;
    this.exit = exit;
    this.shortVideoRecyclerView = shortVideoRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppExitShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppExitShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the layout root, not parent, goes to bind. parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.app_exit_short_video, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppExitShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The return at the end of the block runs only when nothing broke out. Otherwise control falls
    // through to the error below with id set to the failing lookup.
    missingId: {
      id = R.id.adParentLayout;
      View adParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (adParentLayout == null) {
        break missingId;
      }
      // The include is found first and then bound, so an id missing inside it is reported by the
      // nested bind instead of the throw below.
      ItemAddNewArticleBinding binding_adParentLayout = ItemAddNewArticleBinding.bind(adParentLayout);

      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.short_video_recycler_view;
      RecyclerView shortVideoRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shortVideoRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new AppExitShortVideoBinding((LinearLayout) rootView, binding_adParentLayout, cancel,
          exit, shortVideoRecyclerView);
    }
    // Converts the numeric id into its resource name so the exception identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
