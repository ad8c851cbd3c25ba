/*
 * Declares the binding for a search-category row. It exposes the row's container and category text
 * view, and it holds the category and click listener as bindable variables. The static inflate and
 * bind methods tie an instance to R.layout.row_search_category. The abstract setters are
 * implemented by a subclass, which turns stored values into view updates and click handling.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.search.api.model.SearchCategory;
import com.android.kotlinbase.search.data.CategoryItemListener;

public abstract class RowSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final TextView tvCategory;

  /**
   * This category's name is shown in tvCategory. The same object is handed to the listener when
   * the row is clicked.
   */
  @Bindable
  protected SearchCategory mCategory;

  /**
   * This listener receives category clicks. While it is null, clicks do nothing.
   */
  @Bindable
  protected CategoryItemListener mListener;

  /**
   * Stores the two views found in the inflated layout. These fields are final and never change
   * after construction.
   */
  protected RowSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategory, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.tvCategory = tvCategory;
  }

  public abstract void setCategory(@Nullable SearchCategory category);

  @Nullable
  public SearchCategory getCategory() {
    return mCategory;
  }

  public abstract void setListener(@Nullable CategoryItemListener listener);

  @Nullable
  public CategoryItemListener getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent and the default component, so the caller must attach the row itself.
   */
  @NonNull
  public static RowSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false. When attachToRoot is true, the row is added
   * to root.
   */
  @NonNull
  public static RowSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSearchCategoryBinding>inflateInternal(inflater, R.layout.row_search_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSearchCategoryBinding>inflateInternal(inflater, R.layout.row_search_category, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from row_search_category, using the default
   * component.
   */
  public static RowSearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSearchCategoryBinding)bind(component, view, R.layout.row_search_category);
  }
}
