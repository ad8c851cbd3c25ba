package com.android.kotlinbase.fetch2;

/**
 * Which networks a request may download over.
 */
public enum NetworkType {
    ALL
}
