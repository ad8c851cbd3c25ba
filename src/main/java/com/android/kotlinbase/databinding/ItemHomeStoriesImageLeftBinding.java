/*
 * Binds the item_home_stories_image_left layout, whose root is a ConstraintLayout. Both inflate
 * overloads inflate that layout and pass the result to bind. bind casts the root first and then
 * resolves eleven children by id in a fixed order, reporting the first absent id. The root fills
 * two fields. clNewsStory is the root itself rather than a child, so it needs no lookup and can
 * never be reported missing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customLibrary.flowtextview.FlowTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeStoriesImageLeftBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments. Any
   * change made through this field also shows through getRoot().
   */
  @NonNull
  public final ConstraintLayout clNewsStory;

  @NonNull
  public final ConstraintLayout clPhotoOrVideo;

  @NonNull
  public final AppCompatImageView icImage;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final ImageView ivVideoOrPhoto;

  /**
   * If a view has this id but is not a FlowTextView, bind fails with ClassCastException at the
   * local assignment, not with the missing-view error.
   */
  @NonNull
  public final FlowTextView liveBlogText;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final LinearLayout llRelatednews;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvRelatedNews;

  @NonNull
  public final TextView tvVideoOrPhoto;

  @NonNull
  public final ImageView videoIconNew;

  private ItemHomeStoriesImageLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewsStory, @NonNull ConstraintLayout clPhotoOrVideo,
      @NonNull AppCompatImageView icImage, @NonNull ImageView ivNewsImage,
      @NonNull ImageView ivVideoOrPhoto, @NonNull FlowTextView liveBlogText,
      @NonNull AppCompatImageView liveIcon, @NonNull LinearLayout llRelatednews,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvRelatedNews,
      @NonNull TextView tvVideoOrPhoto, @NonNull ImageView videoIconNew) {
    this.rootView = rootView;
    this.clNewsStory = clNewsStory;
    this.clPhotoOrVideo = clPhotoOrVideo;
    this.icImage = icImage;
    this.ivNewsImage = ivNewsImage;
    this.ivVideoOrPhoto = ivVideoOrPhoto;
    this.liveBlogText = liveBlogText;
    this.liveIcon = liveIcon;
    this.llRelatednews = llRelatednews;
    this.tvNewsTitle = tvNewsTitle;
    this.tvRelatedNews = tvRelatedNews;
    this.tvVideoOrPhoto = tvVideoOrPhoto;
    this.videoIconNew = videoIconNew;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStoriesImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until some container adds
    // the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStoriesImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the type of layout parameters, and attaching happens by hand
    // afterwards. So attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_home_stories_image_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStoriesImageLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    final ConstraintLayout _rootView = (ConstraintLayout) rootView;
    // The root was already cast on the line above. A root of the wrong type therefore fails with
    // ClassCastException before any child is searched.
    int id;
    missingId: {
      id = R.id.clPhotoOrVideo;
      // findChildViewById looks among the root's children, so a match on the root's own id is not
      // returned. Because id is set just before each search, the exception names the id being
      // searched when it fails.
      ConstraintLayout clPhotoOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoOrVideo == null) {
        break missingId;
      }

      id = R.id.ic_image;
      AppCompatImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.ivNewsImage;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.ivVideoOrPhoto;
      ImageView ivVideoOrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoOrPhoto == null) {
        break missingId;
      }

      id = R.id.liveBlogText;
      FlowTextView liveBlogText = ViewBindings.findChildViewById(rootView, id);
      if (liveBlogText == null) {
        break missingId;
      }

      id = R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.llRelatednews;
      LinearLayout llRelatednews = ViewBindings.findChildViewById(rootView, id);
      if (llRelatednews == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvRelatedNews;
      TextView tvRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedNews == null) {
        break missingId;
      }

      id = R.id.tvVideoOrPhoto;
      TextView tvVideoOrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOrPhoto == null) {
        break missingId;
      }

      id = R.id.video_icon_new;
      ImageView videoIconNew = ViewBindings.findChildViewById(rootView, id);
      if (videoIconNew == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type: three ImageViews, three TextViews and two AppCompatImageViews. Swapping two of the
      // same type still compiles but wires the wrong views to the fields.
      return new ItemHomeStoriesImageLeftBinding(_rootView, _rootView, clPhotoOrVideo, icImage,
          ivNewsImage, ivVideoOrPhoto, liveBlogText, liveIcon, llRelatednews, tvNewsTitle,
          tvRelatedNews, tvVideoOrPhoto, videoIconNew);
    }
    // getResourceName returns package:type/entry. A layout missing video_icon_new therefore gives
    // a message ending in id/video_icon_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
