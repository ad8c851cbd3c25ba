// Stand-in for Taboola's light-network HttpResponse.
package com.taboola.lightnetwork.protocols.http;

public class HttpResponse {
  public int mCode;
  public String mMessage;
}
