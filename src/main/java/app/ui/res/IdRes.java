/*
 * Int identifiers for views: numbered buttons, layouts, a divider, font-weight names from light to
 * extraBold, and the question, rating, feedback and skip views.
 */
package app.ui.res;

public final class IdRes {
  public static final int bar = 2131361940;
  public static final int bold = 2131361957;
  public static final int bottomLayout = 2131361965;
  public static final int btn1 = 2131361986;
  public static final int btn2 = 2131361987;
  public static final int btn3 = 2131361988;
  public static final int btn4 = 2131361989;
  /**
   * Fields without an initializer are blank finals; Java requires the static block to assign each
   * exactly once before the class finishes loading.
   */
  public static final int btn5;
  public static final int container = 2131362194;
  public static final int customFeedback;
  public static final int customFeedbackLayout;
  public static final int divider = 2131362262;
  public static final int extraBold = 2131362397;
  public static final int feedbackLayout;
  public static final int feedback_quest = 2131362402;
  public static final int light = 2131362739;
  public static final int medium = 2131362852;
  public static final int quest;
  public static final int questHint;
  public static final int radioButtons;
  public static final int rateLayout;
  public static final int regular = 2131363118;
  public static final int sbmtBtn;
  public static final int scrollLayout;
  public static final int semiBold = 2131363254;
  public static final int skipForNow;
  public static final int skipText;
  public static final int stars;
  public static final int thanx = 2131363445;
  public static final int thumbsUp = 2131363456;

  static {
    // Because these are assigned here rather than inline, they are not compile-time constants, so
    // code that reads them fetches the value from this class instead of copying it in.
    btn5 = 2131361990;
    customFeedback = 2131362213;
    customFeedbackLayout = 2131362214;
    feedbackLayout = 2131362401;
    quest = 2131363076;
    questHint = 2131363077;
    radioButtons = 2131363085;
    rateLayout = 2131363088;
    sbmtBtn = 2131363214;
    scrollLayout = 2131363223;
    skipForNow = 2131363311;
    skipText = 2131363312;
    stars = 2131363345;
  }
}
