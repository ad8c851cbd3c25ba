package com.android.kotlinbase.fetch2;

/**
 * How urgent a request is.
 */
public enum Priority {
    HIGH
}
