/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.android.kotlinbase.livetv.pip;

public final class PipPlaceholder {
}
