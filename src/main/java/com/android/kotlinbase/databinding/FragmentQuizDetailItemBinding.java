/*
 * Declares the data-binding holder for fragment_quiz_detail_item: view fields fixed at
 * construction plus one QuizQuestion variable kept in mQuizQuestion. The class is abstract, so the
 * objects returned by its inflate and bind factories belong to a concrete subclass that implements
 * setQuizQuestion. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding's
 * static bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so all callers share one path.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.quiz.api.model.QuizQuestion;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentQuizDetailItemBinding extends ViewDataBinding {
  public final ImageView audioImg;

  public final ProgressBar barTimer;

  public final TextView btnNext;

  public final ConstraintLayout cardview;

  public final ConstraintLayout clListMain;

  public final ConstraintLayout clTimer;

  public final ConstraintLayout clbackCrown;

  public final ImageView ivAudioBg;

  public final RelativeLayout llAudio;

  public final LinearLayout llarrow;

  public final ProgressBar progressBar1;

  public final ShimmerFrameLayout quiListShimmer;

  public final ImageView quizImage;

  public final RelativeLayout rlImage;

  public final RelativeLayout rlInnerImg;

  public final RecyclerView rvQuestionOptions;

  public final TextView timerText;

  public final TextView tvQuestionTitle;

  public final TextView tvQuizCount;

  public final PlayerView videoPlayer;

  /**
   * Read directly by getQuizQuestion; it is null until something assigns it.
   */
  protected QuizQuestion mQuizQuestion;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are stored as given, with no null checks here.
   */
  protected FragmentQuizDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioImg, ProgressBar barTimer, TextView btnNext, ConstraintLayout cardview,
      ConstraintLayout clListMain, ConstraintLayout clTimer, ConstraintLayout clbackCrown,
      ImageView ivAudioBg, RelativeLayout llAudio, LinearLayout llarrow, ProgressBar progressBar1,
      ShimmerFrameLayout quiListShimmer, ImageView quizImage, RelativeLayout rlImage,
      RelativeLayout rlInnerImg, RecyclerView rvQuestionOptions, TextView timerText,
      TextView tvQuestionTitle, TextView tvQuizCount, PlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImg = audioImg;
    this.barTimer = barTimer;
    this.btnNext = btnNext;
    this.cardview = cardview;
    this.clListMain = clListMain;
    this.clTimer = clTimer;
    this.clbackCrown = clbackCrown;
    this.ivAudioBg = ivAudioBg;
    this.llAudio = llAudio;
    this.llarrow = llarrow;
    this.progressBar1 = progressBar1;
    this.quiListShimmer = quiListShimmer;
    this.quizImage = quizImage;
    this.rlImage = rlImage;
    this.rlInnerImg = rlInnerImg;
    this.rvQuestionOptions = rvQuestionOptions;
    this.timerText = timerText;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuizCount = tvQuizCount;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Left to the concrete subclass; getQuizQuestion returns whatever that subclass stores in
   * mQuizQuestion.
   */
  public abstract void setQuizQuestion(QuizQuestion quizQuestion);

  public QuizQuestion getQuizQuestion() {
    return mQuizQuestion;
  }

  /**
   * Routes through the deprecated two-argument overload with the component registered through
   * DataBindingUtil.
   */
  public static FragmentQuizDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument overload with the default component, keeping the root and
   * attach choice.
   */
  public static FragmentQuizDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads let a caller pass an explicit binding component; the non-deprecated ones
   * reach these with the default.
   */
  @Deprecated
  public static FragmentQuizDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root view; with
    // attachToRoot true, root is the parent the view is added to.
    return ViewDataBinding.<FragmentQuizDetailItemBinding>inflateInternal(inflater, R.layout.fragment_quiz_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentQuizDetailItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as above with no parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentQuizDetailItemBinding>inflateInternal(inflater, R.layout.fragment_quiz_detail_item, null, false, component);
  }

  public static FragmentQuizDetailItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizDetailItemBinding bind(View view, Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result to this
    // abstract type.
    return (FragmentQuizDetailItemBinding)bind(component, view, R.layout.fragment_quiz_detail_item);
  }
}
