/*
 * Binds the two-view btn_subscribe_red_bg_ovel layout. inflate builds the layout and hands the
 * root to bind, which finds the image and the text child by id and throws with the name of the
 * first one that is missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class BtnSubscribeRedBgOvelBinding {
   public final ImageView ivSubscribeBtn;

   public final TextView tvSubscribeText;

   private final ConstraintLayout rootView;

   public static BtnSubscribeRedBgOvelBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BtnSubscribeRedBgOvelBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent, because the view is inflated unattached and
      // then added with parent.addView.
      View root = inflater.inflate(R.layout.btn_subscribe_red_bg_ovel, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Children are found in the order ivSubscribeBtn, then tvSubscribeText, so if the image is
    * absent the text is never searched; the root is cast to ConstraintLayout only once both are
    * found.
    */
   public static BtnSubscribeRedBgOvelBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.iv_subscribe_btn;
         ImageView ivSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
         if (ivSubscribeBtn == null) {
            break missingId;
         }

         id = in.MireVan.headlines.R.id.tvSubscribeText;
         TextView tvSubscribeText = ViewBindings.findChildViewById(rootView, id);
         if (tvSubscribeText == null) {
            break missingId;
         }

         return new BtnSubscribeRedBgOvelBinding((ConstraintLayout) rootView, ivSubscribeBtn, tvSubscribeText);
      }
      // id still holds the lookup that failed, so getResourceName names exactly that view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public View getRoot() {
      return rootView;
   }

   public ConstraintLayout getRootLayout() {
      return rootView;
   }

   private BtnSubscribeRedBgOvelBinding(ConstraintLayout rootView, ImageView ivSubscribeBtn,
         TextView tvSubscribeText) {
      this.rootView = rootView;
      this.ivSubscribeBtn = ivSubscribeBtn;
      this.tvSubscribeText = tvSubscribeText;
   }
}
