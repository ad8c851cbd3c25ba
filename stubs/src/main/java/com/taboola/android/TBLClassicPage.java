// Stand-in for the Taboola SDK's TBLClassicPage: ties units to their listener.
package com.taboola.android;

import com.taboola.android.listeners.TBLClassicListener;

public class TBLClassicPage {
  private final String pageUrl;
  private final String pageType;

  TBLClassicPage(String pageUrl, String pageType) {
    this.pageUrl = pageUrl;
    this.pageType = pageType;
  }

  public TBLClassicUnit addUnitToPage(TBLClassicUnit unit, String placement, String mode, int placementType,
      TBLClassicListener listener) {
    unit.setListener(listener);
    return unit;
  }
}
