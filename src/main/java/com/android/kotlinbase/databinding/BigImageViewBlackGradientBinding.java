/*
 * Holds typed references to the views of the big_image_view_black_gradient layout, including a
 * nested binding for its included sub-layout. The inflate overloads inflate the layout and
 * delegate to bind. bind finds each required child in a fixed order, wraps the include view in its
 * own binding, and throws on the first missing id. The root must be a ConstraintLayout, and bind
 * casts it only after every lookup has succeeded.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.customLibrary.flowtextview.FlowTextView;

import in.MireVan.headlines.R;

public final class BigImageViewBlackGradientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icImage;

  /**
   * A binding built by TextWithRedBgBinding.bind from the view with id include, not a plain view
   * reference.
   */
  @NonNull
  public final TextWithRedBgBinding include;

  @NonNull
  public final ImageView ivLargeImg;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final FlowTextView tvNewsTitle1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoIconNew;

  private BigImageViewBlackGradientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icImage, @NonNull TextWithRedBgBinding include,
      @NonNull ImageView ivLargeImg, @NonNull AppCompatImageView liveIcon,
      @NonNull FlowTextView tvNewsTitle1, @NonNull TextView tvTitle,
      @NonNull ImageView videoIconNew) {
    this.rootView = rootView;
    this.icImage = icImage;
    this.include = include;
    this.ivLargeImg = ivLargeImg;
    this.liveIcon = liveIcon;
    this.tvNewsTitle1 = tvNewsTitle1;
    this.tvTitle = tvTitle;
    this.videoIconNew = videoIconNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigImageViewBlackGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigImageViewBlackGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.big_image_view_black_gradient, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view; id then holds that view's id for
   * the exception thrown after the block.
   */
  @NonNull
  public static BigImageViewBlackGradientBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ic_image;
      AppCompatImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view goes to TextWithRedBgBinding.bind before the remaining lookups, so any
      // exception from that call ends bind before ivLargeImg and later views are searched.
      TextWithRedBgBinding binding_include = TextWithRedBgBinding.bind(include);

      id = R.id.ivLargeImg;
      ImageView ivLargeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeImg == null) {
        break missingId;
      }

      id = R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle1;
      FlowTextView tvNewsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_icon_new;
      ImageView videoIconNew = ViewBindings.findChildViewById(rootView, id);
      if (videoIconNew == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after all seven lookups, and throws
      // ClassCastException if the root is another view type.
      return new BigImageViewBlackGradientBinding((ConstraintLayout) rootView, icImage,
          binding_include, ivLargeImg, liveIcon, tvNewsTitle1, tvTitle, videoIconNew);
    }
    // getResourceName builds the readable name for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
