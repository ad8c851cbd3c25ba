/*
 * Int identifiers for the two balloon layouts, body and overlay.
 */
package app.balloon;

public final class BalloonLayoutRes {
  public static final int balloon_layout_body = 2131558484;
  public static final int balloon_layout_overlay = 2131558485;
}
