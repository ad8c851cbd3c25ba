// Stand-in for Taboola's light-network HttpError.
package com.taboola.lightnetwork.protocols.http;

public class HttpError {
  public String mMessage;

  public HttpError(String message) { mMessage = message; }
}
