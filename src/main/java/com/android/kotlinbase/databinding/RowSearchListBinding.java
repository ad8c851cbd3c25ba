/*
 * Declares the binding for a search-result row. It holds references to the news story container,
 * images, title, photo-or-video badge and divider, and it holds the news item and a click listener
 * as bindable variables. The static inflate and bind methods tie an instance to
 * R.layout.row_search_list. The abstract setters are implemented by a subclass that writes the
 * title and dispatches row clicks. The other views are exposed as fields for callers to configure
 * directly, since nothing in this binding sets them.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.search.api.model.News;
import com.android.kotlinbase.search.data.SearchListItemListener;

public abstract class RowSearchListBinding extends ViewDataBinding {
  /**
   * This is the root container, and the subclass attaches the row click relay to it.
   */
  @NonNull
  public final ConstraintLayout clNewsStory;

  @NonNull
  public final ConstraintLayout clPhotoOrVideo;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final ImageView ivNewsPodcastImage;

  @NonNull
  public final ImageView ivNewsThreeDot;

  @NonNull
  public final ImageView ivVideoOrPhoto;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * This is the only text view filled from the news item, with its title.
   */
  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvVideoOrPhoto;

  @NonNull
  public final ImageView videoIconNew;

  @NonNull
  public final View viewDivider1;

  /**
   * This listener receives row clicks together with the current news item. While it is null,
   * clicks do nothing.
   */
  @Bindable
  protected SearchListItemListener mListener;

  /**
   * The news item whose title fills tvNewsTitle. The same object is passed to the listener when
   * the row is clicked.
   */
  @Bindable
  protected News mSearchData;

  /**
   * The parameter order must match the subclass call, which casts each slot of the bindings array
   * to the type expected at its position.
   */
  protected RowSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNewsStory, ConstraintLayout clPhotoOrVideo, ImageView ivNewsImage,
      ImageView ivNewsPodcastImage, ImageView ivNewsThreeDot, ImageView ivVideoOrPhoto,
      RelativeLayout rlImage, TextView tvNewsTitle, TextView tvVideoOrPhoto,
      ImageView videoIconNew, View viewDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewsStory = clNewsStory;
    this.clPhotoOrVideo = clPhotoOrVideo;
    this.ivNewsImage = ivNewsImage;
    this.ivNewsPodcastImage = ivNewsPodcastImage;
    this.ivNewsThreeDot = ivNewsThreeDot;
    this.ivVideoOrPhoto = ivVideoOrPhoto;
    this.rlImage = rlImage;
    this.tvNewsTitle = tvNewsTitle;
    this.tvVideoOrPhoto = tvVideoOrPhoto;
    this.videoIconNew = videoIconNew;
    this.viewDivider1 = viewDivider1;
  }

  public abstract void setListener(@Nullable SearchListItemListener listener);

  @Nullable
  public SearchListItemListener getListener() {
    return mListener;
  }

  public abstract void setSearchData(@Nullable News searchData);

  @Nullable
  public News getSearchData() {
    return mSearchData;
  }

  /**
   * Inflates with no parent and the default component, so the row is not attached anywhere.
   */
  @NonNull
  public static RowSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false. When attachToRoot is true, the row is added
   * to root.
   */
  @NonNull
  public static RowSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id row_search_list selects this binding type, which is what makes the typed
    // result valid.
    return ViewDataBinding.<RowSearchListBinding>inflateInternal(inflater, R.layout.row_search_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSearchListBinding>inflateInternal(inflater, R.layout.row_search_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from row_search_list, using the default component.
   */
  public static RowSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (RowSearchListBinding)bind(component, view, R.layout.row_search_list);
  }
}
