/*
 * Gives typed access to the views of the fragment_text_bottom_sheet_video layout, in the same
 * shape as FragmentTextBottomSheetBinding but inflated from a different layout. inflate creates
 * the tree and delegates to bind. bind resolves seven children by id plus the root itself, and
 * returns an instance only when every one is present. Otherwise it throws and names the first
 * missing id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTextBottomSheetVideoBinding implements ViewBinding {
  public final CustomFontTextView LargeText;

  public final AppCompatImageButton btnClose;

  public final CustomFontTextView mediumText;

  public final CustomFontTextView smallText;

  /**
   * Holds the root LinearLayout, not a looked-up child, so it is the same instance that getRoot()
   * returns.
   */
  public final LinearLayout textBottomSheet;

  public final RelativeLayout textLarge;

  public final RelativeLayout textMedium;

  public final RelativeLayout textSmall;

  private final LinearLayout rootView;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked each
   * argument.
   */
  private FragmentTextBottomSheetVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView LargeText, @NonNull AppCompatImageButton btnClose,
      @NonNull CustomFontTextView mediumText, @NonNull CustomFontTextView smallText,
      @NonNull LinearLayout textBottomSheet, @NonNull RelativeLayout textLarge,
      @NonNull RelativeLayout textMedium, @NonNull RelativeLayout textSmall) {
    this.rootView = rootView;
    this.LargeText = LargeText;
    this.btnClose = btnClose;
    this.mediumText = mediumText;
    this.smallText = smallText;
    this.textBottomSheet = textBottomSheet;
    this.textLarge = textLarge;
    this.textMedium = textMedium;
    this.textSmall = textSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBottomSheetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBottomSheetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The next step adds the view to parent when
    // attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_text_bottom_sheet_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBottomSheetVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break from any step leaves id naming
    // exactly that step. For example, a layout without text_medium fails after LargeText,
    // btnClose, smallText and text_large were found, and the error names text_medium.
    missingId: {
      id = R.id.LargeText;
      CustomFontTextView LargeText = ViewBindings.findChildViewById(rootView, id);
      if (LargeText == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.btnClose;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.mediumText;
      CustomFontTextView mediumText = ViewBindings.findChildViewById(rootView, id);
      if (mediumText == null) {
        break missingId;
      }

      id = R.id.smallText;
      CustomFontTextView smallText = ViewBindings.findChildViewById(rootView, id);
      if (smallText == null) {
        break missingId;
      }

      // Taken straight from the root, because findChildViewById looks only among the root's
      // descendants. A root other than LinearLayout throws ClassCastException.
      LinearLayout textBottomSheet = (LinearLayout) rootView;

      id = in.MireVan.headlines.R.id.text_large;
      RelativeLayout textLarge = ViewBindings.findChildViewById(rootView, id);
      if (textLarge == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.text_medium;
      RelativeLayout textMedium = ViewBindings.findChildViewById(rootView, id);
      if (textMedium == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.text_small;
      RelativeLayout textSmall = ViewBindings.findChildViewById(rootView, id);
      if (textSmall == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed, so no field can be null.
      return new FragmentTextBottomSheetVideoBinding((LinearLayout) rootView, LargeText, btnClose,
          mediumText, smallText, textBottomSheet, textLarge, textMedium, textSmall);
    }
    // The resource name is looked up only on failure. It gives a readable package:id/entry name in
    // place of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
