/*
 * Binds the article popup menu layout, whose root is a CardView holding three TextViews. inflate
 * inflates the layout and passes it to bind. bind finds each TextView by ID in order and throws at
 * the first one absent, so every field of a returned binding is non-null.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlePopupMenuBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a CardView, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvTts;

  private ArticlePopupMenuBinding(@NonNull CardView rootView, @NonNull TextView textSize,
      @NonNull TextView tvBookmark, @NonNull TextView tvTts) {
    this.rootView = rootView;
    this.textSize = textSize;
    this.tvBookmark = tvBookmark;
    this.tvTts = tvTts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlePopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlePopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added to parent below only on request.
    View root = inflater.inflate(R.layout.article_popup_menu, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlePopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the throw can name whichever view was not found.
      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_tts;
      TextView tvTts = ViewBindings.findChildViewById(rootView, id);
      if (tvTts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new ArticlePopupMenuBinding((CardView) rootView, textSize, tvBookmark, tvTts);
    }
    // If, say, tv_bookmark is absent, text_size has passed and the message names tv_bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
