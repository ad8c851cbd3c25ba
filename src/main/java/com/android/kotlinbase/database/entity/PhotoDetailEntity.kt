package com.android.kotlinbase.database.entity

/**
 * Equality and hashCode cover all thirteen fields, daoId included. The short constructor needs
 * no photo count, and leaving out ShareUrl stores the literal "default", not null.
 */
data class PhotoDetailEntity(
    var id: Int,
    var sId: String?,
    var pId: String?,
    var pImage: String?,
    var pCredit: String?,
    var pCaption: String?,
    var fileSize: String?,
    var progressSize: String?,
    var sIsDownloaded: String?,
    var filePath: String?,
    var ShareUrl: String?,
    var pCount: String?,
    var daoId: Long?
) {
    // Starts with an empty photo count and a zero DAO id.
    constructor(
        id: Int,
        sId: String?,
        pId: String?,
        pImage: String?,
        pCredit: String?,
        pCaption: String?,
        fileSize: String?,
        progressSize: String?,
        sIsDownloaded: String?,
        filePath: String?,
        ShareUrl: String? = "default"
    ) : this(
        id, sId, pId, pImage, pCredit, pCaption, fileSize, progressSize, sIsDownloaded, filePath, ShareUrl,
        "", 0L
    )
}
