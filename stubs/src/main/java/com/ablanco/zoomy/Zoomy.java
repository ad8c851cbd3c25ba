// Stand-in for Zoomy: the registered view gets its taps passed on; it does no pinch zoom.
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class Zoomy {
  private Zoomy() {}

  /**
   * Only a tap listener is offered here; Zoomy's builder also takes double-tap, long-press and
   * zoom listeners.
   */
  public static class Builder {
    private final Activity activity;
    private View target;
    private TapListener tapListener;

    public Builder(Activity activity) { this.activity = activity; }

    public Builder target(View target) { this.target = target; return this; }

    public Builder tapListener(TapListener listener) { this.tapListener = listener; return this; }

    public void register() {
      final View view = target;
      final TapListener listener = tapListener;
      final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
        @Override public boolean onDown(MotionEvent e) { return true; }

        @Override public boolean onSingleTapConfirmed(MotionEvent e) {
          if (listener != null) listener.onTap(view);
          return true;
        }
      });
      view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }
  }
}
