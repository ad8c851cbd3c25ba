/*
 * Binds a list of cricket matches into scorecard widget rows in a RecyclerView. Callers hand a
 * list to setData, which copies it into matchesList and redraws every row. onBindViewHolder then
 * picks one of two layouts for each row by matchType: a score layout when it is 1, and a fixture
 * layout for any other value. Because holders are recycled, each bind resets the text, visibility,
 * typeface and click listener that the other branch may have changed. Taps open either a web view
 * inside HomeActivity or ScoreCardActivity.
 */
package com.android.kotlinbase.scorecard.widgetScorecard.adapter

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.Match
import com.android.kotlinbase.scorecard.ScoreCardActivity
import com.android.kotlinbase.settings.WebViewFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class WidgetScorecardAdapter : RecyclerView.Adapter<WidgetScorecardAdapter.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; setData replaces its contents in
     * place.
     */
    var matchesList: MutableList<Match> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_widget_scorecard, parent, false)
        return ViewHolder(layoutView)
    }

    override fun getItemCount(): Int {
        return matchesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = matchesList[position]
        // Any matchType other than 1 falls through to the fixture layout below.
        if (item.matchType == 1) {
            holder.tvScoreTeamOne.text = item.scoreTeam1
            holder.tvScoreTeamTwo.text = item.scoreTeam2
            holder.tvOversTeamOne.text = item.oversTeam1
            holder.tvOversTeamTwo.text = item.oversTeam2
            holder.tvTitleTeamOne.text = item.team1sabbr
            holder.tvTitleTeamTwo.text = item.team2sabbr
            // Restores the typeface captured when the holder was created, since the other branch
            // sets bold and a recycled row would otherwise keep it.
            holder.tvTitleTeamTwo.typeface = holder.titleTeamTwoTypeface
            holder.tvMessage.text = "फुल स्कोरकार्ड"
            holder.tvStatus.text = "लाइव"
            // Requires results to be non-null. Non-empty results without "NA" are shown; otherwise
            // the status is shown. For example, "NA" shows status.
            if (item.results!!.isNotEmpty() && !item.results!!.contains("NA")) {
                holder.tvStatus.visibility = View.VISIBLE
                holder.tvMatchStatus.text = item.results
            } else {
                holder.tvMatchStatus.text = item.status
                holder.tvStatus.visibility = View.VISIBLE
            }

            holder.tvScoreTeamOne.visibility = View.VISIBLE
            holder.tvScoreTeamTwo.visibility = View.VISIBLE
            holder.tvOversTeamOne.visibility = View.VISIBLE
            holder.tvOversTeamTwo.visibility = View.VISIBLE
            holder.tvMessage.visibility = View.VISIBLE
            holder.ivBatTeamTwo.visibility = View.GONE

            // Selecting the text view lets a marquee ellipsize setting from the layout scroll long
            // status text.
            holder.tvMatchStatus.isSelected = true
            // Team one is marked as batting only when its id equals batting_team_id.
            if (item.batting_team_id!! == item.team1Id!!) {
                holder.ivBatTeamOne.visibility = View.VISIBLE
                holder.ivBatTeamTwo.visibility = View.GONE
            } else {
                holder.ivBatTeamOne.visibility = View.GONE
                holder.ivBatTeamTwo.visibility = View.VISIBLE
            }

        } else {
            holder.tvStatus.text = "आगामी"
            holder.tvMatchStatus.text = "${item.series} ${item.match_date} ${item.time}"
            holder.tvTitleTeamOne.text = item.team1sabbr
            holder.tvTitleTeamTwo.text = item.team2sabbr
            holder.tvTitleTeamTwo.typeface = Typeface.DEFAULT_BOLD
            holder.tvMessage.text = item.venue
            // INVISIBLE rather than GONE hides scores, overs and bat icons but keeps their space,
            // so team titles and flags stay in the same positions.
            holder.tvScoreTeamOne.visibility = View.INVISIBLE
            holder.tvScoreTeamTwo.visibility = View.INVISIBLE
            holder.tvOversTeamOne.visibility = View.INVISIBLE
            holder.tvOversTeamTwo.visibility = View.INVISIBLE
            holder.ivBatTeamOne.visibility = View.INVISIBLE
            holder.ivBatTeamTwo.visibility = View.INVISIBLE
            holder.tvMessage.visibility = View.VISIBLE
            holder.tvMatchStatus.isSelected = true
        }

        // Both layouts load team logos, with the placeholder showing until each image arrives.
        Glide.with(holder.ivFlagTeamOne)
            .load(item.teamlogo1)
            .apply(RequestOptions().placeholder(R.drawable.ic_india_today_ph_small))
            .into(holder.ivFlagTeamOne)
        Glide.with(holder.ivFlagTeamTwo)
            .load(item.teamlogo2)
            .apply(RequestOptions().placeholder(R.drawable.ic_india_today_ph_small))
            .into(holder.ivFlagTeamTwo)

        // A listener is set in both branches, so a recycled row never keeps the other layout's tap
        // action.
        if (item.matchType == 1) {
            // Live matches open the full scorecard page in a web view
            holder.parentView.setOnClickListener {
                // With a null or empty link, a tap does nothing.
                if (!item.matchLink.isNullOrEmpty()) {
                    val frag = WebViewFragment.newInstance(item.matchLink + "?header=false&device=app", "स्कोरकार्ड", item.matchLink, true, false)
                    (holder.parentView.context as HomeActivity).changeFragment(frag, "webview_fragment", null)
                }
            }
        } else {
            holder.parentView.setOnClickListener {
                val intent = Intent(holder.itemView.context, ScoreCardActivity::class.java)
                // Passes the fixed value 2 under "key" to ScoreCardActivity.
                intent.putExtra("key", 2)
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * Copies the elements into matchesList, so later changes to the caller's list are not
     * reflected until setData runs again.
     */
    fun setData(list: List<Match>) {
        matchesList.clear()
        matchesList.addAll(list)
        // Triggers a full rebind of all rows, since no finer change information is computed.
        this.notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvStatus: TextView = view.findViewById(R.id.live_status)
        val tvMatchStatus: TextView = view.findViewById(R.id.match_status)
        val tvTitleTeamOne: TextView = view.findViewById(R.id.tv_title_team_one)
        val tvTitleTeamTwo: TextView = view.findViewById(R.id.tv_title_team_two)
        /**
         * Read at construction, before any bind changes it, so it holds the layout's own typeface
         * for team two.
         */
        val titleTeamTwoTypeface: Typeface? = tvTitleTeamTwo.typeface
        val tvScoreTeamOne: TextView = view.findViewById(R.id.tv_score_team_one)
        val tvScoreTeamTwo: TextView = view.findViewById(R.id.tv_score_team_two)
        val tvOversTeamOne: TextView = view.findViewById(R.id.tv_overs_team_one)
        val tvOversTeamTwo: TextView = view.findViewById(R.id.tv_overs_team_two)
        val tvMessage: TextView = view.findViewById(R.id.tv_message)
        val ivFlagTeamOne: ImageView = view.findViewById(R.id.iv_flag_team_one)
        val ivFlagTeamTwo: ImageView = view.findViewById(R.id.iv_flag_team_two)
        val ivBatTeamOne: ImageView = view.findViewById(R.id.iv_bat_team_one)
        val ivBatTeamTwo: ImageView = view.findViewById(R.id.iv_bat_team_two)
        val parentView: ConstraintLayout = view.findViewById(R.id.parent_view)
    }
}
