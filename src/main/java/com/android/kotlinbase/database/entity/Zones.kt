package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An ad zone of a stored ads configuration. Row of table zones (MireVanDataBase_Impl).
 */
@Entity(tableName = "zones")
data class Zones(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0
)
