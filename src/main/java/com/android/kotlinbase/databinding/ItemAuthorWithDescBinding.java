/*
 * Binds the item_author_with_desc layout: an included anchor-node block, a feature label, a
 * see-more text, a description text and the layout holding the description. bind resolves the five
 * children in order and stops at the first missing one. It turns the included view into its own
 * AnchorNodeItemBinding, which is stored in authVideoDetail. The inflate overloads only build the
 * tree and delegate to bind.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

public final class ItemAuthorWithDescBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the result of AnchorNodeItemBinding.bind on the view found under auth_video_detail, not
   * that view itself.
   */
  public final AnchorNodeItemBinding authVideoDetail;

  public final CustomFontTextView impactFeature;

  public final TextView seeMoreText;

  public final TextView tvVideoDesc;

  public final LinearLayout videodesclayout;

  private ItemAuthorWithDescBinding(ConstraintLayout rootView,
      AnchorNodeItemBinding authVideoDetail, CustomFontTextView impactFeature,
      TextView seeMoreText, TextView tvVideoDesc,
      LinearLayout videodesclayout) {
    this.rootView = rootView;
    this.authVideoDetail = authVideoDetail;
    this.impactFeature = impactFeature;
    this.seeMoreText = seeMoreText;
    this.tvVideoDesc = tvVideoDesc;
    this.videodesclayout = videodesclayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAuthorWithDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAuthorWithDescBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_with_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAuthorWithDescBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.auth_video_detail;
      // Found as a plain View because it only serves as input to the nested bind call that
      // follows.
      View authVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (authVideoDetail == null) {
        break missingId;
      }
      // Any exception from AnchorNodeItemBinding.bind leaves this method before impact_feature or
      // any later id is looked up.
      AnchorNodeItemBinding binding_authVideoDetail = AnchorNodeItemBinding.bind(authVideoDetail);

      id = in.MireVan.headlines.R.id.impact_feature;
      CustomFontTextView impactFeature = ViewBindings.findChildViewById(rootView, id);
      if (impactFeature == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.seeMoreText;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvVideoDesc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.videodesclayout;
      LinearLayout videodesclayout = ViewBindings.findChildViewById(rootView, id);
      if (videodesclayout == null) {
        break missingId;
      }

      return new ItemAuthorWithDescBinding((ConstraintLayout) rootView, binding_authVideoDetail,
          impactFeature, seeMoreText, tvVideoDesc, videodesclayout);
    }
    // Example: with videodesclayout absent, the four earlier lookups succeed, id is left at
    // R.id.videodesclayout, and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
