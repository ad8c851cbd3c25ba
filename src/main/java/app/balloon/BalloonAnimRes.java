/*
 * Int identifiers for the balloon animations, one constant for each pairing of an effect (dispose,
 * elastic, fade, heartbeat, overshoot, shake, show up or down) with a side or the center.
 */
package app.balloon;

public final class BalloonAnimRes {
  public static final int balloon_dispose_center = 2130771980;
  public static final int balloon_elastic_center = 2130771981;
  public static final int balloon_fade = 2130771982;
  public static final int balloon_fade_in = 2130771983;
  public static final int balloon_fade_out = 2130771984;
  /**
   * Heartbeat has one variant for each side (bottom, left, right, top) plus center, and shake has
   * only the four sides; fade has plain, in and out.
   */
  public static final int balloon_heartbeat_bottom = 2130771985;
  public static final int balloon_heartbeat_center = 2130771986;
  public static final int balloon_heartbeat_left = 2130771987;
  public static final int balloon_heartbeat_right = 2130771988;
  public static final int balloon_heartbeat_top = 2130771989;
  public static final int balloon_overshoot_center = 2130771990;
  public static final int balloon_shake_bottom = 2130771991;
  public static final int balloon_shake_left = 2130771992;
  public static final int balloon_shake_right = 2130771993;
  public static final int balloon_shake_top = 2130771994;
  public static final int balloon_show_down_center = 2130771995;
  public static final int balloon_show_up_center = 2130771996;
}
