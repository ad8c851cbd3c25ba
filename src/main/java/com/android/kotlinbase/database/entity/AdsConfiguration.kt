package com.android.kotlinbase.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "ads_configuration")
data class AdsConfiguration(@PrimaryKey(autoGenerate = true) var id: Int,
                            @ColumnInfo(name = "typeName") var typeName: String?,
                            @ColumnInfo(name = "contentType") var contentType: String?,
                            @Embedded(prefix = "zones") var zone: List<Zones>
) {
    // Creates a configuration without any zones
    @Ignore
    constructor(id: Int, typeName: String, contentType: String) : this(id, typeName, contentType, emptyList())
}
