/*
 * Typed view holder for the breaking_news_viewholder layout. Both inflate overloads build the
 * layout and pass it to bind, which looks up eight required children by id and throws at the first
 * one that is missing. cvBreakingNews is found by searching below the root, not taken from the
 * root, while getRoot and getRootLayout return the root itself.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind because the constructor is private, so every field is non-null once an
 * instance exists.
 */
public final class BreakingNewsViewholderBinding {
   public final ConstraintLayout cvBreakingNews;

   public final View separator;

   public final TextView tvBreakingNews;

   public final TextView tvNotificationMessage;

   public final TextView tvNotificationTime;

   public final TextView tvNotificationTitle;

   public final TextView tvTimeIn24;

   public final TextView tvTimeInWords;

   private final ConstraintLayout rootView;

   public static BreakingNewsViewholderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BreakingNewsViewholderBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching and adds the view by hand only when asked, so both overloads
      // share one bind path; attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.breaking_news_viewholder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static BreakingNewsViewholderBinding bind(View rootView) {
      int id;
      // id is set before every lookup, so a break leaves the failing id in place for the error
      // message.
      missingId: {
         id = R.id.cvBreakingNews;
         ConstraintLayout cvBreakingNews = ViewBindings.findChildViewById(rootView, id);
         if (cvBreakingNews == null) {
            break missingId;
         }

         id = R.id.separator;
         View separator = ViewBindings.findChildViewById(rootView, id);
         if (separator == null) {
            break missingId;
         }

         id = R.id.tvBreakingNews;
         TextView tvBreakingNews = ViewBindings.findChildViewById(rootView, id);
         if (tvBreakingNews == null) {
            break missingId;
         }

         id = in.MireVan.headlines.R.id.tvNotificationMessage;
         TextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
         if (tvNotificationMessage == null) {
            break missingId;
         }

         id = in.MireVan.headlines.R.id.tvNotificationTime;
         TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
         if (tvNotificationTime == null) {
            break missingId;
         }

         id = in.MireVan.headlines.R.id.tvNotificationTitle;
         TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvNotificationTitle == null) {
            break missingId;
         }

         id = in.MireVan.headlines.R.id.tvTimeIn24;
         TextView tvTimeIn24 = ViewBindings.findChildViewById(rootView, id);
         if (tvTimeIn24 == null) {
            break missingId;
         }

         id = in.MireVan.headlines.R.id.tvTimeInWords;
         TextView tvTimeInWords = ViewBindings.findChildViewById(rootView, id);
         if (tvTimeInWords == null) {
            break missingId;
         }

         // The root is cast to ConstraintLayout only after all eight lookups succeed, so a missing
         // child is reported before a wrong root type could throw ClassCastException.
         return new BreakingNewsViewholderBinding((ConstraintLayout) rootView, cvBreakingNews, separator, tvBreakingNews, tvNotificationMessage, tvNotificationTime, tvNotificationTitle, tvTimeIn24, tvTimeInWords);
      }
      // For example, if tvTimeIn24 is absent, the first six lookups pass, id still holds
      // R.id.tvTimeIn24, and the message ends with its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public View getRoot() {
      return rootView;
   }

   /**
    * Returns the same object as getRoot, typed as ConstraintLayout.
    */
   public ConstraintLayout getRootLayout() {
      return rootView;
   }

   private BreakingNewsViewholderBinding(ConstraintLayout rootView,
         ConstraintLayout cvBreakingNews, View separator, TextView tvBreakingNews,
         TextView tvNotificationMessage, TextView tvNotificationTime, TextView tvNotificationTitle,
         TextView tvTimeIn24, TextView tvTimeInWords) {
      this.rootView = rootView;
      this.cvBreakingNews = cvBreakingNews;
      this.separator = separator;
      this.tvBreakingNews = tvBreakingNews;
      this.tvNotificationMessage = tvNotificationMessage;
      this.tvNotificationTime = tvNotificationTime;
      this.tvNotificationTitle = tvNotificationTitle;
      this.tvTimeIn24 = tvTimeIn24;
      this.tvTimeInWords = tvTimeInWords;
   }
}
