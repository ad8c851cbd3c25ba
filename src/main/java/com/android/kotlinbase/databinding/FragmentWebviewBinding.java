/*
 * Binds the fragment_webview layout, giving typed access to its container, shimmer placeholder,
 * toolbar component and custom web view. inflate builds the tree and always routes through bind,
 * which resolves the four required children and fails with a NullPointerException naming the first
 * absent ID.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.CustomWebView;
import com.android.kotlinbase.uicomponents.ToolbarItemComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once, so a binding is tied to the single tree passed to bind.
 */
public final class FragmentWebviewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarItemComponent toolbarComponent;

  @NonNull
  public final CustomWebView webView;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mContainer, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarItemComponent toolbarComponent, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.shimmer = shimmer;
    this.toolbarComponent = toolbarComponent;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced through com.android.kotlinbase.R while the IDs in bind use the
    // imported R; attachToRoot is false so the new root, not parent, is returned.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_webview, parent, false);
    // Needs a non-null parent when true; addView otherwise throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one aborts with its ID.
    int id;
    // A failed lookup breaks out here past the return, with id still set to the ID that was not
    // found.
    missingId: {
      id = R.id.mContainer;
      FrameLayout mContainer;
      mContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer;
      shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbarComponent;
      ToolbarItemComponent toolbarComponent;
      // ToolbarItemComponent and CustomWebView come from the app's own packages; a view of another
      // type under these IDs fails the cast with ClassCastException.
      toolbarComponent = (ToolbarItemComponent) ViewBindings.findChildViewById(rootView, id);
      if (toolbarComponent == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView;
      webView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, mContainer, shimmer,
          toolbarComponent, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
