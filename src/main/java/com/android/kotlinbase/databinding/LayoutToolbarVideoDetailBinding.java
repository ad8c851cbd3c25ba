/*
 * Gives typed references to the views of the layout_toolbar_video_detail layout: four ImageViews,
 * a CustomFontTextView, an AppCompat Toolbar and a divider View under a ConstraintLayout root. The
 * inflate overloads create the tree and hand its root to bind. bind looks up each id in a fixed
 * order and either returns a complete instance or throws naming the first absent view. The root is
 * exposed only through getRoot.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarVideoDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and not otherwise exposed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final ImageView tbBookMarkIcon;

  @NonNull
  public final ImageView tbCommentIcon;

  @NonNull
  public final ImageView tbShareIcon;

  /**
   * Typed as CustomFontTextView, so the view with this id must be that class or a subclass. A
   * plain TextView there throws ClassCastException at its lookup in bind.
   */
  @NonNull
  public final CustomFontTextView tbText;

  /**
   * Fully qualified AppCompat Toolbar. A framework Toolbar under this id fails the cast in bind.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Only bind calls this, after each lookup has returned non-null, so no public field is null.
   */
  private LayoutToolbarVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tbBackArrow, @NonNull ImageView tbBookMarkIcon,
      @NonNull ImageView tbCommentIcon, @NonNull ImageView tbShareIcon,
      @NonNull CustomFontTextView tbText, @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.tbBackArrow = tbBackArrow;
    this.tbBookMarkIcon = tbBookMarkIcon;
    this.tbCommentIcon = tbCommentIcon;
    this.tbShareIcon = tbShareIcon;
    this.tbText = tbText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root returned is detached, with no layout params derived from a
   * parent.
   */
  @NonNull
  public static LayoutToolbarVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout params during inflation. The root is added by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutToolbarVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_toolbar_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id being searched for is stored before each lookup, and the first null result exits the
   * labelled block with id unchanged. The lookups search below rootView only, and the root is cast
   * just before construction.
   */
  @NonNull
  public static LayoutToolbarVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tbBackArrow;
      ImageView tbBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.tbBookMarkIcon;
      ImageView tbBookMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbBookMarkIcon == null) {
        break missingId;
      }

      id = R.id.tbCommentIcon;
      ImageView tbCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbCommentIcon == null) {
        break missingId;
      }

      id = R.id.tbShareIcon;
      ImageView tbShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbShareIcon == null) {
        break missingId;
      }

      id = R.id.tbText;
      CustomFontTextView tbText = ViewBindings.findChildViewById(rootView, id);
      if (tbText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // This cast runs only when all seven lookups have passed. A missing child is therefore
      // always reported before a wrong root type.
      return new LayoutToolbarVideoDetailBinding((ConstraintLayout) rootView, tbBackArrow,
          tbBookMarkIcon, tbCommentIcon, tbShareIcon, tbText, toolbar, toolbarDivider);
    }
    // For example, if tbText is absent, the four ImageView lookups pass, id holds R.id.tbText, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
