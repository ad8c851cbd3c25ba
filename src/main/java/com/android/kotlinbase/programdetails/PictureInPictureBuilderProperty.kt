/*
 * Exposes the activity's picture-in-picture builder as a mutable property reference: the super
 * call supplies the owner class, property name and getter signature, and get and set cast the
 * bound receiver to ProgramDetailsActivity.
 */
package com.android.kotlinbase.programdetails

import android.app.PictureInPictureParams
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to ProgramDetailsActivity.mPictureInPictureParamsBuilder.
internal class PictureInPictureBuilderProperty(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, ProgramDetailsActivity::class.java, "mPictureInPictureParamsBuilder", "getMPictureInPictureParamsBuilder()Landroid/app/PictureInPictureParams\$Builder;", 0) {
    override fun get(): Any? = (receiver as ProgramDetailsActivity).mPictureInPictureParamsBuilder

    /**
     * A null value or one that is not a Builder fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as ProgramDetailsActivity).mPictureInPictureParamsBuilder = value as PictureInPictureParams.Builder

    }
}
