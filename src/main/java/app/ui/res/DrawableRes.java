/*
 * Int identifiers for the launcher drawables and the itg_ drawables.
 */
package app.ui.res;

public final class DrawableRes {
  public static final int ic_launcher_background = 2131231232;
  public static final int ic_launcher_foreground = 2131231233;
  public static final int itg_btn_active;
  public static final int itg_btn_inactive = 2131231411;
  public static final int itg_customfeedbak = 2131231412;
  public static final int itg_group_49903 = 2131231415;
  public static final int itg_rounded_dialog = 2131231418;

  static {
    // Assigned here rather than inline, so itg_btn_active is not a compile-time constant and is
    // read from this class at run time.
    itg_btn_active = 2131231410;
  }
}
