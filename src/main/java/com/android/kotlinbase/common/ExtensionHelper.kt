/*
 * Top-level extension helpers used across the app. They cover null defaults for primitives,
 * strings, lists and objects; Glide loads into an ImageView with corner transforms and
 * placeholders; bitmap conversion and byte comparison; regex checks on strings and EditText
 * fields; an inline TextView icon; date reformatting; and vertical slide animations. The functions
 * keep no shared state. They depend on each other only where bytesEqualTo uses toBytes and
 * doRecycle, lowerCase uses getValue, and getValueAt uses getList.
 */
package com.android.kotlinbase.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.photogallery.OnSnapPositionChangeListener
import com.android.kotlinbase.articlerevamp.photogallery.SnapOnScrollListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

import java.io.ByteArrayOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Acts only when some view holds focus, because its window token is what the input method manager
 * needs. Any exception is logged under the tag "Exception" and swallowed, so callers never see it.
 */
fun Activity.hideKeyBoard() {
    try {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    } catch (exception: Exception) {
        Log.e("Exception", exception.message.toString())
    }
}

/**
 * Attaches the snap helper to this RecyclerView first, then registers a SnapOnScrollListener built
 * from the same helper, so both share one snapping source. The behavior defaults to
 * NOTIFY_ON_SCROLL.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(
        snapHelper = snapHelper,
        behavior = behavior,
        onSnapPositionChangeListener = onSnapPositionChangeListener
    )
    addOnScrollListener(snapOnScrollListener)
}

fun Boolean?.getBoolean(): Boolean = this ?: false

/**
 * Returns defaultValue only when the receiver is null. A non-null value is returned as is, even if
 * it is empty or zero.
 */
fun <T> T?.getObject(defaultValue: T): T = this ?: defaultValue

/**
 * Runs the callback once, on the first global layout pass during which the RecyclerView is not
 * computing its layout. Passes made while it is still computing are ignored, and the listener
 * stays registered until then.
 */
fun RecyclerView.onLayoutComplete(callback: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!isComputingLayout) {
                    // Removing the listener before the callback runs keeps later layout passes
                    // from calling it again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    callback()
                }
            }
        }
    )
}

/**
 * Walks the ContextWrapper chain through baseContext until it finds an AppCompatActivity. Returns
 * null if the chain ends in a context that is neither.
 */
fun Context.scanForActivity(): AppCompatActivity? {
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.scanForActivity()
        else -> null
    }
}

/**
 * Applies CenterInside, then rounds all four corners by radius. Returns the Glide target, or Unit
 * if anything is thrown during setup, which is why the return type is Any.
 */
fun ImageView.loadImageWithCorners(resId: Drawable, radius: Float): Any =
    try {
        Glide.with(this).load(resId)
            .transform(CenterInside(), GranularRoundedCorners(radius, radius, radius, radius))
            .into(this)
    } catch (e: Throwable) {
        Unit
    }

/**
 * Applies CenterInside, then uniform RoundedCorners of radius pixels, and shows at_placeholder
 * until the load finishes.
 */
fun ImageView.loadImageWithCustomCorners(resId: String, radius: Int): ViewTarget<ImageView, Drawable> {
    return Glide.with(this).load(resId)
        .transform(CenterInside(), RoundedCorners(radius))
        .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
        .into(this)
}

/**
 * Skips CenterInside and uses reels_placeholder, so the only transform on the loaded image is the
 * corner rounding.
 */
fun ImageView.loadImageWithCustomCornersReels(resId: String, radius: Int): ViewTarget<ImageView, Drawable> {
    return Glide.with(this).load(resId)
        .transform(RoundedCorners(radius))
        .apply(RequestOptions.placeholderOf(R.drawable.reels_placeholder))
        .into(this)
}

/**
 * FitCenter replaces CenterInside before the rounding, so images smaller than the view are scaled
 * up as well as down.
 */
fun ImageView.loadImageWithFitTopCorners(resId: String, radius: Int): ViewTarget<ImageView, Drawable> {
    return Glide.with(this).load(resId)
        .transform(FitCenter(), RoundedCorners(radius))
        .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
        .into(this)
}

/**
 * GranularRoundedCorners takes corners in the order top-left, top-right, bottom-right,
 * bottom-left. The two zeros therefore leave the bottom corners square.
 */
fun ImageView.loadImageWithCustomTopCorners(resId: String, radius: Float): ViewTarget<ImageView, Drawable> {
    return Glide.with(this).load(resId).transform(
        CenterInside(),
        GranularRoundedCorners(radius, radius, 0f, 0f)
    ).apply(RequestOptions.placeholderOf(R.drawable.at_placeholder)).into(this)
}

/**
 * A BitmapDrawable returns its own backing bitmap. Any other drawable is rendered into a new
 * ARGB_8888 bitmap of its intrinsic size, so it needs a positive intrinsic width and height.
 */
fun <T : Drawable> T.toBitmap(): Bitmap {
    if (this is BitmapDrawable) {
        return bitmap
    }
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The bounds must match the canvas before draw, because a drawable renders only inside its
    // bounds.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

/**
 * Checks null and size first, so mismatched bitmaps return false without being compressed.
 * Otherwise both are encoded by toBytes and compared byte for byte. Recycling runs only after a
 * full comparison, so a null or size-mismatched input leaves both bitmaps unrecycled.
 */
fun Bitmap.bytesEqualTo(otherBitmap: Bitmap?, shouldRecycle: Boolean = false): Boolean =
    otherBitmap != null
            && width == otherBitmap.width
            && height == otherBitmap.height
            && toBytes().contentEquals(otherBitmap.toBytes()).also {
        if (shouldRecycle) {
            doRecycle()
            otherBitmap.doRecycle()
        }
    }

/**
 * Encodes as JPEG at quality 100 into memory, so two bitmaps count as equal when their encoded
 * bytes match.
 */
fun Bitmap.toBytes(): ByteArray = ByteArrayOutputStream()
    .use { outputStream ->
        compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.toByteArray()
    }

fun Bitmap.doRecycle() {
    if (!isRecycled) {
        recycle()
    }
}

fun String?.getValue(default: String = ""): String = this ?: default

fun Int?.getInt(): Int = this ?: 0

/**
 * Null, or text that does not parse as a double such as "abc", yields 0.0.
 */
fun String?.getDouble(): Double = this?.toDoubleOrNull() ?: 0.0

/**
 * Falls back to default when the list is null or the index is out of range, including negative. An
 * element that is itself null also yields default.
 */
fun <T> List<T>?.getValueAt(index: Int, default: T): T = this?.getList()?.getOrNull(index)
    ?: default

fun <T> List<T>?.getList(): List<T> = this ?: emptyList()

/**
 * Null becomes the empty string before lowercasing with the device's default locale.
 */
fun String?.lowerCase(): String = getValue().lowercase(Locale.getDefault())

fun Double?.orEmpty(): Double = this ?: 0.0

fun Int?.orEmpty(): Int = this ?: 0

/**
 * Unlike the Int and Double overloads, a null Long becomes -1, not 0.
 */
fun Long?.orEmpty(): Long = this ?: -1L

fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * The whole string must match Android's EMAIL_ADDRESS pattern.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A null EditText yields the text "null", which fails the pattern, so the result is false.
 */
fun EditText?.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this?.text.toString()).matches()

fun String.isValidName(): Boolean {
    // Accepts up to 15 ASCII letters, dots and whitespace in any mix. The empty string matches
    // because the lower bound is 0.
    val expression = "[a-zA-Z.\\s]{0,15}"
    val nameInput: CharSequence = this
    val pattern = Pattern.compile(expression)
    val matcher = pattern.matcher(nameInput)
    return matcher.matches()
}

fun EditText?.isValidName(): Boolean {
    val expression = "[a-zA-Z.\\s]{0,15}"
    val nameInput: CharSequence = this?.text.toString()
    val pattern = Pattern.compile(expression)
    val matcher = pattern.matcher(nameInput)
    return matcher.matches()
}

fun String.isValidPassword(): Boolean {
    // The lookaheads require a total length of 6 to 15, at least one digit and at least one of
    // !@#$%^&*_?, and they forbid whitespace. For example, "abc12!" passes, while "abcdef!" fails
    // for lack of a digit.
    val expression = "(?=^.{6,15}$)(?=.*\\d)(?=.*[!@#\$%^&*_?])(?!.*\\s).*\$"
    val passwordInput: CharSequence = this
    val pattern = Pattern.compile(expression)
    val matcher = pattern.matcher(passwordInput)
    return matcher.matches()
}

fun EditText?.isValidPassword(): Boolean {
    // Applies the same rule as the String overload to the field's current text.
    val expression = "(?=^.{6,15}$)(?=.*\\d)(?=.*[!@#\$%^&*_?])(?!.*\\s).*\$"
    val passwordInput: CharSequence = this?.text.toString()
    val pattern = Pattern.compile(expression)
    val matcher = pattern.matcher(passwordInput)
    return matcher.matches()
}

/**
 * The field's whole text must match Android's PHONE pattern.
 */
fun EditText?.isValidPhone(): Boolean = Patterns.PHONE.matcher(this?.text.toString()).matches()

fun String?.isValidPhone(): Boolean = Patterns.PHONE.matcher(this).matches()

/**
 * True for a null bundle or one that holds no keys.
 */
fun Bundle?.isNullOrEmpty(): Boolean = this == null || this.isEmpty

fun <T> T.isNull(): Boolean = this == null

/**
 * Prefixes two spaces and covers the first with an ImageSpan. The icon sits at the start of the
 * first line, and the second space separates it from the text.
 */
fun TextView.setDrawableOnFirstLine(drawable: Drawable, text: String) {
    // Bounds at intrinsic size are needed both for drawing and for ImageSpan to measure the span's
    // width.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val spannableString = SpannableString("  $text")
    val imageSpan: ImageSpan = object : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint,
        ) {
            // Centers the drawable vertically within the line
            val transY: Int = top + (bottom - top - drawable.bounds.bottom) / 2

            // The offset centers the icon vertically in the line. For example, top 0, bottom 60
            // and a 40-pixel-tall drawable give 0 + (60 - 0 - 40) / 2 = 10. save and restore keep
            // the translation from affecting the rest of the line's drawing.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
    // The span covers index 0 only. With INCLUSIVE_EXCLUSIVE, text inserted at index 0 joins the
    // span.
    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    this.text = spannableString
}

/**
 * Parses "yyyy-MM-dd HH:mm:ss" in the default locale and time zone. It returns the time as HH:mm
 * with the literal text " IST" appended, then a comma and the day, full month name and year. No
 * time-zone conversion is done, and any parse failure returns the empty string.
 */
fun String.toDateFormat(): String {
    var convertedTime = ""
    try {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val simpleDateFormatTime = SimpleDateFormat("HH:mm", Locale.getDefault())
        val simpleDateFormatDate = SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault())
        val date: Date = dateFormat.parse(this)
        println(date)
        val formattedTime = simpleDateFormatTime.format(date) + " IST"
        val formatDate = simpleDateFormatDate.format(date)
        convertedTime = "$formattedTime, $formatDate"
    } catch (ex: Exception) {
    }
    return convertedTime
}

/**
 * Slides the view up from one height below into place. fillAfter keeps the end position, and the
 * view becomes VISIBLE only when the animation ends. An unmeasured view has height 0, so no
 * movement shows.
 */
fun View.slideUp(duration: Int = 500) {
    val animate = TranslateAnimation(
        0f,                 // fromXDelta
        0f,                 // toXDelta
        this.height.toFloat(),  // fromYDelta
        0f // toYDelta
    )
    animate.duration = duration.toLong()
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            this@slideUp.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    this.startAnimation(animate)
}

/**
 * Moves the view from its place down by its own height. fillAfter holds it there, drawn offset,
 * and it is marked VISIBLE when the animation ends.
 */
fun View.slideUpTool(duration: Int = 500) {
    val animate = TranslateAnimation(
        0f,
        0f,
        0f, this.height.toFloat()
    )
    animate.duration = duration.toLong()
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            this@slideUpTool.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    this.startAnimation(animate)
}

/**
 * Slides the view down by its own height, then sets it GONE so it also stops taking layout space.
 */
fun View.slideDown(duration: Int = 500) {
    val animate = TranslateAnimation(
        0f,                 // fromXDelta
        0f,                 // toXDelta
        0f,                 // fromYDelta
        this.height.toFloat()
    )
    animate.duration = duration.toLong()
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            this@slideDown.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    this.startAnimation(animate)
}

/**
 * Animates the view from one height below back into place, then marks it GONE when the animation
 * ends.
 */
fun View.slideDownTool(duration: Int = 500) {
    val animate = TranslateAnimation(
        0f,
        0f,
        this.height.toFloat(), 0f
    )
    animate.duration = duration.toLong()
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            this@slideDownTool.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    this.startAnimation(animate)
}

/**
 * JvmName stops this from clashing on the JVM with the generic T.isNull extension, which also
 * compiles to isNull(Object).
 */
@JvmName("isNullValue")
fun isNull(value: Any?): Boolean = value == null
