/*
 * Declares the typed contract for the quiz category row layout. It holds the two views found in
 * the layout, plus a category and a listener. The setters are abstract, and a concrete subclass
 * fills in the stored values and rebinding. The getters only read back the protected fields. All
 * inflate and bind overloads route to the ViewDataBinding helpers with the quiz_category_row
 * layout, using the default component unless one is passed in.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.quiz.api.model.QuizCategory;
import com.android.kotlinbase.quiz.data.QuizCategoryItemListener;

/**
 * Callers hold this abstract type. The instance actually returned by inflate or bind is produced
 * by the data binding helpers for this layout.
 */
public abstract class QuizCategoryRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final TextView tvCategory;

  /**
   * This field is written by the subclass's setCategory and read both by getCategory and at click
   * time. It may be null.
   */
  protected QuizCategory mCategory;

  /**
   * This listener may be null. The subclass skips the click callback when it is.
   */
  protected QuizCategoryItemListener mListener;

  protected QuizCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategory, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.tvCategory = tvCategory;
  }

  /**
   * Implementations store the value and request a rebind. Passing null is allowed.
   */
  public abstract void setCategory(@Nullable QuizCategory category);

  @Nullable
  public QuizCategory getCategory() {
    return mCategory;
  }

  public abstract void setListener(@Nullable QuizCategoryItemListener listener);

  @Nullable
  public QuizCategoryItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static QuizCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so this overload is the same as passing
    // DataBindingUtil.getDefaultComponent() explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuizCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates quiz_category_row and returns its binding. When attachToRoot is
    // true, the layout is attached to root.
    return ViewDataBinding.<QuizCategoryRowBinding>inflateInternal(inflater, R.layout.quiz_category_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuizCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the row gets no parent layout params and is not attached.
    return ViewDataBinding.<QuizCategoryRowBinding>inflateInternal(inflater, R.layout.quiz_category_row, null, false, component);
  }

  /**
   * Delegates with the default component. The view must be the root of a quiz_category_row layout.
   */
  public static QuizCategoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizCategoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type. It relies on the
    // layout id matching this class.
    return (QuizCategoryRowBinding)bind(component, view, R.layout.quiz_category_row);
  }
}
