/*
 * Fragment that offers the next gallery after the current one. onCreateView inflates the layout
 * and takes the host activity, then setView fills the title and background from photoPojo, wires
 * the button and starts a five-second progress animation. The button and the animation end both
 * call callNextApi on the host. The button cancels the animation first, and animationStatus makes
 * the end callback skip its call after a cancel, so only one path fires. onDestroyView cancels the
 * same way, so leaving the view triggers nothing.
 */
package com.android.kotlinbase.photodetail.data

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.customize.CustomFontButton
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Shows the next photo gallery and opens it when the progress animation ends or the button is pressed.
 * The default lets the framework re-create the fragment; a re-created one shows no title or image.
 */
class NextPhotoListInfoFragment(param: PhotoPojo = PhotoPojo(0, null, null)) : BaseFragment() {

    lateinit var btnNextGallary: CustomFontButton

    private var photoViewActivity: PhotoDetailsActivity? = null

    private var backgroundData: ImageView? = null

    private var nextStPhotosTitle: TextView? = null

    /**
     * Holds the last ANIMATION_* value set by the listener. It starts at 0, which matches none of
     * them, and only ANIMATION_CANCEL is ever tested.
     */
    private var animationStatus: Int = 0

    private var mprogressBar: ProgressBar? = null

    private var anim: ObjectAnimator? = null

    var isTab = false
    var iSSmallCell = false
    private var iSBigCell = false
    private var currentPosition = 0
    var photoPojo: PhotoPojo = param

    @SuppressLint("ObjectAnimatorBinding")
    private fun setView(view: View) {
        // Any exception while binding is only logged, and every step after it is skipped; for
        // example, a missing background view means the animation never starts.
        try {
            mprogressBar = view.findViewById(R.id.circular_progress_bar)
            nextStPhotosTitle = view.findViewById(R.id.photo_list_title)
            mprogressBar?.visibility = View.INVISIBLE
            btnNextGallary =
                view.findViewById<CustomFontButton>(R.id.btn_next_gallery)


            backgroundData = view.findViewById<ImageView>(R.id.background)
            // The empty listener still makes the image clickable, so taps on it are consumed and
            // do nothing.
            backgroundData?.setOnClickListener {
            }
            nextStPhotosTitle?.text = photoPojo.pTitle

            val requestBuilder = requireContext().let { Glide.with(it).load(photoPojo.pImage).apply(
                RequestOptions.placeholderOf(R.drawable.at_placeholder)
            ) }

            requestBuilder.into(backgroundData!!)



            btnNextGallary.setOnClickListener {
                // Cancel runs onAnimationCancel and then onAnimationEnd, so the status is
                // ANIMATION_CANCEL when the end check runs and the next gallery is requested only
                // once.
                anim?.cancel()
                photoViewActivity?.callNextApi()
            }

            if (mprogressBar != null) {
                mprogressBar!!.visibility = View.VISIBLE
                // Sets the bar's progress property by name from 0 to 100, hence the lint
                // suppression; with the decelerate interpolator it fills quickly, then slows, over
                // 5000 ms.
                anim = ObjectAnimator.ofInt(
                    mprogressBar, "progress", 0, 100
                )
                anim!!.duration = 5000
                anim!!.interpolator = DecelerateInterpolator()
                anim!!.addListener(animationListener)
                anim!!.start()
            }

        } catch (e: Exception) {
            e.message?.let { Log.e("setView: ", it) }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.fragment_next_gallery_suggestion, container, false
        )
        // The host must be PhotoDetailsActivity, or this cast throws. It runs before setView so
        // that the button and animation callbacks have a target.
        photoViewActivity = (activity as PhotoDetailsActivity)

        setView(view)
        return view
    }

    /**
     * Cancelling here sets ANIMATION_CANCEL before the end callback runs, so closing the view does
     * not open the next gallery.
     */
    override fun onDestroyView() {
        anim?.cancel()
        anim = null
        super.onDestroyView()
    }

    /**
     * Tracks the progress animation and opens the next gallery when it ends without being cancelled.
     */
    var animationListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            animationStatus = ANIMATION_STARTED
        }

        override fun onAnimationCancel(animation: Animator) {
            animationStatus = ANIMATION_CANCEL
        }

        override fun onAnimationRepeat(animation: Animator) {
            animationStatus = ANIMATION_REPEAT
        }

        override fun onAnimationEnd(animation: Animator) {
            if (animationStatus != ANIMATION_CANCEL) {
                photoViewActivity?.callNextApi()
            }
            animationStatus = ANIMATION_END
        }
    }

    companion object {
        private const val ANIMATION_STARTED: Int = 1
        private const val ANIMATION_CANCEL: Int = 2
        private const val ANIMATION_REPEAT: Int = 3
        private const val ANIMATION_END: Int = 4
    }
}
