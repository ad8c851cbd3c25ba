// Stand-in for Zoomy's TapListener.
package com.ablanco.zoomy;

import android.view.View;

public interface TapListener {
  void onTap(View v);
}
