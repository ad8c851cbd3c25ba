/*
 * Binds the child_items_pip_autoplay layout, whose LinearLayout root is also exposed as
 * darkModeEntryHam and holds one required SwitchCompat, togglebtnPip. The inflate overloads pass
 * the root to bind, which casts it and then resolves the switch. When the switch cannot be found,
 * bind throws with its resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ChildItemsPipAutoplayBinding {
   public final LinearLayout darkModeEntryHam;

   public final SwitchCompat togglebtnPip;

   private final LinearLayout rootView;

   public static ChildItemsPipAutoplayBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ChildItemsPipAutoplayBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it after the
      // unattached inflate.
      View root = inflater.inflate(com.android.kotlinbase.R.layout.child_items_pip_autoplay, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ChildItemsPipAutoplayBinding bind(View rootView) {
      int id;
      missingId: {
         // A non-LinearLayout root throws ClassCastException here, before the switch is searched;
         // darkModeEntryHam and rootView end up as the same object.
         LinearLayout darkModeEntryHam = (LinearLayout) rootView;

         id = R.id.togglebtn_pip;
         // This lookup is the only one that can fail, so the error message always ends with
         // togglebtn_pip.
         SwitchCompat togglebtnPip = ViewBindings.findChildViewById(rootView, id);
         if (togglebtnPip == null) {
            break missingId;
         }

         return new ChildItemsPipAutoplayBinding((LinearLayout) rootView, darkModeEntryHam,
             togglebtnPip);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public View getRoot() {
      return rootView;
   }

   /**
    * Returns the same view as getRoot and darkModeEntryHam, typed as LinearLayout.
    */
   public LinearLayout getRootLayout() {
      return rootView;
   }

   private ChildItemsPipAutoplayBinding(LinearLayout rootView,
         LinearLayout darkModeEntryHam, SwitchCompat togglebtnPip) {
      this.rootView = rootView;
      this.darkModeEntryHam = darkModeEntryHam;
      this.togglebtnPip = togglebtnPip;
   }
}
