/*
 * Int identifiers for the app and rating themes and the itg_ dialog and modal styles; the last one
 * is assigned in the static block.
 */
package app.ui.res;

public final class StyleRes {
  public static final int AppTheme = 2132017166;
  public static final int Theme_Rating = 2132017889;
  public static final int itg_AppBottomSheetDialogTheme = 2132018396;
  public static final int itg_AppModalStyle = 2132018397;
  public static final int itg_CustomBottomSheetDialog;

  static {
    itg_CustomBottomSheetDialog = 2132018398;
  }
}
