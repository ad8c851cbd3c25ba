/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package com.android.kotlinbase.di;

public final class DiMarkerE {
}
