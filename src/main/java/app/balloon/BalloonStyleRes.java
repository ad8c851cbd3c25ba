/*
 * Int identifiers for balloon animation styles: elastic, fade, normal, normal dispose and
 * overshoot, one constant each.
 */
package app.balloon;

public final class BalloonStyleRes {
  public static final int Balloon_Elastic_Anim = 2132017167;
  public static final int Balloon_Fade_Anim = 2132017168;
  public static final int Balloon_Normal_Anim = 2132017169;
  public static final int Balloon_Normal_Dispose_Anim = 2132017170;
  public static final int Balloon_Overshoot_Anim = 2132017171;
}
