package z1;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup under the release build's shrunk name that some binding classes use:
 * it hands on to {@link ViewBindings#findChildViewById(View, int)}.
 */
public final class a_2 {
  private a_2() {
  }

  @Nullable
  public static <T extends View> T a(@NonNull View rootView, @IdRes int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
