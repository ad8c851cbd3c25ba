/*
 * Caches photo rows in photo_gallery, where the tag column groups rows by gallery. Inserts are
 * reactive, whole galleries are read or deleted by tag, and single entries are fetched by
 * primaryKey together with sType.
 */
package com.android.kotlinbase.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.android.kotlinbase.database.entity.PhotoDetailEntity

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface PhotoDetailEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photoDetailEntity: PhotoDetailEntity): Single<Long>

    @Query("DELETE FROM photo_gallery")
    fun deleteAll()

    /**
     * Returns how many rows were deleted, which is 0 when the gallery had none.
     */
    @Query("DELETE FROM photo_gallery where tag = :galleryId")
    fun deleteByGalleryId(galleryId: String): Int

    @Query("SELECT * FROM photo_gallery where tag = :galleryId")
    fun getAllGalleryData(galleryId: String): Maybe<List<PhotoDetailEntity>>

    /**
     * Mind the binding: sId is compared with sType and pId with primaryKey, the reverse of their
     * order in the signature.
     */
    @Query("SELECT * FROM photo_gallery where primaryKey = :pId and sType = :sId")
    fun getGalleryContent(sId: String, pId: String):PhotoDetailEntity

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePhotoDetails(photoDetailEntity: PhotoDetailEntity): Int
}
