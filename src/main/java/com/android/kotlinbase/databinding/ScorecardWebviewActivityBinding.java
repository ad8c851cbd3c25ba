/*
 * Binds the scorecard_webview_activity layout, whose ConstraintLayout root holds a FrameLayout, a
 * ShimmerFrameLayout, a ToolbarItemComponent and a WebView, and exposes them as non-null fields.
 * inflate creates the view tree and hands it to bind. bind looks the four children up in order and
 * throws a NullPointerException naming the first one it cannot find, so a binding object exists
 * only when all are present.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.uicomponents.ToolbarItemComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ScorecardWebviewActivityBinding {
  /**
   * Exposed through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarItemComponent toolbarComponent;

  @NonNull
  public final WebView webViewScorecard;

  private ScorecardWebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mContainer, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarItemComponent toolbarComponent, @NonNull WebView webViewScorecard) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.shimmer = shimmer;
    this.toolbarComponent = toolbarComponent;
    this.webViewScorecard = webViewScorecard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorecardWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScorecardWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the result is always the inflated root; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.scorecard_webview_activity, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorecardWebviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mContainer;
      // Casts assume each id belongs to a view of the declared type; a mismatch throws
      // ClassCastException, not the missing-view error.
      FrameLayout mContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbarComponent;
      ToolbarItemComponent toolbarComponent = (ToolbarItemComponent) ViewBindings.findChildViewById(rootView, id);
      if (toolbarComponent == null) {
        break missingId;
      }

      id = R.id.webViewScorecard;
      WebView webViewScorecard = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewScorecard == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ScorecardWebviewActivityBinding((ConstraintLayout) rootView, mContainer, shimmer,
          toolbarComponent, webViewScorecard);
    }
    // id still holds the lookup that failed. For example, if mContainer and shimmer are found but
    // toolbarComponent is not, the message names toolbarComponent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
