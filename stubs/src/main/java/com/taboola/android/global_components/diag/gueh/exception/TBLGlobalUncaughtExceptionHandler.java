// Stand-in for the Taboola SDK's global uncaught-exception handler (named as a type only).
package com.taboola.android.global_components.diag.gueh.exception;

public class TBLGlobalUncaughtExceptionHandler {}
