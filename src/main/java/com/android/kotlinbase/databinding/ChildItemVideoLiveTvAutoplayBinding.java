/*
 * Binds the child_item_video_live_tv_autoplay layout, whose LinearLayout root is itself exposed as
 * darkModeEntryHam and which holds one required SwitchCompat. inflate passes the root to bind,
 * which casts the root and then looks up the switch. If the switch is absent, bind throws with the
 * switch's resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ChildItemVideoLiveTvAutoplayBinding {
   public final LinearLayout darkModeEntryHam;

   public final SwitchCompat togglebtnAutoplay;

   private final LinearLayout rootView;

   public static ChildItemVideoLiveTvAutoplayBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ChildItemVideoLiveTvAutoplayBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // attachToParent true requires a non-null parent for the addView call.
      View root = inflater.inflate(com.android.kotlinbase.R.layout.child_item_video_live_tv_autoplay, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ChildItemVideoLiveTvAutoplayBinding bind(View rootView) {
      int id;
      missingId: {
         // The cast comes before any lookup, so a root that is not a LinearLayout throws
         // ClassCastException rather than the missing-view error; darkModeEntryHam is the same
         // object as rootView.
         LinearLayout darkModeEntryHam = (LinearLayout) rootView;

         id = R.id.togglebtn_autoplay;
         // The switch is the only lookup, so the error path can only ever report
         // togglebtn_autoplay.
         SwitchCompat togglebtnAutoplay = ViewBindings.findChildViewById(rootView, id);
         if (togglebtnAutoplay == null) {
            break missingId;
         }

         return new ChildItemVideoLiveTvAutoplayBinding((LinearLayout) rootView, darkModeEntryHam,
             togglebtnAutoplay);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public View getRoot() {
      return rootView;
   }

   /**
    * Same object as getRoot and darkModeEntryHam, typed as LinearLayout.
    */
   public LinearLayout getRootLayout() {
      return rootView;
   }

   private ChildItemVideoLiveTvAutoplayBinding(LinearLayout 
       rootView, LinearLayout darkModeEntryHam, SwitchCompat togglebtnAutoplay) {
      this.rootView = rootView;
      this.darkModeEntryHam = darkModeEntryHam;
      this.togglebtnAutoplay = togglebtnAutoplay;
   }
}
