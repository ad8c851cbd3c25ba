package com.android.kotlinbase.customLibrary.instadotlib.vectormaster

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.PathParser
import org.xmlpull.v1.XmlPullParser

/**
 * Shows a vector drawable (its src) scaled to the view.
 */
class VectorMasterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    // The named paths of the src vector, drawn by this view with their own fill colours.
    private val pathModels = LinkedHashMap<String, PathModel>()
    private var viewportWidth = 1f
    private var viewportHeight = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val srcId = attrs?.getAttributeResourceValue(ANDROID_NS, "src", 0) ?: 0
        if (srcId != 0) readPaths(srcId)
        if (pathModels.isNotEmpty()) setImageDrawable(null)
    }

    private fun readPaths(srcId: Int) {
        val parser = resources.getXml(srcId)
        try {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            if (parser.name == "vector") {
                viewportWidth = parser.getAttributeFloatValue(ANDROID_NS, "viewportWidth", 1f)
                viewportHeight = parser.getAttributeFloatValue(ANDROID_NS, "viewportHeight", 1f)
            } else if (parser.name == "path") {
                val name = parser.getAttributeValue(ANDROID_NS, "name") ?: continue
                val data = parser.getAttributeValue(ANDROID_NS, "pathData") ?: continue
                pathModels[name] = PathModel(name, PathParser.createPathFromPathData(data),
                    parser.getAttributeIntValue(ANDROID_NS, "fillColor", Color.BLACK))
            }
        }
        } finally {
            parser.close()
        }
    }

    /** The path of the src vector with this android:name; throws when there is none. */
    fun getPathModelByName(name: String): PathModel =
        pathModels[name] ?: throw IllegalArgumentException("No path named $name")

    /** Redraws the paths with their current fill colours. */
    fun update() = invalidate()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pathModels.isEmpty()) return
        val scale = minOf(width / viewportWidth, height / viewportHeight)
        canvas.save()
        canvas.scale(scale, scale)
        for (model in pathModels.values) {
            paint.color = model.fillColor
            canvas.drawPath(model.path, paint)
        }
        canvas.restore()
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}

/** One named path of a vector and the colour it is filled with. */
class PathModel(val name: String, val path: Path, var fillColor: Int)
