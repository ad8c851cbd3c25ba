/*
 * Binds the quiz result layout to typed view fields. inflate expands the layout and passes its
 * root to bind, which looks up each required child by id and builds the binding only when every
 * lookup succeeds. Lookups run in a fixed order inside a labeled block, and the id being searched
 * is stored first, so the first view that is absent is named in the thrown exception. All fields
 * are final and set once in the private constructor, so a binding never holds a partial set of
 * views.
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
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class QuizResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResultView;

  @NonNull
  public final ConstraintLayout clShareLayout;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivScoreText;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout leaderBoard;

  @NonNull
  public final LinearLayout llScore;

  /**
   * This is the root view itself, not a child found by id: bind casts rootView for it, so it is
   * the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llScoreLayout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvOutOfScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvUrScore;

  private QuizResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResultView, @NonNull ConstraintLayout clShareLayout,
      @NonNull ImageView ivCrown, @NonNull ImageView ivScoreText, @NonNull ImageView ivShare,
      @NonNull LinearLayout leaderBoard, @NonNull LinearLayout llScore,
      @NonNull ConstraintLayout llScoreLayout, @NonNull LinearLayout llShare,
      @NonNull TextView tvOutOfScore, @NonNull TextView tvScore, @NonNull TextView tvScoreText,
      @NonNull TextView tvUrScore) {
    this.rootView = rootView;
    this.clResultView = clResultView;
    this.clShareLayout = clShareLayout;
    this.ivCrown = ivCrown;
    this.ivScoreText = ivScoreText;
    this.ivShare = ivShare;
    this.leaderBoard = leaderBoard;
    this.llScore = llScore;
    this.llScoreLayout = llScoreLayout;
    this.llShare = llShare;
    this.tvOutOfScore = tvOutOfScore;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvUrScore = tvUrScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent. The parent is still passed so the root's
    // layout parameters are built for that parent.
    View root = inflater.inflate(R.layout.quiz_result_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup fall through to the throw at its end. Before each
    // lookup, id is set to the id being searched, so after a failure it holds that lookup's id.
    // For example, if ivCrown is absent, id is R.id.ivCrown and the message names that view.
    missingId: {
      id = R.id.clResultView;
      ConstraintLayout clResultView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clResultView);
      if (clResultView != null) {
        // clShareLayout and ivShare take their ids from in.MireVan.headlines.R, while the rest use
        // com.android.kotlinbase.R. Both kinds must resolve in this same view tree.
        id = in.MireVan.headlines.R.id.clShareLayout;
        ConstraintLayout clShareLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.clShareLayout);
        if (clShareLayout != null) {
          id = R.id.ivCrown;
          ImageView ivCrown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCrown);
          if (ivCrown != null) {
            id = R.id.ivScoreText;
            ImageView ivScoreText = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivScoreText);
            if (ivScoreText != null) {
              id = in.MireVan.headlines.R.id.ivShare;
              ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.ivShare);
              if (ivShare != null) {
                id = R.id.leader_board;
                LinearLayout leaderBoard = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.leader_board);
                if (leaderBoard != null) {
                  id = R.id.llScore;
                  LinearLayout llScore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llScore);
                  if (llScore != null) {
                    // No lookup is done here. The root is cast to ConstraintLayout, so a root of
                    // another type fails with ClassCastException instead of the missing-view
                    // exception.
                    ConstraintLayout llScoreLayout = (ConstraintLayout) rootView;
                    id = R.id.llShare;
                    LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llShare);
                    if (llShare != null) {
                      id = R.id.tvOutOfScore;
                      TextView tvOutOfScore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOutOfScore);
                      if (tvOutOfScore != null) {
                        id = R.id.tvScore;
                        TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScore);
                        if (tvScore != null) {
                          id = R.id.tvScoreText;
                          TextView tvScoreText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScoreText);
                          if (tvScoreText != null) {
                            id = R.id.tvUrScore;
                            TextView tvUrScore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUrScore);
                            if (tvUrScore != null) {
                              // Reached only when all twelve child lookups returned non-null.
                              return new QuizResultLayoutBinding((ConstraintLayout) rootView,
                                  clResultView, clShareLayout, ivCrown, ivScoreText, ivShare,
                                  leaderBoard, llScore, llScoreLayout, llShare, tvOutOfScore,
                                  tvScore, tvScoreText, tvUrScore);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName expands the id into its full package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
