// Stand-in for Appboy's (Braze's) StringUtils.
package com.appboy.support;

public final class StringUtils {
  private StringUtils() {}

  public static boolean isNullOrBlank(String s) {
    return s == null || s.trim().isEmpty();
  }
}
