// Stand-in for the Taboola SDK's TBLNetworkManager.
package com.taboola.android.global_components.network;

import com.taboola.lightnetwork.protocols.http.HttpManager;

public class TBLNetworkManager {
  private final HttpManager httpManager = new HttpManager();

  public HttpManager getHttpManager() { return httpManager; }
}
