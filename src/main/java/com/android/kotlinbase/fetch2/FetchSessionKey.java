/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.android.kotlinbase.fetch2;

public final class FetchSessionKey {

}
