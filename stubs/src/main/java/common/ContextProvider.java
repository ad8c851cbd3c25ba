// Stand-in for the Taboola SDK's application-context holder (SDK-internal); the SDK's start, which
// hands it the context, is not part of the stand-in.
package common;

import android.content.Context;

public final class ContextProvider {
  private static final ContextProvider INSTANCE = new ContextProvider();
  private Context context;

  public static ContextProvider getInstance() { return INSTANCE; }

  public Context getContext() { return context; }
}
