/*
 * One layout identifier, assigned in the static block rather than inline.
 */
package app.ui.res;

public final class LayoutRes {
  public static final int fragment_itg_rating;

  static {
    fragment_itg_rating = 2131558569;
  }
}
