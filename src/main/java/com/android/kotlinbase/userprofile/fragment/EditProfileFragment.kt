/*
 * Lets the user view and edit their stored profile, then sends the changes through
 * SsoUserAuth.editProfile. setData fills the form from the saved social login user. A new photo
 * can come from the camera or the gallery, and the birth date comes from a date picker.
 * photoBitmap is the state these paths share: either picker result sets it and shows it in the
 * avatar, and on save it is Base64-encoded, with the stored image URL sent instead when it is
 * null. Saving requires a non-empty name, and both the success and error callbacks leave the
 * screen.
 */
package com.android.kotlinbase.userprofile.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.SocialLoginUser
import com.android.kotlinbase.common.SsoUserAuth
import com.android.kotlinbase.common.hideKeyBoard
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.preference.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.ralrito.ssosdk.account.model.EditProfile
import com.ralrito.ssosdk.account.model.UserSession
import com.ralrito.ssosdk.enums.Gender
import de.hdodenhof.circleimageview.CircleImageView
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale
import java.util.Locale.getDefault
import java.util.Locale.setDefault

class EditProfileFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        /**
         * Passed to requestPermissions and matched again in onRequestPermissionsResult, so the two
         * must agree.
         */
        const val PERMISSION_REQUEST_CODE: Int = 200
    }

    /**
     * Photo picked during this visit. Null means no new photo, and save then keeps the existing
     * image URL.
     */
    private var photoBitmap: Bitmap? = null
    /**
     * Assigned only in setData. updateProfileAPI reads it, so it depends on setData having run in
     * onViewCreated first.
     */
    private lateinit var socialLoginUser: SocialLoginUser
    val preferences = Preferences()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.edit_profile_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields are filled before any listener is wired, so the first save reads the stored
        // values.
        setData()
        clickListener()
    }

    private fun clickListener() {
        requireView().findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_parent).setOnClickListener {
            requireActivity().hideKeyBoard()
        }
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            requireActivity().hideKeyBoard()
            if (checkValidation())
                updateProfileAPI()
        }
        // The sheet offering camera and gallery opens only when CAMERA is granted. Otherwise the
        // request runs, and onRequestPermissionsResult opens the sheet after a grant.
        requireView().findViewById<CircleImageView>(R.id.cvEditProfile).setOnClickListener {
            requireActivity().hideKeyBoard()
            if (!checkPermission())
                requestPermission()
            else
                createBottomSheet()
        }

        requireView().findViewById<TextInputEditText>(R.id.et_dob).setOnClickListener {
            requireActivity().hideKeyBoard()
            val mLocale = getDefault()
            setDefault(mLocale)
            // The picker starts on today's date.
            val mCalendar = Calendar.getInstance()
            val mYear: Int = mCalendar.get(YEAR)
            val mMonth: Int = mCalendar.get(MONTH)
            val mDay: Int = mCalendar.get(DAY_OF_MONTH)
            // The fragment itself implements OnDateSetListener, so the chosen date arrives in
            // onDateSet.
            val mDateFromDialogListener = this@EditProfileFragment

            val mDatePickerDialog =
                DatePickerDialog(requireContext(), mDateFromDialogListener, mYear, mMonth, mDay)
            // Setting the upper bound to the current moment keeps future birth dates from being
            // picked.
            mDatePickerDialog.datePicker.maxDate = mCalendar.timeInMillis
            mDatePickerDialog.show()
        }
    }

    private fun launchAppSetting() {
        try {
            val intent = Intent()
            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            // A "package" URI with this app's package name opens its system details page, where
            // the user can grant the permission by hand. Any failure is only printed.
            val uri = Uri.fromParts("package", activity!!.packageName, null)
            intent.data = uri
            context!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDeniedDialog() {
        // The permission is checked again at call time, so the prompt appears only while CAMERA is
        // still not granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            showMessageOKCancel { _: DialogInterface?, _: Int -> launchAppSetting() }
        }
    }

    private fun showMessageOKCancel(listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(requireContext())
            .setMessage("You need to allow access permissions")
            .setPositiveButton("OK", listener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    private fun createBottomSheet() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.fragment_photo_picker)

        // The !! throws if fragment_photo_picker lacks these ids. The sheet is cancelled right
        // after the launch is requested.
        dialog.findViewById<CircleImageView>(R.id.ivCamera)!!.setOnClickListener {
            pickPhotoFromCamera()
            dialog.cancel()
        }
        dialog.findViewById<CircleImageView>(R.id.ivGallery)!!.setOnClickListener {
            pickPhotoFromGallery()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Only the name is validated. isEmpty checks length, so null or "" fails with a toast, while a
     * name of only spaces passes.
     */
    private fun checkValidation(): Boolean {
        return when {
            TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.et_name).text) -> {
                Toast.makeText(requireContext(), getString(R.string.enter_name), Toast.LENGTH_SHORT)
                    .show()
                false
            }
            else -> {
                true
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setData() {
        preferences.getPreference(requireContext())
        socialLoginUser = preferences.getSocialLoginUser()
        requireView().findViewById<TextInputEditText>(R.id.et_name).setText(socialLoginUser.name)
        requireView().findViewById<TextInputEditText>(R.id.et_dob).setText(socialLoginUser.birthday)
        requireView().findViewById<TextInputEditText>(R.id.et_location).setText(socialLoginUser.location)
        setEmail(socialLoginUser.email)
        setPhone(socialLoginUser.phoneNumber)
        // The stored gender is compared without regard to case, so "MALE" checks Male. Any value
        // other than male or female checks Other.
        requireView().findViewById<RadioButton>(when {
            socialLoginUser.gender.equals("male", true) -> R.id.rb_male
            socialLoginUser.gender.equals("female", true) -> R.id.rb_female
            else -> R.id.rb_other
        }).isChecked = true

        // Both caches are off, so the avatar is always fetched fresh from imageUrl. The
        // placeholder shows while loading and stays if the load fails.
        Glide.with(this)
            .load(
                socialLoginUser.imageUrl
            )
            .placeholder(R.drawable.at_placeholder)
            .error(R.drawable.at_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(
                requireView().findViewById<CircleImageView>(R.id.cvEditProfile)
            )
    }

    private fun setEmail(email: String?) {
        // A null or empty email leaves the row's visibility as the layout sets it. Only a present
        // email shows it.
        if (email != null && email != "") {
            requireView().findViewById<LinearLayoutCompat>(R.id.et_email_layout).visibility =
                View.VISIBLE
            requireView().findViewById<CustomFontTextView>(R.id.et_email).text = email

        }
    }

    private fun setPhone(phoneNumber: String?) {
        // The phone row follows the same rule as email: it is shown only for a non-empty number.
        if (phoneNumber != null && phoneNumber != "") {
            requireView().findViewById<LinearLayoutCompat>(R.id.et_phone_layout).visibility =
                View.VISIBLE
            requireView().findViewById<CustomFontTextView>(R.id.et_phone).text = phoneNumber

        }
    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        // Only CAMERA is asked for. The answer comes back in onRequestPermissionsResult under
        // PERMISSION_REQUEST_CODE.
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
            ),
            PERMISSION_REQUEST_CODE
        )
    }


    private fun pickPhotoFromCamera() {
        // No output URI is given, so the camera app returns a small thumbnail in the "data" extra,
        // which resultLauncherCamera reads.
        val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        resultLauncherCamera.launch(takePicture)
    }

    private fun pickPhotoFromGallery() {
        // Launch the photo picker and allow the user to choose only images.
        resultLauncherGallery.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    @SuppressLint("SimpleDateFormat")
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val myFormat = "yyyy-MM-dd"
        // Locale.ENGLISH keeps the digits Latin whatever the device locale is.
        val sdf = SimpleDateFormat(myFormat, Locale.ENGLISH)
        val newCal = Calendar.getInstance()
        // This calls set(year, month, day). Like DatePicker, Calendar months are zero-based, so
        // picking 5 March 1990 passes monthOfYear 2, which formats as "1990-03-05".
        newCal[year, monthOfYear] = dayOfMonth
        val dateIso: String = sdf.format(newCal.time)
        requireView().findViewById<TextInputEditText>(R.id.et_dob).setText(dateIso)
    }

    /**
     * It is registered in a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    private var resultLauncherCamera = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        // There are no request codes
        if (result.resultCode == Activity.RESULT_OK) {
            val extras: Bundle? = result.data?.extras
            // The Bitmap? cast yields null when the result has no extras, and the avatar then
            // stays as it was.
            photoBitmap = extras?.get("data") as Bitmap?
            if (photoBitmap != null)
                Glide.with(requireContext()).load(photoBitmap)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(requireView().findViewById<CircleImageView>(R.id.cvEditProfile))
        }
    }

    private fun bitMapToString(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 80 has no effect. Base64.DEFAULT wraps the output
        // with line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos)
        val b: ByteArray = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    private fun updateProfileAPI() {
        // The checked button's displayed text is compared with the male, female and other string
        // resources. If none matches, MALE stays.
        var gender: Gender = Gender.MALE
        when (requireView().findViewById<RadioGroup>(R.id.gender_group).findViewById<RadioButton>(
            requireView().findViewById<RadioGroup>(R.id.gender_group).checkedRadioButtonId
        ).text) {
            getString(R.string.male) -> {
                gender = Gender.MALE
            }
            getString(R.string.female) -> {
                gender = Gender.FEMALE
            }
            getString(R.string.other) -> {
                gender = Gender.OTHER
            }
        }

        // The image field carries either the Base64 PNG of the new photo or the unchanged URL
        // string.
        val image = if (photoBitmap != null) {
            bitMapToString(photoBitmap!!)
        } else
            socialLoginUser.imageUrl
        // The name is split at the first whitespace into at most two parts. "Ana Maria Lopez"
        // gives first name "Ana" and last name "Maria Lopez", while "Ana" alone gives a null last
        // name.
        val editProfile = EditProfile(
            requireView().findViewById<TextInputEditText>(R.id.et_name).text.toString()
                .split("\\s".toRegex(), 2).first(),
            if ((requireView().findViewById<TextInputEditText>(R.id.et_name).text.toString()
                    .split("\\s".toRegex(), 2)).size > 1
            ) requireView().findViewById<TextInputEditText>(R.id.et_name).text.toString()
                .split(
                    "\\s".toRegex(),
                    2
                ).last() else null,
            requireView().findViewById<TextInputEditText>(R.id.et_dob).text.toString(),
            gender,
            requireView().findViewById<TextInputEditText>(R.id.et_location).text.toString(),
            "",
            "",
            "",
            "",
            image
        )
        // The error and success callbacks both just navigate back, so either result closes the
        // screen.
        SsoUserAuth.editProfile(requireActivity(), editProfile,
            object : SsoUserAuth.SsoUserAuthCallback {
                override fun onError(message: String) {
                    onBackPressed()
                }

                override fun onSuccess(userSession: UserSession?) {
                    onBackPressed()
                }
            })
    }

    private fun onBackPressed() {
        // requireActivity throws once the fragment is detached, for example when a late callback
        // arrives, and that exception is caught here. Back is skipped if the activity is already
        // finishing or destroyed.
        try {
            val activity: FragmentActivity = requireActivity()
            if (!activity.isDestroyed && !activity.isFinishing) activity.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Uri is decoded at full size through the content resolver, and use closes the stream. If
     * openInputStream returns null, photoBitmap becomes null and the avatar is left as it was.
     */
    private val resultLauncherGallery = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: $uri")
            // This replaces any earlier camera photo, so the last pick wins when saving.
            photoBitmap = requireActivity().contentResolver.openInputStream(uri)?.use {
                        BitmapFactory.decodeStream(it)
                    }
            if (photoBitmap != null)
                Glide.with(requireContext()).load(photoBitmap)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(requireView().findViewById<CircleImageView>(R.id.cvEditProfile))
        } else {
            Log.d("PhotoPicker", "No media selected")
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // An empty grantResults, as happens when the request is interrupted, is treated as
                // a denial. The denied path shows the settings prompt only if CAMERA is still not
                // granted.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    createBottomSheet()
                } else {
                    showDeniedDialog()
                }
            }
        }
    }
}
