/*
 * Int identifiers for the balloon views: root, overlay, arrow, card, content, text and wrapper,
 * each a distinct constant.
 */
package app.balloon;

public final class BalloonIdRes {
  public static final int balloon = 2131361932;
  public static final int balloonOverlayView = 2131361933;
  public static final int balloon_arrow = 2131361934;
  public static final int balloon_card = 2131361935;
  public static final int balloon_content = 2131361936;
  public static final int balloon_text = 2131361937;
  public static final int balloon_wrapper = 2131361938;
}
