// Stand-in for the Taboola SDK's TBLClassicUnit: an empty view whose fetch ends in onAdReceiveSuccess.
package com.taboola.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.taboola.android.listeners.TBLClassicListener;
import java.util.HashMap;
import java.util.Map;

public class TBLClassicUnit extends FrameLayout {
  private final Map<String, String> extraProperties = new HashMap<>();
  private TBLClassicListener listener;

  public TBLClassicUnit(Context context) {
    super(context);
  }

  public TBLClassicUnit(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  void setListener(TBLClassicListener listener) { this.listener = listener; }

  public void setUnitExtraProperties(HashMap<String, String> properties) { extraProperties.putAll(properties); }

  /** The empty unit has no progress bar to show. */
  public void showProgressBar() {}

  public void fetchContent() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) listener.onAdReceiveSuccess();
    });
  }
}
