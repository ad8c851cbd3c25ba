/*
 * One photo's caption, credit, id, image and dimensions, kept as strings; EMPTY blanks every
 * field.
 */
package com.android.kotlinbase.photodetail.api.viewstates

data class Photo (
  val pCaption: String,
  val pCredit: String,
  val pHeight: String,
  val pId: String,
  val pImage: String,
  val pWidth: String
) {
  companion object {
    val EMPTY = Photo("", "", "", "", "", "")
  }
}
