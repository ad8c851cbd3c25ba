/*
 * Declares the binding for the quiz answer-option row. It holds typed references to the row's
 * container, checkbox area and answer text, plus the two bindable variables the layout uses. The
 * static inflate and bind methods create or attach an instance for R.layout.row_question_option.
 * The setters that push values into views are abstract and are supplied by a subclass. A caller
 * inflates or binds first and then sets the option and listener, and each getter returns whatever
 * value was last stored.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.quiz.api.model.QuizAnswerOption;
import com.android.kotlinbase.quiz.data.QuestionOptionListener;

public abstract class RowQuestionOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final LinearLayout llCbbox;

  @NonNull
  public final TextView tvAnswer1;

  /**
   * Holds whatever the subclass setter last stored, null until set. getOptionListener returns it
   * as is.
   */
  @Bindable
  protected QuestionOptionListener mOptionListener;

  /**
   * This is the answer option that the subclass reads during binding to fill tvAnswer1. It may be
   * null, and then the text is cleared.
   */
  @Bindable
  protected QuizAnswerOption mQuestionOption;

  /**
   * The caller finds the views in the inflated layout and passes them in. The final fields keep
   * those exact references for the life of the binding.
   */
  protected RowQuestionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOption, LinearLayout llCbbox, TextView tvAnswer1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOption = clOption;
    this.llCbbox = llCbbox;
    this.tvAnswer1 = tvAnswer1;
  }

  public abstract void setOptionListener(@Nullable QuestionOptionListener optionListener);

  @Nullable
  public QuestionOptionListener getOptionListener() {
    return mOptionListener;
  }

  public abstract void setQuestionOption(@Nullable QuizAnswerOption questionOption);

  @Nullable
  public QuizAnswerOption getQuestionOption() {
    return mQuestionOption;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the row. It delegates with
   * the default binding component.
   */
  @NonNull
  public static RowQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root may be null only when attachToRoot is false. When attachToRoot is
   * true, the new row is added to root.
   */
  @NonNull
  public static RowQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuestionOptionBinding>inflateInternal(inflater, R.layout.row_question_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowQuestionOptionBinding>inflateInternal(inflater, R.layout.row_question_option, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_question_option instead of inflating a new
   * one.
   */
  public static RowQuestionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQuestionOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding class. Passing a view from
    // another layout would not produce this type.
    return (RowQuestionOptionBinding)bind(component, view, R.layout.row_question_option);
  }
}
