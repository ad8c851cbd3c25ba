package com.android.kotlinbase.podcast.podcastplayer

import android.content.Context
import android.os.Process
import androidx.annotation.XmlRes
import org.xmlpull.v1.XmlPullParser

/**
 * Decides which apps may browse the player service: this app, the system, and the packages the
 * allow-list names (a package attribute on any of its elements).
 */
class PackageValidator(context: Context, @XmlRes xmlResId: Int) {

    private val allowedPackages: Set<String> = mutableSetOf<String>().apply {
        val parser = context.resources.getXml(xmlResId)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                parser.getAttributeValue(null, "package")?.let { add(it) }
            }
        }
        parser.close()
    }

    fun isKnownCaller(callingPackage: String, callingUid: Int): Boolean =
        callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID || callingPackage in allowedPackages
}
