/*
 * Declares the binding for a search-topic row that is a single text view. It holds the topic
 * string and a topic listener as bindable variables. The static inflate and bind methods tie an
 * instance to R.layout.row_search_topics. A subclass implements the setters, which show the topic
 * and report clicks on it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.search.data.TopicsListener;

public abstract class RowSearchTopicsBinding extends ViewDataBinding {
  /**
   * This view is both the row root and the only view, showing the topic and taking clicks.
   */
  @NonNull
  public final TextView textView;

  /**
   * The topic string that is shown in textView and passed to the listener on a click. It may be
   * null.
   */
  @Bindable
  protected String mTopic;

  /**
   * This listener receives topic clicks. While it is null, clicks do nothing.
   */
  @Bindable
  protected TopicsListener mTopicListener;

  /**
   * Receives the single text view found in the inflated layout.
   */
  protected RowSearchTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setTopic(@Nullable String topic);

  @Nullable
  public String getTopic() {
    return mTopic;
  }

  public abstract void setTopicListener(@Nullable TopicsListener topicListener);

  @Nullable
  public TopicsListener getTopicListener() {
    return mTopicListener;
  }

  /**
   * Inflates with no parent and the default component, so the caller attaches the row.
   */
  @NonNull
  public static RowSearchTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false. When attachToRoot is true, the row is added
   * to root.
   */
  @NonNull
  public static RowSearchTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSearchTopicsBinding>inflateInternal(inflater, R.layout.row_search_topics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSearchTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSearchTopicsBinding>inflateInternal(inflater, R.layout.row_search_topics, null, false, component);
  }

  /**
   * Binds a view that was already inflated from row_search_topics.
   */
  public static RowSearchTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSearchTopicsBinding)bind(component, view, R.layout.row_search_topics);
  }
}
