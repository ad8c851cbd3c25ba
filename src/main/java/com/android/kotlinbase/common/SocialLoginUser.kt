/*
 * Holds a social login user's profile and session fields as a mutable Serializable bean. Because
 * profilePhoto is transient, a serialized copy loses the bitmap.
 */
package com.android.kotlinbase.common

import android.graphics.Bitmap

import java.io.Serializable

class SocialLoginUser : Serializable {

    var name: String? = null
    var lastName: String? = null
    var gender: String? = null
    var location: String? = null
    var email: String? = null
    var authToken: String? = null
    var imageUrl: String? = null

    var sessionId: String? = null
    var sessionName: String? = null
    var isAuthenticated: Int = 0
    var ssoUserId: String? = null
    @Transient
    var profilePhoto: Bitmap? = null
    var phoneNumber: String? = null
    var birthday: String? = null
    var userId: String? = null

    /**
     * Stays at -1 until a type is set.
     */
    var type = -1
}
