// Stand-in for the Taboola SDK's global uncaught-exception handler: reports nothing.
package com.taboola.android.global_components.diag.gueh.exception;

public class TBLGlobalUncaughtExceptionHandler {
  public void setEnabled(boolean enabled) {}
}
