/*
 * Shows a quiz screen with two tabs, a live quiz list and the played quizzes, and swaps the
 * matching child fragment into the quizMainFrame container. The quizId comes in through the
 * arguments set by newInstance, is read in onCreate, and is passed on only to QuizListFragment.
 * onViewCreated binds the view first, opens the live tab by default, wires both tab clicks, and
 * two seconds later asks HomeActivity to stop its live TV player. Each tab handler restyles both
 * buttons before calling setFragments.
 */
package com.android.kotlinbase.quiz.quizmain

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.databinding.FragmentQuizMainBinding
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizFragment
import com.android.kotlinbase.quiz.quizlist.QuizListFragment

class QuizMainFragment : BaseFragment() {

    lateinit var binding: FragmentQuizMainBinding

    var quizId: String? = null

    /**
     * Pops the newest entry on the activity's back stack, which undoes the last tab switch
     * committed by setFragments.
     */
    fun doBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Commits the swap through the activity's fragment manager, so the frame must exist in the
     * activity's view hierarchy. menuID is not used. If binding is not yet set or the frame is
     * missing, nothing is committed. Any exception is printed and swallowed.
     */
    private fun setFragments(fragment: Fragment, fragmentTag: String?, menuID: Int?) {
        try {
            val childManager = requireActivity().supportFragmentManager
            val ft =
                childManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            val frame = requireActivity().findViewById<View>(R.id.quizMainFrame)
            if (this::binding.isInitialized && frame != null) {
                ft.replace(R.id.quizMainFrame, fragment, fragmentTag)
                // Each tab switch adds a back-stack entry, so doBack() pops one switch at a time.
                // The entry is named by the tag, which the activity's back handling looks up.
                ft.addToBackStack(fragmentTag)
                ft.commit()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setLiveTvClick() {
        binding.apply {
            // The selected tab gets the select drawable and white text, and the other tab gets the
            // white oval and black text. setPlayedQuizClick applies the same styling with the
            // roles swapped.
            tvLive.setBackgroundResource(R.drawable.quiz_live_play_select)
            playQuiz.setBackgroundResource(R.drawable.bg_white_quiz_oval)
            playQuiz.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.black)
            )
            tvLive.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            val fragment = QuizListFragment()
            val bundle = Bundle()
            // quizId can be null when no arguments were supplied, and it is forwarded unchanged
            // under the same key.
            bundle.putString("quizId", quizId)
            fragment.arguments = bundle
            setFragments(fragment, "fragment_quizlist_fragment", null)
        }
    }

    private fun setPlayedQuizClick() {

        binding.apply {
            playQuiz.setBackgroundResource(R.drawable.quiz_live_play_select)
            tvLive.setBackgroundResource(R.drawable.bg_white_quiz_oval)
            playQuiz.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            tvLive.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.black)
            )
            val fragment = PlayedQuizFragment()
            setFragments(fragment, "fragment_quizplayed_fragment", null)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written by newInstance. Without arguments, quizId stays null.
        arguments?.let {
            quizId = it.getString("quizId")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_quiz_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before setLiveTvClick, because setFragments checks isInitialized and
        // would otherwise skip the first tab without any error.
        binding = FragmentQuizMainBinding.bind(view)

        setLiveTvClick()

        binding.playQuiz.setOnClickListener {
            setPlayedQuizClick()
        }

        binding.tvLive.setOnClickListener {
            setLiveTvClick()
        }
        // Runs 2000 ms later on the main thread. The isAdded and isFinishing check prevents
        // requireActivity from throwing if the fragment was detached during the delay. The cast
        // assumes the host is HomeActivity.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded && !requireActivity().isFinishing) {
                (requireActivity() as HomeActivity).stopHomeLiveTVPlayer()
            }
        },2000)

    }

    override fun onResume() {
        super.onResume()

        Log.e("jordan","onresume main")
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        fun newInstance(param1: String?): QuizMainFragment {
            val fragment = QuizMainFragment()
            val args = Bundle()

            args.putString("quizId", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
