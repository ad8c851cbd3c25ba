/*
 * Lists big-fight contests as rows of two candidates, reading no more source rows than a count
 * passed in through newInstance. onViewCreated reads the endpoint and that count and shows the
 * loader. Every onResume fetches again through ResultTallyViewModel. A Success response is turned
 * into BFItemModel pairs, shown with a new BFListAdapter, and the loader is hidden. Loading and
 * Error leave the loader visible. setBigFightsTabData can lower the shared rowCount but never
 * raises it.
 */
package com.android.kotlinbase.election

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.election.adapter.BFListAdapter
import com.android.kotlinbase.election.api.model.BFItemModel
import com.android.kotlinbase.election.api.model.CandidateList
import com.android.kotlinbase.election.api.viewStates.BigFightViewState

class BigFightsFragment : BaseFragment() {

    private val resultTallyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResultTallyViewModel::class.java)
    }

    private var apiURL: String? = null
    /**
     * Upper limit on how many response rows are read. It comes from the arguments and is clamped
     * to the size of each response.
     */
    private var rowCount: Int = 0
    private var lottieAnimationView: LottieAnimationView? = null

    private fun callBigFightApi(api: String) {
        // Skips the fetch while the fragment is being removed or is not resumed. Because onResume
        // calls this after super.onResume, isResumed is normally true there.
        if (!isRemoving) {
            if (isResumed) {
                // Each call observes the returned data again, bound to viewLifecycleOwner.
                resultTallyViewModel.fetchBigFightData(api)
                    .observe(viewLifecycleOwner, { bigFightState ->
                        when (bigFightState) {
                            is ResponseState.Loading -> {
                            }
                            is ResponseState.Success -> {
                                bigFightState.response as BigFightViewState
                                setBigFightsTabData(bigFightState.response.bigFightBaseData)
                                // The notified range uses the response row count, which can be
                                // larger than the adapter's row count when rows are capped or
                                // skipped.
                                view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyItemRangeChanged(
                                    0,
                                    bigFightState.response.bigFightBaseData.size
                                )
                                view!!.findViewById<FrameLayout>(R.id.rt_loader).visibility =
                                    View.GONE
                            }
                            is ResponseState.Error -> {
                            }
                        }
                    })
            }
        }
    }

    private fun setBigFightsTabData(bfBase: List<List<CandidateList>>) {
        val bfAreas: ArrayList<List<BFItemModel>> = ArrayList<List<BFItemModel>>()
        // Clamps the limit so that bfBase[i] stays in range; for example, rowCount 5 with a 3-row
        // response becomes 3. The field keeps the lowered value, so a later, larger response is
        // also read only up to 3 rows.
        if (rowCount > bfBase.size) {
            rowCount = bfBase.size
        }
        for (i in 0 until rowCount) {
            val bfAreaData: ArrayList<BFItemModel> = ArrayList<BFItemModel>()
            // Only rows with exactly two candidates become adapter rows. A null field among the
            // four read here throws at its !! conversion.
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
        // A fresh adapter is installed for each response, and the following notification covers
        // the rows that adapter holds.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = BFListAdapter(bfAreas)
        }
        (view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter)?.notifyItemRangeChanged(
            0,
            bfAreas.size
        )
        view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        return inflater.inflate(R.layout.big_fight, container, false)
    }

    /**
     * Fetches again every time the fragment resumes, so the list refreshes when the user returns
     * to this screen.
     */
    override fun onResume() {
        super.onResume()
        apiURL?.let { callBigFightApi(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiURL = arguments?.getString(STATE_API).orEmpty()
        rowCount = arguments?.getInt(ROW_COUNT).orEmpty()
        lottieAnimationView = view.findViewById(R.id.lav_loader)
        // The loader stays visible until a Success response hides it.
        this.view!!.findViewById<FrameLayout>(R.id.rt_loader).visibility = View.VISIBLE
    }

    companion object {
        private const val STATE_API = "stateApi"
        private const val ROW_COUNT = "rowCount"
        fun newInstance(stateApi: String, rowCount: Int): BigFightsFragment {
            val fragment = BigFightsFragment()
            val bundle = bundleOf(STATE_API to stateApi, ROW_COUNT to rowCount)
            fragment.arguments = bundle
            return fragment
        }
    }

    val arrayList: ArrayList<BFItemModel> = ArrayList()

}
