/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.android.kotlinbase.home;

public final class HomeScreenMarker {

}
