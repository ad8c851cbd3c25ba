/*
 * Aliases that let session landing code use the session detail photo, video and offline models.
 */
package com.android.kotlinbase.sessionlanding.api.model

typealias NPhoto = com.android.kotlinbase.sessionDetails.api.model.NPhoto
typealias NVideo = com.android.kotlinbase.sessionDetails.api.model.NVideo
typealias NOfflineData = com.android.kotlinbase.sessionDetails.api.model.NOfflineData
