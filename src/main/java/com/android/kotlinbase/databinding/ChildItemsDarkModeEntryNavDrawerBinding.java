/*
 * Binds the child_items_dark_mode_entry_nav_drawer layout: a LinearLayout root, exposed both as
 * rootView and as darkModeEntryHam, around one required SwitchCompat. Both inflate overloads end
 * in bind, which casts the root first and then finds the switch by id, throwing a
 * NullPointerException that names the id if the switch is missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ChildItemsDarkModeEntryNavDrawerBinding {
   public final LinearLayout darkModeEntryHam;

   public final SwitchCompat togglebtnDarkMode;

   private final LinearLayout rootView;

   public static ChildItemsDarkModeEntryNavDrawerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ChildItemsDarkModeEntryNavDrawerBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so that the single addView below is the only attach; passing
      // attachToParent true with a null parent fails at that call.
      View root = inflater.inflate(com.android.kotlinbase.R.layout.child_items_dark_mode_entry_nav_drawer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ChildItemsDarkModeEntryNavDrawerBinding bind(View rootView) {
      int id;
      missingId: {
         // Cast before the lookup, so a root of another type fails here with ClassCastException;
         // this reference and rootView point to the same view.
         LinearLayout darkModeEntryHam = (LinearLayout) rootView;

         id = R.id.togglebtn_dark_mode;
         // If this lookup returns null, the break leaves id at R.id.togglebtn_dark_mode, which is
         // the only name the error can carry.
         SwitchCompat togglebtnDarkMode = ViewBindings.findChildViewById(rootView, id);
         if (togglebtnDarkMode == null) {
            break missingId;
         }

         return new ChildItemsDarkModeEntryNavDrawerBinding((LinearLayout) rootView, darkModeEntryHam,
             togglebtnDarkMode);
      }
      // getResourceName expands the id into its full package:id/entry form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public View getRoot() {
      return rootView;
   }

   public LinearLayout getRootLayout() {
      return rootView;
   }

   private ChildItemsDarkModeEntryNavDrawerBinding(LinearLayout rootView,
         LinearLayout darkModeEntryHam, SwitchCompat togglebtnDarkMode) {
      this.rootView = rootView;
      this.darkModeEntryHam = darkModeEntryHam;
      this.togglebtnDarkMode = togglebtnDarkMode;
   }
}
