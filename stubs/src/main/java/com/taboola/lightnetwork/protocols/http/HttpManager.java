// Stand-in for Taboola's light-network HttpManager: there is no Taboola server, so every request ends in onError.
package com.taboola.lightnetwork.protocols.http;

public class HttpManager {
  public interface NetworkResponse {
    void onResponse(HttpResponse response);

    void onError(HttpError error);
  }

  public void get(String url, NetworkResponse callback) {
    callback.onError(new HttpError("no Taboola server is reachable: " + url));
  }
}
