/*
 * Binds a list of Match records into card rows of a RecyclerView and picks one of three row styles
 * per item from matchType: 3 and 1 show scores and overs, while any other value, null included,
 * shows venue, time and date instead. setData replaces the shared matchesList and asks for a full
 * rebind, and getItemCount and onBindViewHolder both read that same list, so rows appear only
 * after setData. onCreateViewHolder inflates a card whose views ViewHolder looks up once.
 * onBindViewHolder then fills text, sets visibilities, loads team logos through Glide and adds a
 * click handler that opens the match link in WebViewActivity.
 */
package com.android.kotlinbase.scorecard.adapter

import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.scorecard.WebViewActivity
import com.android.kotlinbase.scorecard.api.model.Match
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import `in`.MireVan.headlines.R.id as Id

class ScoreCardAdapter() : RecyclerView.Adapter<ScoreCardAdapter.ViewHolder>() {
    /**
     * After setData this holds the caller's own list object, not a copy, so the caller's later
     * edits reach the adapter without any notify call.
     */
    private var matchesList = mutableListOf<Match>()
    private var requestOptions = RequestOptions()

    override fun getItemCount(): Int {
        return matchesList.size
    }

    /**
     * Every branch sets the visibility of every score, overs, time, location, live and bat view,
     * because holders are recycled. A row that hid its scores for an upcoming match can be reused
     * for a type 3 or 1 match and must show them again.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val matchesData = matchesList.get(position)

        val matchType = matchesData.matchType
        when {
            // Type 3 rows build the status line from results, with crr put in front of it when crr
            // is present.
            matchType != null && matchType == 3 -> {
                holder.tvHeading.text = matchesData.series
                holder.tvTeamOne.text = matchesData.team1sabbr
                holder.tvTeamTwo.text = matchesData.team2sabbr
                holder.tvScoreTeamOne.text = matchesData.scoreTeam1
                holder.tvScoreTeamTwo.text = matchesData.scoreTeam2
                holder.tvOversTeamOne.text = matchesData.oversTeam1
                holder.tvOversTeamTwo.text = matchesData.oversTeam2
                holder.tvScoreTeamOne.visibility = View.VISIBLE
                holder.tvScoreTeamTwo.visibility = View.VISIBLE
                holder.tvOversTeamOne.visibility = View.VISIBLE
                holder.tvOversTeamTwo.visibility = View.VISIBLE
                holder.tvCurrentRating.visibility = View.VISIBLE
                holder.tvTime.visibility = View.GONE
                holder.tvLocation.visibility = View.GONE

                // results!! throws if results is null. contains is a substring test, so any
                // results text with "NA" anywhere in it takes the else path.
                if (!matchesData.results!!.contains("NA")) {
                    val crr = matchesData.crr!!
                    if (crr.isNotEmpty()) {
                        // Colors go in as the decimal int from ContextCompat.getColor. With crr
                        // "5.20" and results "Won by 4 runs", the line reads "5.20 |  Won by 4
                        // runs", with crr in the scorecard_crr color and the rest in black_white.
                        val text = "<font color=" + ContextCompat.getColor(holder.itemView.context, R.color.scorecard_crr) + ">" +
                                matchesData.crr + "</font>" + " <font color=" + ContextCompat.getColor(holder.itemView.context, R.color.black_white) + ">" +
                                " | " +
                                matchesData.results + "</font>"
                        
                        // Html.fromHtml with a flags argument exists only from API 24 (N), so the
                        // call is guarded. Below N this branch leaves the earlier text in place.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.tvCurrentRating.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                        }
                    } else {
                        val text =
                                "<font color=" + ContextCompat.getColor(holder.itemView.context, R.color.black_white) + ">" +
                                        matchesData.results + "</font>"
                        
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.tvCurrentRating.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                        }
                    }
                } else {
                    // Here crr is shown as plain text with no color markup, and results is not
                    // shown.
                    holder.tvCurrentRating.text = matchesData.crr
                }

                // Type 3 rows show neither the bat icons nor the live label.
                holder.ivBatTeamOne.visibility = View.GONE
                holder.ivBatTeamTwo.visibility = View.GONE
                holder.tvLive.visibility = View.GONE
                // Glide tied to the ImageView replaces any earlier request for that view, so a
                // recycled row does not receive the previous match's logo. The placeholder shows
                // while the logo loads.
                Glide.with(holder.ivFlagTeamOne)
                        .load(matchesData.teamlogo1)
                        .apply(RequestOptions().placeholder(R.drawable.ic_india_today_ph_small))
                        .into(holder.ivFlagTeamOne)
                Glide.with(holder.ivFlagTeamTwo)
                        .load(matchesData.teamlogo2)
                        .apply(RequestOptions().placeholder(R.drawable.ic_india_today_ph_small))
                        .into(holder.ivFlagTeamTwo)
            }
            // Type 1 rows show results as they are. When results contains "NA", the line comes
            // from desc and crr instead, like the type 3 layout but using desc in place of
            // results.
            matchType != null && matchType == 1 -> {
                holder.tvHeading.text = matchesData.series
                holder.tvTeamOne.text = matchesData.team1sabbr
                holder.tvTeamTwo.text = matchesData.team2sabbr
                holder.tvScoreTeamOne.text = matchesData.scoreTeam1
                holder.tvScoreTeamTwo.text = matchesData.scoreTeam2
                holder.tvOversTeamOne.text = matchesData.oversTeam1
                holder.tvOversTeamTwo.text = matchesData.oversTeam2
                holder.tvScoreTeamOne.visibility = View.VISIBLE
                holder.tvScoreTeamTwo.visibility = View.VISIBLE
                holder.tvOversTeamOne.visibility = View.VISIBLE
                holder.tvOversTeamTwo.visibility = View.VISIBLE
                holder.tvCurrentRating.visibility = View.VISIBLE
                holder.tvTime.visibility = View.GONE
                holder.tvLocation.visibility = View.GONE

                if (!matchesData.results!!.contains("NA")) {
                    // Plain text with no font markup, so it takes the TextView's default color.
                    holder.tvCurrentRating.text = matchesData.results
                } else {
                    // In the "NA" case desc must not be null, or this throws. An empty desc shows
                    // crr on its own.
                    val desc = matchesData.desc!!
                    if (desc.isNotEmpty()) {
                        val crr = matchesData.crr!!
                        if (crr.isNotEmpty()) {
                            // With crr "7.10" and desc "Need 30 off 18", this renders "7.10 |
                            // Need 30 off 18", with the two parts in separate colors.
                            val text =
                                    "<font color=" + ContextCompat.getColor(holder.itemView.context, R.color.scorecard_crr) + ">" +
                                            matchesData.crr + "</font>" + " <font color=" + ContextCompat.getColor(
                                            holder.itemView.context,
                                            R.color.black_white
                                    ) + ">" +
                                            " | " +
                                            matchesData.desc + "</font>"
                            
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                holder.tvCurrentRating.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                            }
                        } else {
                            // crr is empty here, so only desc is shown, in the black_white color.
                            val text =
                                    "<font color=" + ContextCompat.getColor(holder.itemView.context, R.color.black_white) + ">" +
                                            matchesData.desc + "</font>"

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                holder.tvCurrentRating.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                            }
                        }
                    } else {
                        holder.tvCurrentRating.text = matchesData.crr
                    }
                }

                if (matchType == 1) {
                    holder.ivBatTeamOne.visibility = View.GONE
                    holder.ivBatTeamTwo.visibility = View.GONE
                    holder.tvLive.visibility = View.VISIBLE
                } else {
                    holder.ivBatTeamOne.visibility = View.INVISIBLE
                    holder.ivBatTeamTwo.visibility = View.GONE
                    holder.tvLive.visibility = View.GONE
                }
                Glide.with(holder.ivFlagTeamOne)
                        .load(matchesData.teamlogo1)
                        .apply(RequestOptions().placeholder(R.drawable.ic_india_today_ph_small))
                        .into(holder.ivFlagTeamOne)
                Glide.with(holder.ivFlagTeamTwo)
                        .load(matchesData.teamlogo2)
                        .apply(RequestOptions().placeholder(R.drawable.ic_india_today_ph_small))
                        .into(holder.ivFlagTeamTwo)
            }
            else -> {
                // Used for every matchType other than 3 or 1, null included. It shows the fixture
                // details and hides all score and overs views.
                holder.tvHeading.text = matchesData.series
                holder.tvTeamOne.text = matchesData.team1sabbr
                holder.tvTeamTwo.text = matchesData.team2sabbr
                holder.tvLocation.text = matchesData.venue
                // With time "19:30" and match_time_format "IST", this gives "19:30 (IST)". A null
                // value would appear as the word null, since Kotlin string concatenation prints it
                // that way.
                holder.tvTime.text = matchesData.time + " (" + matchesData.match_time_format + ")"

                // This puts desc in the scorecard_crr color, then " | " and match_date in
                // black_white. Neither is null-checked, unlike the branches above.
                val text = "<font color=" +
                        ContextCompat.getColor(holder.itemView.context, R.color.scorecard_crr) + ">" +
                        matchesData.desc + "</font>" +
                        " <font color=" +
                        ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.black_white
                        ) + "> | " +
                        matchesData.match_date + "</font>"

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tvCurrentRating.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                }
                // Unlike the other two branches, this one shows tvTime and tvLocation and hides
                // the scores.
                holder.tvScoreTeamOne.visibility = View.GONE
                holder.tvScoreTeamTwo.visibility = View.GONE
                holder.tvOversTeamOne.visibility = View.GONE
                holder.tvOversTeamTwo.visibility = View.GONE
                holder.tvCurrentRating.visibility = View.VISIBLE
                holder.tvLive.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvLocation.visibility = View.VISIBLE
                holder.ivBatTeamOne.visibility = View.GONE
                holder.ivBatTeamTwo.visibility = View.GONE
                Glide.with(holder.ivFlagTeamOne)
                        .load(matchesData.teamlogo1)
                        .apply(RequestOptions().placeholder(R.drawable.ic_india_today_ph_small))
                        .into(holder.ivFlagTeamOne)
                Glide.with(holder.ivFlagTeamTwo)
                        .load(matchesData.teamlogo2)
                        .apply(RequestOptions().placeholder(R.drawable.ic_india_today_ph_small))
                        .into(holder.ivFlagTeamTwo)
            }
        }
        // The listener is replaced on every bind and captures this position's matchesData, so a
        // recycled card always opens the match it currently shows. A null or empty matchLink makes
        // the tap do nothing.
        holder.parentView.setOnClickListener {
            if (!matchesData.matchLink.isNullOrEmpty()) {
                val intent = Intent(holder.parentView.context, WebViewActivity::class.java)
                // The query text is appended as it stands. A link L is loaded as
                // L?header=false&device=app.
                intent.putExtra("webUrl", matchesData.matchLink + "?header=false&device=app")
                // The page title is a fixed string and does not depend on the match.
                intent.putExtra("title", "\u0938\u094d\u0915\u094b\u0930\u0915\u093e\u0930\u094d\u0921")
                intent.putExtra("isShowToolbar",true)
                holder.parentView.context.startActivity(intent)
            }

        }
    }


    /**
     * The parent is passed so the card gets that parent's layout params. attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_row_scorecard, parent, false)
        return ViewHolder(view)

    }

    /**
     * Each view is looked up once per holder, so onBindViewHolder can reuse the references without
     * calling findViewById on every bind. Some IDs are read through the Id alias and the rest
     * through R.id.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeading: TextView = itemView.findViewById(Id.tv_heading)
        val tvTeamOne: TextView = itemView.findViewById(R.id.tv_team_one)
        val tvTeamTwo: TextView = itemView.findViewById(R.id.tv_team_two)
        val tvScoreTeamOne: TextView = itemView.findViewById(R.id.tv_score_team_one)
        val tvScoreTeamTwo: TextView = itemView.findViewById(R.id.tv_score_team_two)
        val tvOversTeamOne: TextView = itemView.findViewById(R.id.tv_overs_team_one)
        val tvOversTeamTwo: TextView = itemView.findViewById(R.id.tv_overs_team_two)
        val tvLocation: TextView = itemView.findViewById(Id.tv_location)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvCurrentRating: TextView = itemView.findViewById(R.id.tv_current_rating)
        val tvLive: TextView = itemView.findViewById(Id.tv_live)

        val ivFlagTeamOne: ImageView = itemView.findViewById(R.id.iv_flag_team_one)
        val ivFlagTeamTwo: ImageView = itemView.findViewById(R.id.iv_flag_team_two)
        val ivBatTeamOne: ImageView = itemView.findViewById(R.id.iv_bat_ball_team_one)
        val ivBatTeamTwo: ImageView = itemView.findViewById(R.id.iv_bat_ball_team_two)
        val parentView: CardView = itemView.findViewById(R.id.parent_view)
    }

    /**
     * Replaces the shown data with the given list and redraws every visible row.
     */
    fun setData(matchesList: MutableList<Match>) {
        // The old list is emptied only when a different list object comes in. If the caller passes
        // the list already held, clearing it would empty the very data being set.
        if (this.matchesList !== matchesList) this.matchesList.clear()
        this.matchesList = matchesList
        // A full data-set change rebinds all rows with no item-level animation. That is the only
        // notify call here, so edits made to the list in place show up only after the next
        // setData.
        notifyDataSetChanged()

    }
}
