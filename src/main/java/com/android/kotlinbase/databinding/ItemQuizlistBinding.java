/*
 * Declares the data-binding contract for a quiz list row: nine typed child views plus two bindable
 * variables, a Content item and a QuizListListner. Concrete setters in a subclass store those
 * variables and schedule a rebind, while the getters here just read the stored fields. The static
 * inflate and bind methods create the right subclass through ViewDataBinding using the
 * item_quizlist layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.quiz.api.model.Content;
import com.android.kotlinbase.quiz.data.QuizListListner;

/**
 * Abstract because setContent and setListener need a subclass that records which variable changed.
 * ItemQuizlistBindingImpl supplies them.
 */
public abstract class ItemQuizlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final LinearLayout clText;

  @NonNull
  public final View linetbView;

  @NonNull
  public final LinearLayout lltbText;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final TextView tbQuesCount;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final TextView tbTime;

  @NonNull
  public final TextView tvReward;

  /**
   * Stored by the subclass's setContent. It can be null, and reads from it must allow for that.
   */
  @Bindable
  protected Content mContent;

  /**
   * Read at click time by the subclass's click handling. A null listener makes clicks do nothing.
   */
  @Bindable
  protected QuizListListner mListener;

  protected ItemQuizlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clInfo, LinearLayout clText, View linetbView, LinearLayout lltbText,
      ImageView quizImage, TextView tbQuesCount, TextView tbText, TextView tbTime,
      TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clText = clText;
    this.linetbView = linetbView;
    this.lltbText = lltbText;
    this.quizImage = quizImage;
    this.tbQuesCount = tbQuesCount;
    this.tbText = tbText;
    this.tbTime = tbTime;
    this.tvReward = tvReward;
  }

  /**
   * Implementations must store the value in mContent and schedule a rebind so the row's text
   * follows the new item.
   */
  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  public abstract void setListener(@Nullable QuizListListner listener);

  @Nullable
  public QuizListListner getListener() {
    return mListener;
  }

  @NonNull
  public static ItemQuizlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default binding component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuizlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_quizlist and returns the binding class registered for that
    // layout, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemQuizlistBinding>inflateInternal(inflater, R.layout.item_quizlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuizlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemQuizlistBinding>inflateInternal(inflater, R.layout.item_quizlist, null, false, component);
  }

  @NonNull
  public static ItemQuizlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuizlistBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for item_quizlist on an existing view. The cast
    // fails if the view was inflated from a different layout.
    return (ItemQuizlistBinding)ViewDataBinding.bind(component, view, R.layout.item_quizlist);
  }
}
