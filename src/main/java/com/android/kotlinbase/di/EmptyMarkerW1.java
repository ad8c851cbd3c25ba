/*
 * An empty final class with no fields, methods or state of its own.
 */
package com.android.kotlinbase.di;

public final class EmptyMarkerW1 {
}
