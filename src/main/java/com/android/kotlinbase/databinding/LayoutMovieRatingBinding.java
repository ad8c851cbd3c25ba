/*
 * Binds the movie-rating layout, with paired label and value views, an image, a rating bar and a
 * content `LinearLayout`, to typed fields. `inflate` builds the tree from
 * `com.android.kotlinbase.R.layout.layout_movie_rating` and gives the root to `bind`. `bind` looks
 * up twelve children one by one, then builds the binding through the private constructor. Label
 * ids and `ll_content` come from the imported `com.android.kotlinbase.R`. The value, image and
 * rating-bar ids are read from the fully qualified `in.MireVan.headlines.R`.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMovieRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView castLabel;

  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView directorLabel;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView moiveDesc;

  @NonNull
  public final ImageView movieImage;

  /**
   * This field is typed as `AppCompatRatingBar`, so the cast in `bind` needs the view with this id
   * to be that class or a subclass.
   */
  @NonNull
  public final AppCompatRatingBar movieRatingBar;

  @NonNull
  public final TextView plotLabel;

  @NonNull
  public final TextView plotText;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView ratingText;

  private LayoutMovieRatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView castLabel,
      @NonNull TextView castText, @NonNull TextView directorLabel, @NonNull TextView directorText,
      @NonNull LinearLayout llContent, @NonNull TextView moiveDesc, @NonNull ImageView movieImage,
      @NonNull AppCompatRatingBar movieRatingBar, @NonNull TextView plotLabel,
      @NonNull TextView plotText, @NonNull TextView ratingLabel, @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.castLabel = castLabel;
    this.castText = castText;
    this.directorLabel = directorLabel;
    this.directorText = directorText;
    this.llContent = llContent;
    this.moiveDesc = moiveDesc;
    this.movieImage = movieImage;
    this.movieRatingBar = movieRatingBar;
    this.plotLabel = plotLabel;
    this.plotText = plotText;
    this.ratingLabel = ratingLabel;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach; the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_movie_rating, parent, false);
    // A true flag needs a non-null `parent`, since `addView` is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieRatingBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Setting `id` before each lookup lets the shared failure path below name exactly the view
      // whose lookup returned null.
      id = R.id.cast_label;
      TextView castLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castLabel == null) {
        break missingId;
      }

      // This id is taken from in.MireVan.headlines.R, while its neighbouring labels use
      // com.android.kotlinbase.R. If the value differs from the id in the inflated layout, the
      // lookup returns null and bind throws.
      id = in.MireVan.headlines.R.id.cast_text;
      TextView castText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castText == null) {
        break missingId;
      }

      id = R.id.director_label;
      TextView directorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (directorLabel == null) {
        break missingId;
      }

      // `director_text`, `moive_desc`, `movie_image`, `movie_rating_bar`, `plot_text` and
      // `rating_text` are also read from `in.MireVan.headlines.R`. They alternate with labels from
      // the imported `R`, so each id must match the one the inflated layout assigns.
      id = in.MireVan.headlines.R.id.director_text;
      TextView directorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (directorText == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The cast requires a `LinearLayout` here. A different container class under this id throws
      // `ClassCastException`, not the missing-view error.
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.moive_desc;
      TextView moiveDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moiveDesc == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.movie_image;
      ImageView movieImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.movie_rating_bar;
      AppCompatRatingBar movieRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (movieRatingBar == null) {
        break missingId;
      }

      id = R.id.plot_label;
      TextView plotLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plotLabel == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.plot_text;
      TextView plotText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plotText == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      // This is the last of twelve lookups; getting past it means every field has a view.
      id = in.MireVan.headlines.R.id.rating_text;
      TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only at this point, after all children were found.
      return new LayoutMovieRatingBinding((ConstraintLayout) rootView, castLabel, castText,
          directorLabel, directorText, llContent, moiveDesc, movieImage, movieRatingBar, plotLabel,
          plotText, ratingLabel, ratingText);
    }
    // `getResourceName` resolves against the root's resources. For an id those resources don't
    // know, it throws `Resources.NotFoundException` in place of the `NullPointerException` below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
