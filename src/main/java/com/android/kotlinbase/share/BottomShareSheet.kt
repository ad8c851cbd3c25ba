/*
 * Shows a bottom sheet of share targets and sends each tap to the matching ShareUtil call. A
 * caller must pass the data, short link and context through setShareData before any option is
 * tapped. onViewCreated wires every option to onClick, which logs a Share analytics event and then
 * starts the chosen share. Dismissing the sheet, by any route, runs the listener given to
 * setOnDismissListener.
 */
package com.android.kotlinbase.share

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.kotlinbase.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.MireVan.headlines.R.id as Id

class BottomShareSheet : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Set only in setShareData. Reading it before then throws, and onClick's catch swallows the
     * exception.
     */
    private lateinit var shortLink: Uri
    private var dismissListener: (() -> Unit)? = null
    private var shareData: ShareData? = null
    /**
     * Context given by the caller rather than the fragment's own. While it is null, taps do
     * nothing, Cancel included.
     */
    private var mContext: Context? = null

    private fun setClick() {
        requireView().findViewById<TextView>(R.id.tvWhatsapp).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTwitter).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvFacebook).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvOther).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The event is logged for every tapped option, Cancel as well.
        if(mContext != null) {
            ShareUtil.logFirebaseEvents(shareData, mContext!!)
        }
        try {
            if(mContext != null) {
                when (view?.id) {
                    Id.tvWhatsapp -> {
                        dialog?.dismiss()
                        ShareUtil.shareThroughWhatsapp(shareData, shortLink, mContext!!)
                    }
                    Id.tvTwitter -> {
                        dialog?.dismiss()
                        ShareUtil.shareThroughTwitter(shortLink, mContext!!)
                    }
                    Id.tvFacebook -> {
                        dialog?.dismiss()
                        // Facebook receives the host activity, not the stored context.
                        if (activity != null)
                            ShareUtil.shareThroughFB(shareData, shortLink, activity!!)
                    }
                    // Unlike the other targets, here the chooser is started before the sheet is
                    // dismissed.
                    Id.tvOther -> {
                        ShareUtil.shareViaOther(shareData, shortLink, mContext!!)
                        dialog?.dismiss()
                    }
                    Id.tvCancel -> dialog?.dismiss()
                }
            }
        }
        catch(e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_share_sheet_options, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after any dismissal, whether from Cancel, a share option or a swipe.
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClick()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    fun setShareData(shareData: ShareData?, shortlink: Uri,context: Context) {
        mContext = context
        // A null shareData leaves any earlier value in place instead of clearing it.
        shareData?.let {
            this.shareData = it
        }
        shortLink = shortlink
    }
}
