/*
 * Static wrappers that forward each level to android.util.Log with the same tag.
 */
package in.MireVan.utils;

/**
 * The app's log, on android.util.Log.
 */
public class Log {
    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches the platform
        // log.
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, String.valueOf(msg), tr);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }
}
