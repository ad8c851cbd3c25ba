/*
 * Shows a bottom-sheet rating prompt that routes the user by star score. Ratings up to 3.5 swap
 * the star panel for a feedback form whose chosen reason, or typed text, is sent through an email
 * intent, while higher ratings start the in-app review flow. onCreate reads the caller's
 * arguments, the layout is inflated, and setupViews wires it, after which the callback hears that
 * the sheet was shown. Both completion paths record the current version code in RatingPreferences
 * and then remove this fragment.
 */
package app.ui.res

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.math.roundToInt
import com.android.kotlinbase.R
import callback.RatingCallback

/**
 * The callback is a nullable var so onDetach can drop it, and every call to it goes through a safe
 * call.
 */
class RatingDialog(private var ratingCallback: RatingCallback?) : BottomSheetDialogFragment() {
    /**
     * These fields keep their defaults unless onCreate finds an arguments bundle, and an empty
     * heading leaves the layout's own text in place.
     */
    private var appLanguage: String = "en"
    private var currentVersionCode: Int = 0
    private var ratingHeading: String ="";
    private var ratingSubHeading: String ="";
    private var versionName: String = ""
    private var packageName: String = ""
    private var appName: String = ""
    /**
     * Unusable until init runs in onCreate, because its accessors dereference the stored
     * SharedPreferences with !!.
     */
    private val preferences = RatingPreferences()

    override fun getTheme(): Int {

        return R.style.itg_CustomBottomSheetDialog
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Taps outside the sheet cannot dismiss it, so it closes through the skip links, submit or
        // the review path.
        dialog.setCanceledOnTouchOutside(false)
        super.setupDialog(dialog, style)
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything saves the rated version.
        preferences.init(requireContext())
        val bundle = arguments
        // Without arguments every field keeps its default, so the locale falls back to "en".
        if (bundle != null) {
            appLanguage = bundle.getString("appLanguage", "en")
            currentVersionCode = bundle.getInt("currentVersion", 0)
            versionName = bundle.getString("currentVersionName", "")
            packageName = bundle.getString("appPkgName", "")
            appName = bundle.getString("appName", "")
            ratingHeading = bundle.getString("ratingHeading", "")
            ratingSubHeading = bundle.getString("ratingSubHeading", "")
        }
        // Runs before onCreateView inflates the layout, so the inflated views pick up resources
        // for this language.
        setAppLocale(appLanguage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_itg_rating, container, false)
    }

    override fun onDetach() {
        // Cleared so that listeners firing while the fragment goes away no longer reach the host.
        ratingCallback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)

        // Reported only after setupViews, so the host hears onShown(true) once the sheet is wired.
        ratingCallback?.onShown(true)
    }

    private fun requestReview(context: Context?) {

        // A null context gives no manager, and the method then does nothing.
        val manager: ReviewManager? = if (context != null) {
            ReviewManagerFactory.create(context)
        } else {
            null
        }
        if (manager != null) {
            val request = manager.requestReviewFlow()
            if (request != null) {
                // The listener runs asynchronously, so activity is checked here to keep
                // requireActivity below from throwing after detach.
                request.addOnCompleteListener {
                    if (it.isSuccessful && activity != null) {
                        try {
                            val reviewInfo = it.result as ReviewInfo
                            // The version is stored before launching, so this version is marked as
                            // rated even if the launch throws.
                            preferences.saveRatedVersion(currentVersionCode)
                            manager.launchReviewFlow(requireActivity(), reviewInfo)
                            // The sheet is removed right after launching, so the review flow runs
                            // over the activity alone.
                            requireActivity().supportFragmentManager.beginTransaction().remove(this)
                                .commit()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Log.d("ERROR", "Something went Wrong")
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews(dialogLayout: View) {
        val starRating = dialogLayout.findViewById<RatingBar>(R.id.stars)
        val mSkip = dialogLayout.findViewById<TextView>(R.id.skipText)
        val rating = dialogLayout.findViewById<RelativeLayout>(R.id.rateLayout)
        val feedbackLayout = dialogLayout.findViewById<RelativeLayout>(R.id.feedbackLayout)
        val radioGroup = dialogLayout.findViewById<RadioGroup>(R.id.radioButtons)
        val customFeedbackLayout = dialogLayout.findViewById<RelativeLayout>(R.id.customFeedbackLayout)
        val submitButton = dialogLayout.findViewById<Button>(R.id.sbmtBtn)
        val customFeedback = dialogLayout.findViewById<EditText>(R.id.customFeedback)
        val skipForNow = dialogLayout.findViewById<TextView>(R.id.skipForNow)
        val mainScoll = dialogLayout.findViewById<ScrollView>(R.id.scrollLayout)
        // BottomSheetBehavior is attached to the sheet's parent container, so it is read from
        // there to force the expanded state.
        val parent = dialogLayout.parent as View
        val behav = BottomSheetBehavior.from(parent)
        // Ref holders let the listener lambdas share mutable state: the custom-choice flag, the
        // rounded star value and the touch-down position survive across callbacks.
        val customFeedbackChosen = Ref.IntRef()
        // Each fade animator is built once and restarted whenever its panel is shown.
        val animation = ObjectAnimator.ofFloat(feedbackLayout, "alpha", 0f, 1f)
        val animationCustom = ObjectAnimator.ofFloat(customFeedbackLayout, "alpha", 0f, 1f)
        val animationSubmitBtn = ObjectAnimator.ofFloat(submitButton, "alpha", 0f, 1f)
        val rateStar = Ref.IntRef()
        val downX = Ref.FloatRef()
        val downY = Ref.FloatRef()
        // Low ratings open the feedback form, high ratings go to the in-app review
        starRating.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, ratingValue, _ ->
                rateStar.element = ratingValue.roundToInt()
                // Example: 3.5 stars gives rateStar 4 through roundToInt but still opens the
                // feedback form, whereas 4.0 goes to the review path.
                if (ratingValue <= 3.5) {
                    // The panels swap after 200 ms while the 700 ms fade starts at once, so the
                    // form appears partly faded in.
                    rating.postDelayed({ rating.setVisibility(View.GONE) }, 200)
                    feedbackLayout.postDelayed({ feedbackLayout.setVisibility(View.VISIBLE) }, 200)
                    animation.setDuration(700).interpolator = AccelerateDecelerateInterpolator()
                    animation.start()
                } else {
                    // Reported before the review request, because that request only completes
                    // asynchronously.
                    ratingCallback?.onSuccessfulRating(rateStar.element)
                    rating.postDelayed({ rating.setVisibility(View.GONE) }, 100)
                    requestReview(dialogLayout.context)
                }
            }
        // Expanded at once so the whole form is visible without dragging.
        behav.setState(BottomSheetBehavior.STATE_EXPANDED)
        // A tap inside the scroll view hides the keyboard
        mainScoll.setOnTouchListener { v, event ->
            when (event.action) {

                MotionEvent.ACTION_UP -> {
                    // Example: down at (100, 200) and up at (103, 260) give dx = -3 and dy = -60,
                    // so abs(dy) >= 6 and the keyboard stays open.
                    val dx = downX.element - event.x
                    val dy = downY.element - event.y
                    val tolerance = 6.0f

                    // Only a near-stationary tap, with both deltas under 6 px, closes the
                    // keyboard, so scroll gestures leave it open.
                    if (abs(dx) < tolerance && abs(dy) < tolerance) {
                        hideKeyboard(requireContext(), dialogLayout)
                    }
                }

                // Stored for comparison on the matching up event.
                MotionEvent.ACTION_DOWN -> {
                    downX.element = event.x
                    downY.element = event.y
                }
            }

            v.performClick()
            // The event is still passed to the scroll view's own handler, and its result is
            // returned, so scrolling keeps working.
            v.onTouchEvent(event)
        }
        // Both skip links dismiss without saving a version, so the prompt can appear again on the
        // next call.
        mSkip.setOnClickListener { v: View? ->
            ratingCallback?.onSkipped(true)
            dismiss()
        }

        skipForNow.setOnClickListener { v: View? ->
            ratingCallback?.onSkipped(true)
            dismiss()
        }
        radioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            val radioButton = dialogLayout.findViewById<View>(checkedId) as RadioButton
            hideKeyboard(requireContext(), dialogLayout)
            // Each selection creates a new holder that starts empty and takes the checked button's
            // label, and the submit listener set below captures it.
            val feedbackType = Ref.ObjectRef<String>()
            feedbackType.element = ""
            if (radioButton.isChecked) {
                feedbackType.element = radioButton.text.toString()
            }
            // Only btn5 opens the free-text field. Any other choice hides it and clears the flag.
            if (checkedId == R.id.btn5) {

                customFeedbackLayout.setVisibility(View.VISIBLE)
                animationCustom.setDuration(300).interpolator =
                    AccelerateDecelerateInterpolator()
                animationCustom.start()
                customFeedbackChosen.element = 1
            } else {
                customFeedbackChosen.element = 0
                customFeedbackLayout.setVisibility(View.GONE)
            }
            submitButton.setClickable(true)
            submitButton.setBackgroundResource(R.drawable.itg_btn_active)
            // The first selection swaps the skip-for-now link for the submit button. Later
            // selections find the link gone and skip this block.
            if (skipForNow.visibility == View.VISIBLE) {
                skipForNow.setVisibility(View.GONE)
                submitButton.setVisibility(View.GONE)
                animationSubmitBtn.setDuration(300).interpolator =
                    AccelerateDecelerateInterpolator()
                animationSubmitBtn.start()
                submitButton.setVisibility(View.VISIBLE)
            }
            // Set again on every selection, replacing the earlier listener, so submit always sends
            // the latest choice.
            submitButton.setOnClickListener {
                ratingCallback?.onSuccessfulRating(
                    rateStar.element
                )
                if (customFeedbackChosen.element == 1) {
                    // With the custom option, the typed text replaces the button label even when
                    // it is empty.
                    feedbackType.element = customFeedback.text.toString()
                }
                // Saved before sending, so this version stays marked as rated even if the email
                // intent fails.
                preferences.saveRatedVersion(currentVersionCode)
                sendFeedbackEmail(feedbackType.element)
            }
        }
        // The headings from the arguments override the layout text only when they are non-empty.
        if (ratingHeading != "") {
            dialogLayout.findViewById<TextView>(R.id.quest).setText(ratingHeading)
        }
        if (ratingSubHeading != "") {
            dialogLayout.findViewById<TextView>(R.id.questHint).setText(ratingSubHeading)
        }
    }

    private fun sendFeedbackEmail(feedbackType: String) {
        try {
            System.getProperties()
            // The body is the feedback text, then blank lines, then device, OS and app details
            // taken from Build and the arguments.
            val os = "Android " + Build.VERSION.RELEASE
            var data = "Device Info : " + Build.BRAND + " " + Build.MODEL + " " + Build.DEVICE
            data += "\nOS : $os"
            data += "\nApp Details - \nApp Name $appName"
            data += "\nApp Package Name : $packageName"
            data += "\nVersion Name : $versionName"
            data += "\nVersion Code : $currentVersionCode"
            val emailBody = "$feedbackType\n \n \n \n$data"
            // ACTION_SENDTO with a mailto: URI limits the handlers to email apps.
            val email = Intent(Intent.ACTION_SENDTO)
            email.data = Uri.parse("mailto:")
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
            email.putExtra(Intent.EXTRA_SUBJECT, "Feedback $appName")
            email.putExtra(Intent.EXTRA_TEXT, emailBody)
            // If no app handles the intent, startActivity throws, the catch shows a toast, and the
            // fragment stays.
            startActivity(email)
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        } catch (e: Exception) {
            Log.d("Exception", e.toString())
            Toast.makeText(requireContext(), "There was a problem on sending Email.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setAppLocale(localeCode: String) {
        // Sets both the process default locale and the resource configuration. Example: the
        // default "en" yields en_IN.
        val locale = Locale(localeCode, "IN")
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
