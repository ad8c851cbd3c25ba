/*
 * Shows one big-fight detail screen from a title and an endpoint that newInstance stores as
 * fragment arguments. onViewCreated binds the views and starts the fetch. The observer in
 * callBigFightApi passes a successful response to setBigFightsTabData. That method turns each
 * two-candidate row into a pair of BFItemModel items, puts a fresh BFListAdapter on the candidate
 * list and hides the offline layout. Loading and error states change nothing on screen, and the
 * back arrow hands the back press to the hosting BaseActivity.
 */
package com.android.kotlinbase.election

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.election.adapter.BFListAdapter
import com.android.kotlinbase.election.api.model.BFItemModel
import com.android.kotlinbase.election.api.model.CandidateList
import com.android.kotlinbase.election.api.viewStates.BigFightViewState
import `in`.MireVan.headlines.R.id as Id

class BFDetailFragment : BaseFragment() {
    private val resultTallyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResultTallyViewModel::class.java)
    }
    var rvKCList: RecyclerView? = null
    var rowCount = 0
    var rvCandiList: RecyclerView? = null
    var offlineL: LinearLayout? = null
    var toolbarTitleView: TextView? = null
    var lottieAnimationView: LottieAnimationView? = null
    var apiURL = ""
    var toolbarTitle = ""

    /**
     * The observer is tied to viewLifecycleOwner, so it stops receiving updates once the view is
     * destroyed. Only a Success state reaches the UI.
     */
    private fun callBigFightApi(api: String) {
        resultTallyViewModel.fetchBigFightData(api)
            .observe(viewLifecycleOwner, { bigFightState ->
                when (bigFightState) {
                    is ResponseState.Loading -> {
                    }
                    is ResponseState.Success -> {
                        // The cast smart-casts response so that bigFightBaseData can be read on
                        // the next line. A response of any other type throws ClassCastException
                        // here.
                        bigFightState.response as BigFightViewState
                        setBigFightsTabData(bigFightState.response.bigFightBaseData)
                    }
                    is ResponseState.Error -> {
                    }
                }
            })
    }

    fun doBackPress() {
        requireActivity().supportFragmentManager.popBackStack();
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_kc_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to empty strings, so the fetch and the screen tracking still
        // run with an empty URL or title.
        toolbarTitle = arguments?.getString(TITLE).orEmpty()
        apiURL = arguments?.getString(API).orEmpty()
        toolbarTitleView = view.findViewById(R.id.toolbar_title)
        rvCandiList = view.findViewById(Id.rc_candidate_list)
        callBigFightApi(apiURL)
        offlineL = view.findViewById(Id.rt_loader)
        lottieAnimationView = view.findViewById(R.id.lav_loader)
        val back: ImageView = view.findViewById(R.id.tbBackArrow)
        back.setOnClickListener {
            if (activity != null) {
                // This cast assumes the host is a BaseActivity; any other host throws
                // ClassCastException when the arrow is tapped.
                val activity: BaseActivity = activity as BaseActivity
                activity.onBackPress()
            }
        }
        // Screen tracking uses the API URL as the path and passes the toolbar title for both title
        // parameters.
        context?.let { ChartBeat.addScreenTracker(it, apiURL, toolbarTitle, toolbarTitle, null) }

    }

    companion object {
        private const val TITLE = "title"
        private const val API = "api"
        fun newInstance(
            title: String,
            api: String,
        ): BFDetailFragment {
            // Values stored in the arguments Bundle survive fragment recreation, which constructor
            // parameters would not.
            val fragment = BFDetailFragment()
            val bundle = bundleOf(TITLE to title, API to api)
            fragment.arguments = bundle
            return fragment
        }
    }

    val arrayList: ArrayList<BFItemModel> = ArrayList()
    /**
     * Keeps only rows with exactly two candidates. For example, row sizes [2, 3, 2] give two
     * adapter rows, and the three-candidate row is dropped. A null candidate, image, party or
     * party_logo in a kept row throws at its !! conversion. The fragment's view must still exist,
     * because toolbarTitleView and view are dereferenced with !!.
     */
    fun setBigFightsTabData(bfBase: List<List<CandidateList>>) {
        toolbarTitleView!!.visibility = View.VISIBLE
        toolbarTitleView!!.setText(toolbarTitle)
        val bfAreas: ArrayList<List<BFItemModel>> = ArrayList<List<BFItemModel>>()
        rowCount = bfBase.size
        for (i in 0 until rowCount) {
            val bfAreaData: ArrayList<BFItemModel> = ArrayList<BFItemModel>()
            if (bfBase[i].size == 2) {
                for (k in 0..1) {
                    bfAreaData.add(
                        BFItemModel(
                            bfBase[i][k].candidate!!,
                            bfBase[i][k].image!!,
                            bfBase[i][k].party!!,
                            bfBase[i][k].party_logo!!
                        )
                    )
                }
                bfAreas.add(bfAreaData)
            }
        }
        // Every successful response installs a new adapter and layout manager instead of updating
        // the existing adapter.
        view!!.findViewById<RecyclerView>(R.id.rc_candidate_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = BFListAdapter(bfAreas)
        }
        offlineL?.visibility = View.GONE
        view!!.findViewById<RecyclerView>(R.id.rc_candidate_list)?.visibility = View.VISIBLE
    }
}
