/*
 * Callback for a nullable Long result, passed as a function value; null is skipped.
 */
package com.android.kotlinbase.sessionlanding

object PhotoDetailHandler : (Long?) -> Unit {
        override fun invoke(it: Long?) {
            if (it != null) {
                it.toLong()
            }
        }

    }
