/*
 * Binds the podcast category detail row: inflation produces the root, and bind collects the
 * subscribe button include, the image, the expandable description and the title. It fails with the
 * resource name of the first id that is absent. The subscribe button is held as its own nested
 * binding built from the included root view, so its inner views are reached through that object.
 * Ids come from two different R classes, so each one must match the id the layout actually uses.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.ExpandableTextViewExtended;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class PodcastCategoryDetailItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included button layout, not a plain view.
   */
  @NonNull
  public final BtnSubscribeRedBgOvelBinding btnPodcastCategorySubscribe;

  @NonNull
  public final ImageView ivPodcastCategoryImage;

  @NonNull
  public final ExpandableTextViewExtended tvPodcastCategoryDesc;

  @NonNull
  public final TextView tvPodcastCategoryTitle;

  /**
   * Private, so an instance exists only once every lookup in bind has succeeded.
   */
  private PodcastCategoryDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnSubscribeRedBgOvelBinding btnPodcastCategorySubscribe,
      @NonNull ImageView ivPodcastCategoryImage,
      @NonNull ExpandableTextViewExtended tvPodcastCategoryDesc,
      @NonNull TextView tvPodcastCategoryTitle) {
    this.rootView = rootView;
    this.btnPodcastCategorySubscribe = btnPodcastCategorySubscribe;
    this.ivPodcastCategoryImage = ivPodcastCategoryImage;
    this.tvPodcastCategoryDesc = tvPodcastCategoryDesc;
    this.tvPodcastCategoryTitle = tvPodcastCategoryTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastCategoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastCategoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the kotlinbase R class, while the view ids in bind come from the
    // other imported R class.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.podcast_category_detail_item, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastCategoryDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a missing button is reported even if later views are also missing.
      id = R.id.btnPodcastCategorySubscribe;
      View btnPodcastCategorySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnPodcastCategorySubscribe == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is found. If a view inside the include is
      // missing, that bind throws its own exception and the remaining lookups here are skipped.
      BtnSubscribeRedBgOvelBinding binding_btnPodcastCategorySubscribe = BtnSubscribeRedBgOvelBinding.bind(btnPodcastCategorySubscribe);

      id = R.id.ivPodcastCategoryImage;
      ImageView ivPodcastCategoryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastCategoryImage == null) {
        break missingId;
      }

      id = R.id.tvPodcastCategoryDesc;
      ExpandableTextViewExtended tvPodcastCategoryDesc = (ExpandableTextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tvPodcastCategoryTitle;
      TextView tvPodcastCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastCategoryTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException.
      return new PodcastCategoryDetailItemBinding((ConstraintLayout) rootView,
          binding_btnPodcastCategorySubscribe, ivPodcastCategoryImage, tvPodcastCategoryDesc,
          tvPodcastCategoryTitle);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
