/*
 * Binds the views of a snap-post layout, which has a title, a small circular image, a button row
 * and vote-count text, to typed fields. The inflate overloads build the tree and call bind. bind
 * looks up six required children in order, then casts the root to ConstraintLayout and builds the
 * binding. If any child is absent, it throws and names the first missing ID.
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

import com.android.kotlinbase.customize.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleSnapPostBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CircleImageView ivSmallImg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final CustomFontTextView tvSnapTitle;

  @NonNull
  public final TextView tvTotalVoted;

  @NonNull
  public final TextView tvTxtVotes;

  /**
   * Private, and called only from bind after every lookup succeeded, so no public field of a
   * binding is null.
   */
  private ArticleSnapPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CircleImageView ivSmallImg,
      @NonNull LinearLayout llButton, @NonNull CustomFontTextView tvSnapTitle,
      @NonNull TextView tvTotalVoted, @NonNull TextView tvTxtVotes) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivSmallImg = ivSmallImg;
    this.llButton = llButton;
    this.tvSnapTitle = tvSnapTitle;
    this.tvTotalVoted = tvTotalVoted;
    this.tvTxtVotes = tvTxtVotes;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleSnapPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleSnapPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. When attachToParent is true, attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_snap_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleSnapPostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // Checked in field order. For example, if both ll_button and tv_total_voted are missing, the
      // exception names ll_button.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_small_img;
      CircleImageView ivSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallImg == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_snap_title;
      CustomFontTextView tvSnapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_voted;
      TextView tvTotalVoted = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVoted == null) {
        break missingId;
      }

      // This ID alone is read from com.android.kotlinbase.R, the class the layout comes from,
      // while the other five use the imported R.
      id = com.android.kotlinbase.R.id.tv_txt_votes;
      TextView tvTxtVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtVotes == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other type throws
      // ClassCastException here after all six lookups pass.
      return new ArticleSnapPostBinding((ConstraintLayout) rootView, clBottom, ivSmallImg, llButton,
          tvSnapTitle, tvTotalVoted, tvTxtVotes);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
