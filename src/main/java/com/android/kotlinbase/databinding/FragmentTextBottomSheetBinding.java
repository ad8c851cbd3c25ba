/*
 * Gives typed access to the views of the fragment_text_bottom_sheet layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout and passes it to bind, and bind also works
 * on an existing tree. bind finds three CustomFontTextView items, a close button and three
 * RelativeLayout rows by id, and takes the root itself as textBottomSheet. It throws on the first
 * missing child, so a returned object never has a null field.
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

public final class FragmentTextBottomSheetBinding implements ViewBinding {
  public final CustomFontTextView LargeText;

  public final AppCompatImageButton btnClose;

  public final CustomFontTextView mediumText;

  public final CustomFontTextView smallText;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of searching for
   * it. textBottomSheet and getRoot() therefore return one instance.
   */
  public final LinearLayout textBottomSheet;

  public final RelativeLayout textLarge;

  public final RelativeLayout textMedium;

  public final RelativeLayout textSmall;

  private final LinearLayout rootView;

  private FragmentTextBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. Attaching follows the caller's flag in the
    // next step, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block with id still set to the step that
    // failed. Lookups run in field order, so the first absent child is the one reported.
    missingId: {
      id = R.id.LargeText;
      CustomFontTextView LargeText = ViewBindings.findChildViewById(rootView, id);
      if (LargeText == null) {
        break missingId;
      }

      // btnClose and the three text_* rows read their ids from the R class named on these lines,
      // not the imported com.android.kotlinbase.R. Each child in the tree must carry that exact
      // int.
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

      // There is no lookup here because ViewBindings.findChildViewById searches only below
      // rootView and would never match the root itself. The cast requires the root to be a
      // LinearLayout.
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

      return new FragmentTextBottomSheetBinding((LinearLayout) rootView, LargeText, btnClose,
          mediumText, smallText, textBottomSheet, textLarge, textMedium, textSmall);
    }
    // Turns the int kept from the failed step into its resource name. For example, if mediumText
    // is absent, the smallText step is never reached and the message names package:id/mediumText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
