/*
 * Pairs a state's name with its id; either may be null.
 */
package com.android.kotlinbase.home.api.model

data class StateDetails(val stateName: String?, val stateId: String?)
