/*
 * Declares the data-binding contract for a notification list item: typed references to nine views
 * plus two bound variables, a campaign and a click listener. Subclasses implement the setters so
 * that assigning a variable schedules a rebind; the getters here only return the last stored
 * value. The static inflate and bind methods go through the data-binding runtime with a binding
 * component, which picks the concrete subclass for this layout. The overloads without a component
 * use the default one.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.notificationhub.api.Campaigns;
import com.android.kotlinbase.notificationhub.mynotifications.data.MyNotificationItemListener;

public abstract class ItemMyNotificationBinding extends ViewDataBinding {
  public final ConstraintLayout clNewsStory;

  public final ImageView ivNewsImage;

  public final ImageView ivNewsPodcastImage;

  public final ImageView ivNewsThreeDot;

  public final RelativeLayout rlImage;

  public final TextView tvBreakingNews;

  public final TextView tvNewsTitle;

  public final TextView tvtime;

  public final View viewDivider1;

  /**
   * Last campaign passed to setCampaigns; null until set.
   */
  protected Campaigns mCampaigns;

  /**
   * Last listener passed to setListener; null until set, and it may be set back to null.
   */
  protected MyNotificationItemListener mListener;

  protected ItemMyNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNewsStory, ImageView ivNewsImage, ImageView ivNewsPodcastImage,
      ImageView ivNewsThreeDot, RelativeLayout rlImage, TextView tvBreakingNews,
      TextView tvNewsTitle, TextView tvtime, View viewDivider1) {
    // _localFieldCount is the number of observable fields the subclass tracks, fixed by the
    // concrete class.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewsStory = clNewsStory;
    this.ivNewsImage = ivNewsImage;
    this.ivNewsPodcastImage = ivNewsPodcastImage;
    this.ivNewsThreeDot = ivNewsThreeDot;
    this.rlImage = rlImage;
    this.tvBreakingNews = tvBreakingNews;
    this.tvNewsTitle = tvNewsTitle;
    this.tvtime = tvtime;
    this.viewDivider1 = viewDivider1;
  }

  public abstract void setCampaigns(@Nullable Campaigns campaigns);

  @Nullable
  public Campaigns getCampaigns() {
    return mCampaigns;
  }

  public abstract void setListener(@Nullable MyNotificationItemListener listener);

  @Nullable
  public MyNotificationItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the concrete
    // subclass for this layout.
    return ViewDataBinding.<ItemMyNotificationBinding>inflateInternal(inflater, R.layout.item_my_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the result is never attached.
    return ViewDataBinding.<ItemMyNotificationBinding>inflateInternal(inflater, R.layout.item_my_notification, null, false, component);
  }

  public static ItemMyNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding class by layout id; the cast assumes the view was inflated
    // from this notification layout.
    return (ItemMyNotificationBinding)bind(component, view, R.layout.item_my_notification);
  }
}
