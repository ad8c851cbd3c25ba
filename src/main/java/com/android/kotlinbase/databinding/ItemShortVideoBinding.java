/*
 * Wraps the short-video item layout in a holder of typed view references. inflate builds the view
 * tree from item_short_video and passes its root to bind. bind finds the logo image, play button,
 * gradient view, thumbnail image, inner RelativeLayout and title text in that order. It stores
 * them with the root LinearLayout. The first absent child stops the search, and bind throws a
 * NullPointerException naming that resource. Every id here is read from com.android.kotlinbase.R.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemShortVideoBinding {
  private final LinearLayout rootView;

  public final ImageView atLogo;

  public final ImageButton playBtn;

  public final View shortVideoGradient;

  public final ImageView shortVideoImage;

  public final RelativeLayout shortVideoLayout;

  public final CustomFontTextView shortVideoTitle;

  private ItemShortVideoBinding(LinearLayout rootView, ImageView atLogo, ImageButton playBtn,
      View shortVideoGradient, ImageView shortVideoImage, RelativeLayout shortVideoLayout,
      CustomFontTextView shortVideoTitle) {
    this.rootView = rootView;
    this.atLogo = atLogo;
    this.playBtn = playBtn;
    this.shortVideoGradient = shortVideoGradient;
    this.shortVideoImage = shortVideoImage;
    this.shortVideoLayout = shortVideoLayout;
    this.shortVideoTitle = shortVideoTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemShortVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params; when attachToParent is
   * true the root is added by addView, which then needs a non-null parent.
   */
  public static ItemShortVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShortVideoBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.at_logo;
      ImageView atLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (atLogo == null) {
        break missingId;
      }

      id = R.id.play_btn;
      // playBtn is cast to ImageButton, so a plain ImageView with this id would throw
      // ClassCastException instead of reporting a missing view.
      ImageButton playBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.short_video_gradient;
      // The gradient is kept as a plain View with no cast, so its widget type is never checked.
      View shortVideoGradient = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoGradient == null) {
        break missingId;
      }

      id = R.id.short_video_image;
      ImageView shortVideoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shortVideoImage == null) {
        break missingId;
      }

      id = R.id.short_video_layout;
      // The cast to RelativeLayout means a change of container type in the layout fails here with
      // ClassCastException.
      RelativeLayout shortVideoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shortVideoLayout == null) {
        break missingId;
      }

      id = R.id.short_video_title;
      CustomFontTextView shortVideoTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (shortVideoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found, so a root of
      // another type throws ClassCastException at this point.
      return new ItemShortVideoBinding((LinearLayout) rootView, atLogo, playBtn, shortVideoGradient,
          shortVideoImage, shortVideoLayout, shortVideoTitle);
    }
    // Only the first missing id is reported; later lookups never run after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
