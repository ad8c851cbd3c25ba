/*
 * Keeps typed references to the update-prompt layout's two buttons, its image, its text and its
 * root. inflate builds the views and passes the root to bind. bind looks up the children by ID in
 * a fixed order, reuses the root for updateAppScreen and constructs the binding. A missing child
 * stops construction with an exception that names it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class AppUpdatescreenHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView itImg;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout updateAppScreen;

  @NonNull
  public final TextView updateText;

  private AppUpdatescreenHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnUpdate, @NonNull ImageView itImg,
      @NonNull RelativeLayout updateAppScreen, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnUpdate = btnUpdate;
    this.itImg = itImg;
    this.updateAppScreen = updateAppScreen;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdatescreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdatescreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, if asked for, happens in the next step,
    // and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.app_updatescreen_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdatescreenHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id still holding the ID that was not found.
    missingId: {
      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.it_img;
      ImageView itImg = ViewBindings.findChildViewById(rootView, id);
      if (itImg == null) {
        break missingId;
      }

      // Taken from the root with a cast, with no lookup and no null check, so it can never be the
      // missing view reported below.
      RelativeLayout updateAppScreen = (RelativeLayout) rootView;

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      return new AppUpdatescreenHomeBinding((RelativeLayout) rootView, btnLater, btnUpdate, itImg,
          updateAppScreen, updateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
