/*
 * Displays the entries of a ProgramList as image tiles and opens a program's page when a tile is
 * tapped. onCreateViewHolder inflates a tile and sets up the analytics helper, and
 * onBindViewHolder loads the image and installs the click handler. A click stops live TV, swaps in
 * ProgramListFragment and then logs the program title. The list is fixed at construction, and
 * nothing here changes it.
 */
package com.android.kotlinbase.livetv.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.api.model.ProgramList
import com.android.kotlinbase.programlist.ProgramListFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

class ProgramListAdapter(private val dataSet: ProgramList) :
    RecyclerView.Adapter<ProgramListAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, which runs before any tile can be clicked, so logOnClick always
     * finds it initialized.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Looks up the image view once per holder, so binding does not search the layout again.
     */
    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView

        init {
            imageView = view.findViewById(R.id.ivProgramList)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_program_list_recycler_view, parent, false)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(view.context)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        return ViewHolder(view)
    }

    /**
     * Logs livetv_featuredprogram with program_name; a null title is stored as a null string
     * value.
     */
    private fun logOnClick(programName: String?) {
        var bundle = Bundle()
        bundle.putString("program_name", programName)
        firebaseAnalyticsHelper.logEvent("livetv_featuredprogram",bundle)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var requestOptions = RequestOptions()
        requestOptions = requestOptions.transform(FitCenter())

        // The position indexes dataSet.program directly, matching getItemCount.
        val program = dataSet.program[position]
        // The image is fitted within the view and disk-cached. Loading uses the application
        // context, so the request follows the application's lifecycle rather than the activity's.
        Glide.with(AajTakApplication.appContext)
            .asBitmap()
            .load(program.pImage)
            .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(holder.imageView)
        // The item's context must be a HomeActivity, or the cast throws ClassCastException. Live
        // TV is stopped before the program fragment is shown with the string "Program", and the
        // click is logged last.
        holder.itemView.setOnClickListener {
            (holder.itemView.context as HomeActivity).stopTvFragment()
            (holder.itemView.context as HomeActivity).changeFragment(
                ProgramListFragment.newInstance(program.pId, program.pTitle), "Program", null)
            logOnClick(program.pTitle)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.program.size
}
