/*
 * Takes a nullable Long; a non-null value is converted and the result discarded.
 */
package com.android.kotlinbase.sessionDetails

internal object PhotoDetailLogger : (Long?) -> Unit {
    override fun invoke(photoItem: Long?) {
        if (photoItem != null) {
            photoItem.toLong()
        }
    }
}
