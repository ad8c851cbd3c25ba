/*
 * Declares the data-binding base for the played_quiz_item layout: typed references to its views
 * plus two bindable variables, a Content and a QuizListListner. The class is abstract, so the
 * setters are left to a concrete subclass, while the getters just return the protected fields.
 * Every inflate overload routes to ViewDataBinding.inflateInternal and every bind overload to
 * ViewDataBinding.bind. Each uses DataBindingUtil's default component unless a component is passed
 * in.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.quiz.api.model.Content;
import com.android.kotlinbase.quiz.data.QuizListListner;

public abstract class PlayedQuizItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final ConstraintLayout clLastScore;

  @NonNull
  public final TextView lastScore;

  @NonNull
  public final View linetbView;

  @NonNull
  public final LinearLayout lltbText;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final TextView quizType;

  @NonNull
  public final TextView tbQuesCount;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final TextView tbTime;

  @NonNull
  public final LinearLayout tvDot;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvTimeTakenVal;

  @NonNull
  public final TextView tvlastScoreVal;

  /**
   * The backing field returned by getContent; it is null until something assigns it, such as an
   * implementation of setContent.
   */
  @Bindable
  protected Content mContent;

  @Bindable
  protected QuizListListner mListener;

  protected PlayedQuizItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clInfo, ConstraintLayout clLastScore, TextView lastScore, View linetbView,
      LinearLayout lltbText, ImageView quizImage, TextView quizType, TextView tbQuesCount,
      TextView tbText, TextView tbTime, LinearLayout tvDot, TextView tvTimeTaken,
      TextView tvTimeTakenVal, TextView tvlastScoreVal) {
    // Passes the binding component, root and local field count unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clLastScore = clLastScore;
    this.lastScore = lastScore;
    this.linetbView = linetbView;
    this.lltbText = lltbText;
    this.quizImage = quizImage;
    this.quizType = quizType;
    this.tbQuesCount = tbQuesCount;
    this.tbText = tbText;
    this.tbTime = tbTime;
    this.tvDot = tvDot;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTimeTakenVal = tvTimeTakenVal;
    this.tvlastScoreVal = tvlastScoreVal;
  }

  /**
   * Abstract, so what setting content does depends on the concrete subclass; getContent only reads
   * mContent.
   */
  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  public abstract void setListener(@Nullable QuizListListner Listener);

  @Nullable
  public QuizListListner getListener() {
    return mListener;
  }

  @NonNull
  public static PlayedQuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayedQuizItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayedQuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates played_quiz_item and returns its binding; root and attachToRoot act
    // as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.played_quiz_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayedQuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.played_quiz_item, null, false, component);
  }

  public static PlayedQuizItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayedQuizItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is created for the played_quiz_item layout id and then cast to this class.
    return (PlayedQuizItemBinding)ViewDataBinding.bind(component, view, R.layout.played_quiz_item);
  }
}
