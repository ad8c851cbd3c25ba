/*
 * Binds the child_items_update_view_nav_drawer layout: an icon and a header text inside a
 * LinearLayout root that is also exposed as updateViewHamb. inflate passes the root to bind, which
 * looks up both children by id and throws with the name of the first one missing. The root is cast
 * only after both lookups succeed, so a missing child is reported before a wrong root type could
 * throw ClassCastException.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ChildItemsUpdateViewNavDrawerBinding {
   public final ImageView listitemIcons;

   public final TextView menuheader;

   public final LinearLayout updateViewHamb;

   private final LinearLayout rootView;

   public static ChildItemsUpdateViewNavDrawerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ChildItemsUpdateViewNavDrawerBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // attachToParent true requires a non-null parent, because the inflated view is added with
      // parent.addView.
      View root = inflater.inflate(R.layout.child_items_update_view_nav_drawer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ChildItemsUpdateViewNavDrawerBinding bind(View rootView) {
      int id;
      missingId: {
         // The icon is looked up first; if it is missing, menuheader is never searched and the
         // message names listitem_icons.
         id = R.id.listitem_icons;
         ImageView listitemIcons = ViewBindings.findChildViewById(rootView, id);
         if (listitemIcons == null) {
            break missingId;
         }

         id = R.id.menuheader;
         TextView menuheader = ViewBindings.findChildViewById(rootView, id);
         if (menuheader == null) {
            break missingId;
         }

         // updateViewHamb and rootView refer to the same LinearLayout.
         LinearLayout updateViewHamb = (LinearLayout) rootView;

         // Arguments follow the constructor's order: root, icon, header, then the root again as
         // updateViewHamb.
         return new ChildItemsUpdateViewNavDrawerBinding((LinearLayout) rootView, listitemIcons,
             menuheader, updateViewHamb);
      }
      // getResourceName gives the full package:id/entry name of whichever lookup failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public View getRoot() {
      return rootView;
   }

   public LinearLayout getRootLayout() {
      return rootView;
   }

   private ChildItemsUpdateViewNavDrawerBinding(LinearLayout rootView,
         ImageView listitemIcons, TextView menuheader, LinearLayout updateViewHamb) {
      this.rootView = rootView;
      this.listitemIcons = listitemIcons;
      this.menuheader = menuheader;
      this.updateViewHamb = updateViewHamb;
   }
}
