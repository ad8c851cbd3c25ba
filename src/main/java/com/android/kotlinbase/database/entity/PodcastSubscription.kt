/*
 * Room entity mapping each row of table tb_pcategory to a podcast category, with only the image
 * column allowed to be null.
 */
package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting with id 0 lets Room assign the key, since autoGenerate treats 0 as unset.
 */
@Entity(tableName = "tb_pcategory")
data class PodcastSubscription (
    @PrimaryKey(autoGenerate = true)
   var id:Int,
    @ColumnInfo(name = "s_pcategoryId")
   var sPcategoryId:String,
    @ColumnInfo(name = "s_title")
  var sTitle:String,
    @ColumnInfo(name = "s_pcategoryImg")
    var sPcategoryImg:String?
)
