/*
 * Binds the item_newspresso_video row, exposing thirteen children that include an ExoPlayer
 * PlayerView, a thumbnail, a video icon and a ConstraintLayout Barrier. The flow matches the other
 * row bindings: inflate creates the tree, optionally adds it to a parent, and hands the root to
 * bind. bind resolves every child in declaration order and fails fast with the first unresolved
 * id. Here the share control is typed as a CardView, so code written against other rows that treat
 * iv_share as an image view cannot reuse that assumption.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_newspresso_video layout.
 */
public final class ItemNewspressoVideoBinding {

  /**
   * Row root, returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final CustomFontTextView aurPhade;
  /**
   * The Barrier is a helper that only positions other views. It is still looked up and required
   * like the visible children.
   */
  public final Barrier barrier;
  public final CustomFontTextView count;
  public final CardView cvContent;
  public final CustomFontTextView desc;
  /**
   * Typed CardView here, unlike the AppCompatImageView used for the same id in the story and
   * short-video rows.
   */
  public final CardView ivShare;
  public final CustomFontTextView newspressoCategory;
  public final CustomFontTextView newspressoTime;
  public final ImageView thumb;
  public final CustomFontTextView title;
  public final CustomFontTextView totalCount;
  public final ImageView videoIcon;
  /**
   * Player surface for playback. The binding only stores the reference; attaching a player is left
   * to the caller.
   */
  public final PlayerView videoPlayer;

  private ItemNewspressoVideoBinding(ConstraintLayout rootView, CustomFontTextView aurPhade,
      Barrier barrier, CustomFontTextView count, CardView cvContent, CustomFontTextView desc,
      CardView ivShare, CustomFontTextView newspressoCategory, CustomFontTextView newspressoTime,
      ImageView thumb, CustomFontTextView title, CustomFontTextView totalCount,
      ImageView videoIcon, PlayerView videoPlayer) {
    this.rootView = rootView;
    this.aurPhade = aurPhade;
    this.barrier = barrier;
    this.count = count;
    this.cvContent = cvContent;
    this.desc = desc;
    this.ivShare = ivShare;
    this.newspressoCategory = newspressoCategory;
    this.newspressoTime = newspressoTime;
    this.thumb = thumb;
    this.title = title;
    this.totalCount = totalCount;
    this.videoIcon = videoIcon;
    this.videoPlayer = videoPlayer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNewspressoVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewspressoVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false always returns the layout root. Attaching separately keeps bind
    // from being handed the parent group.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_newspresso_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewspressoVideoBinding bind(View rootView) {
    int id;
    // Any null lookup breaks here, so the constructor runs only when all thirteen views exist.
    missingId: {
      id = R.id.aur_phade;
      CustomFontTextView aurPhade = ViewBindings.findChildViewById(rootView, id);
      if (aurPhade == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.barrier;
      // The cast to Barrier happens at this assignment, so a differently typed view with this id
      // throws ClassCastException instead of breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.count;
      CustomFontTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomFontTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_share;
      CardView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.newspresso_category;
      CustomFontTextView newspressoCategory = ViewBindings.findChildViewById(rootView, id);
      if (newspressoCategory == null) {
        break missingId;
      }

      id = R.id.newspresso_time;
      CustomFontTextView newspressoTime = ViewBindings.findChildViewById(rootView, id);
      if (newspressoTime == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = com.facebook.stetho.R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_count;
      CustomFontTextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Arguments follow constructor order exactly. Adding a child means updating the field, the
      // constructor and this call together.
      return new ItemNewspressoVideoBinding((ConstraintLayout) rootView, aurPhade, barrier, count,
          cvContent, desc, ivShare, newspressoCategory, newspressoTime, thumb, title, totalCount,
          videoIcon, videoPlayer);
    }
    // id still holds the last attempted lookup, which is the one that failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
