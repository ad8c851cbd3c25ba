/*
 * Binds the exit dialog layout, whose root is a LinearLayout. The layout holds an included ad
 * block, two story rows with an image and text each, and buttons for cancel, exit and more news.
 * inflate creates the root from the layout resource and hands it to bind. bind resolves every
 * child by id and stops at the first one that is missing, naming it in an exception. Layout and
 * ids both come from the com.android.kotlinbase resource class.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

/**
 * A returned instance has every field non-null, since bind builds it only after all lookups
 * succeed.
 */
public final class AppExitNewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included ad layout rather than a View.
   */
  @NonNull
  public final ItemAddNewArticleBinding adParentLayout;

  /**
   * Typed as Button, while cancel and exit are AppCompatButton, so the casts in bind differ per
   * field.
   */
  @NonNull
  public final Button anyNews;

  @NonNull
  public final ImageView articleImage1;

  @NonNull
  public final ImageView articleImage2;

  @NonNull
  public final CustomFontTextView articleStory1;

  @NonNull
  public final CustomFontTextView articleStory2;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton exit;

  @NonNull
  public final LinearLayout story1;

  @NonNull
  public final LinearLayout story2;

  /**
   * Private; bind is the only caller.
   */
  private AppExitNewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAddNewArticleBinding adParentLayout, @NonNull Button anyNews,
      @NonNull ImageView articleImage1, @NonNull ImageView articleImage2,
      @NonNull CustomFontTextView articleStory1, @NonNull CustomFontTextView articleStory2,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton exit, @NonNull LinearLayout story1,
      @NonNull LinearLayout story2) {
    this.rootView = rootView;
    this.adParentLayout = adParentLayout;
    this.anyNews = anyNews;
    this.articleImage1 = articleImage1;
    this.articleImage2 = articleImage2;
    this.articleStory1 = articleStory1;
    this.articleStory2 = articleStory2;
    this.cancel = cancel;
    this.exit = exit;
    this.story1 = story1;
    this.story2 = story2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppExitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppExitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. attachToParent stays false so that the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.app_exit_new, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppExitNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in the block jumps past the return to the throw. id then holds the id whose
    // lookup came back null.
    missingId: {
      // The included ad layout is checked first, so if it and a story view are both absent, the
      // error names adParentLayout.
      id = R.id.adParentLayout;
      View adParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (adParentLayout == null) {
        break missingId;
      }
      // ItemAddNewArticleBinding.bind checks the included layout's own ids and may fail even
      // though the include itself was found.
      ItemAddNewArticleBinding binding_adParentLayout = ItemAddNewArticleBinding.bind(adParentLayout);

      id = R.id.any_news;
      Button anyNews = (Button) ViewBindings.findChildViewById(rootView, id);
      if (anyNews == null) {
        break missingId;
      }

      id = R.id.article_image1;
      ImageView articleImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleImage1 == null) {
        break missingId;
      }

      id = R.id.article_image2;
      ImageView articleImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleImage2 == null) {
        break missingId;
      }

      id = R.id.article_story1;
      CustomFontTextView articleStory1 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (articleStory1 == null) {
        break missingId;
      }

      id = R.id.article_story2;
      CustomFontTextView articleStory2 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (articleStory2 == null) {
        break missingId;
      }

      id = R.id.cancel;
      // A view under this id that is not an AppCompatButton causes a ClassCastException here
      // rather than the missing-view error.
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatButton exit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.story1;
      LinearLayout story1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (story1 == null) {
        break missingId;
      }

      id = R.id.story2;
      LinearLayout story2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (story2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new AppExitNewBinding((LinearLayout) rootView, binding_adParentLayout, anyNews,
          articleImage1, articleImage2, articleStory1, articleStory2, cancel, exit, story1, story2);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
