/*
 * Fills carousel cards from a list of NewsList items. Each bind loads the item's image with Glide,
 * sets its title, and picks a content badge from the item's type. Taps lead back into the hosting
 * HomeActivity, either to open the newspresso view or to request one story by its id and share
 * URL. The adapter keeps no state besides the list, so every bind re-reads the item at its
 * position. It also relies on item views having a HomeActivity as their context.
 */
package com.android.kotlinbase.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.NewsList
import com.bumptech.glide.Glide

class NewsPressoCarouselAdapter(var newsList: List<NewsList>?) :
    RecyclerView.Adapter<NewsPressoCarouselAdapter.ViewHolder>() {



    /**
     * Each field is fetched through newsList?.get(position), so a null list leaves the card's
     * views as they are. Type checks ignore case, so "VideoGallery" and "videogallery" both take
     * the play-icon branch.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val newspressoImage = newsList?.get(position)?.nImage
        if (!newspressoImage.isNull()) {
            Glide.with(holder.itemView.context)
                .load(newspressoImage)
                .into(holder.newspressoImage)
        }
       val  newspressoTitle= newsList?.get(position)?.nTitle
        if (!newspressoTitle.isNull()) {
            holder.newspressoTitle.text = newspressoTitle ?: ""
        }
        // At most one of the four type branches below applies. For any other type, including null,
        // neither contentIcon nor photoBackground has its visibility set here, so a recycled card
        // keeps whatever its previous bind set.
        val newscontenttype = newsList?.get(position)?.nType
        if (!newscontenttype.isNull()) {
            if (newscontenttype.equals("videogallery",true)) {
           Glide.with(holder.itemView.context)
              .load(R.drawable.ic_play_btn_newspresso)
              .into(holder.contentIcon)
                holder.photoBackground.visibility = View.GONE
                holder.contentIcon.visibility = View.VISIBLE
       }
        }
        if (!newscontenttype.isNull()) {
           if (newscontenttype.equals("story",true)){
               Glide.with(holder.itemView.context)
                   .load(R.drawable.ic_story_icon_newspresso)
                   .into(holder.contentIcon)
               holder.photoBackground.visibility = View.GONE
               holder.contentIcon.visibility = View.VISIBLE
           }

       }
        if (!newscontenttype.isNull()) {
            // Photo galleries show a count instead of an icon; the count comes from
            // nPhoto.nPhotoCount.
            if (newscontenttype.equals("photogallery",true)){
             holder.contentIcon.visibility = View.GONE
                holder.photoBackground.visibility = View.VISIBLE
                holder.photoCount.text = newsList?.get(position)?.nPhoto?.nPhotoCount

            }
        }
        if (!newscontenttype.isNull()) {
        // Short videos use the same play badge as video galleries.
        if (newscontenttype.equals("shortvideo",true)){
            Glide.with(holder.itemView.context)
                .load(R.drawable.ic_play_btn_newspresso)
                .into(holder.contentIcon)
            holder.photoBackground.visibility = View.GONE
            holder.contentIcon.visibility = View.VISIBLE

        }
    }

        // The aur_bhi text and its arrow both clear HomeActivity.shareData before calling
        // showNewspresso. The cast throws ClassCastException if the card's context is not a
        // HomeActivity.
        holder.aurbhiText.setOnClickListener {
            (holder.itemView.context as HomeActivity).shareData = null
            (holder.itemView.context as HomeActivity).showNewspresso()
        }
        holder.arrowbtn.setOnClickListener {
            (holder.itemView.context as HomeActivity).shareData = null
            (holder.itemView.context as HomeActivity).showNewspresso()
        }


        // Tapping the card body asks HomeActivity to fetch the item by nId and share URL; nothing
        // happens when nShareUrl is null.
        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_newspresso).setOnClickListener {
            newsList?.get(position)?.nShareUrl?.let { it1 ->
                (holder.itemView.context as HomeActivity).callSubApiForNewspresso(
                    newsList?.get(
                        position
                    )?.nId,
                    it1
                )
            }
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_newspresso_carousel, parent, false))
    }
    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = newsList?.size ?: 0

    /**
     * Looks up the card's views once, when the holder is created, so binds avoid repeated
     * findViewById calls.
     */
    class ViewHolder(itemView: View)  : RecyclerView.ViewHolder(itemView) {
        val newspressoImage: AppCompatImageView  = itemView.findViewById(R.id.iv_newspresso)
        val newspressoTitle: CustomFontTextView = itemView.findViewById(R.id.tv_newspresso_title)
        val aurbhiText: CustomFontTextView = itemView.findViewById(R.id.aur_bhi)
        val arrowbtn: ImageView = itemView.findViewById(R.id.aur_bhi_arrow)
        val contentIcon: AppCompatImageButton = itemView.findViewById(R.id.iv_newspresso_content_icon)
        val photoBackground :View = itemView.findViewById(R.id.photo_backround)
        val photoCount :CustomFontTextView = itemView.findViewById(R.id.photocount)
    }
}
