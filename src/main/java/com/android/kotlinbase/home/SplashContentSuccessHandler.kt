/*
 * Success handler for splash content that picks the phone image link matching the device's screen
 * density code. It then passes that link, with the context and remoteTime from its constructor, to
 * HomeViewModel.downloadImage.
 */
package com.android.kotlinbase.home

import android.content.Context
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.home.api.model.SplashContentModel
import kotlin.jvm.internal.Lambda

internal class SplashContentSuccessHandler(private val context: Context,private val homeViewModel: HomeViewModel,private val remoteTime: Long): Lambda<Unit>(1), Function1<SplashContentModel, Unit> {
    override fun invoke(it: SplashContentModel) {
        // Stays at its initial value when the density code matches no branch below, and
        // downloadImage is still called with it.
        var imageLink = ""
        // Each branch reads the matching field of it.data.android.phone; for example, a device
        // reporting "xhdpi" gets phone.xhdpi.
        when(MirevanUtil.determineScreenDensityCode(context)) {
            "xxxhdpi" -> {
                imageLink = it.data.android.phone.xxxhdpi
            }
            "xxhdpi" -> {
                imageLink = it.data.android.phone.xxhdpi
            }
            "xhdpi" -> {
                imageLink = it.data.android.phone.xhdpi
            }
            "hdpi" -> {
                imageLink = it.data.android.phone.hdpi
            }
            "ldpi" -> {
                imageLink = it.data.android.phone.hdpi
            }
            "mdpi" -> {
                imageLink = it.data.android.phone.mdpi
            }
        }
        // Runs after the when block whichever branch matched, so every splash response leads to
        // exactly one downloadImage call.
        homeViewModel.downloadImage(imageLink,context,remoteTime)
    }
}
