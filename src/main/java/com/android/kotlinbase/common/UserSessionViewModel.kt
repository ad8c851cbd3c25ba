/*
 * Holds the signed-in user as LiveData, shared by observers of one ViewModelStore.
 */
package com.android.kotlinbase.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UserSessionViewModel : ViewModel() {
    val userSession: MutableLiveData<SocialLoginUser> by lazy {
        MutableLiveData<SocialLoginUser>()
    }

}
