/*
 * Holds one video entry as Moshi reads it from JSON, with every field nullable, and lets it travel
 * between Android components as a Parcelable. writeToParcel and createFromParcel must stay in
 * step: properties are written and read back positionally in the same order.
 */
package com.android.kotlinbase.videolist.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VideoList(
		@field:Json(name = "v_id") val videoId: String?,
		@field:Json(name = "v_title") val videoTitle: String?,
		@field:Json(name = "v_updated_datetime") val updatedDateTime: String?,
		@field:Json(name = "v_large_image") val videoImage: String?,
		@field:Json(name = "v_short_desc") val videoDesc: String?,
		@field:Json(name = "v_duration") val videoDuration: String?,
		@field:Json(name = "v_url") val videoUrl: String?,
		@field:Json(name = "v_download_url") val videoDownloadUrl: String?,
		@field:Json(name = "v_subcategory_id") val subcatId: String?,
		@field:Json(name = "v_subcategory_title") val subCat: String?,
		@field:Json(name = "v_share_url") val shareUrl: String?,
		@field:Json(name = "v_ratio") val vRatio: String?,
		@field:Json(name = "v_show_ad") val vShowAd: String?
) : Parcelable {

	/**
	 * Order matters: swapping the videoDesc and videoDuration writes would load the duration into
	 * videoDesc on read.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(videoId)
		parcel.writeString(videoTitle)
		parcel.writeString(updatedDateTime)
		parcel.writeString(videoImage)
		parcel.writeString(videoDesc)
		parcel.writeString(videoDuration)
		parcel.writeString(videoUrl)
		parcel.writeString(videoDownloadUrl)
		parcel.writeString(subcatId)
		parcel.writeString(subCat)
		parcel.writeString(shareUrl)
		parcel.writeString(vRatio)
		parcel.writeString(vShowAd)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up to
	 * rebuild parcels.
	 */
	companion object CREATOR : Parcelable.Creator<VideoList> {
		override fun createFromParcel(parcel: Parcel): VideoList {
			// Each readString fills the next constructor slot, matching the write order; a null
			// written by writeString reads back as null.
			return VideoList(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<VideoList?> {
			return arrayOfNulls(size)
		}
	}

}
