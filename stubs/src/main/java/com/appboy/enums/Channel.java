// Stand-in for Appboy's (Braze's) Channel enum.
package com.appboy.enums;

public enum Channel { PUSH }
