/*
 * Attribute arrays for two custom views, with the index of each attribute within them;
 * OTPView_prevView = 1 selects the second entry of OTPView.
 */
package app.ui.res;

public final class StyleableRes {
  public static final int AppTextView_appCustomFontStyle = 0x0;
  public static final int[] AppTextView;
  public static final int OTPView_nextView = 0x0;
  public static final int OTPView_prevView = 0x1;
  public static final int[] OTPView = { 2130969603, 2130969685 };

  static {
    AppTextView = new int[] {2130968647};
  }
}
