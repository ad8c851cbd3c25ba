/*
 * Groups three TableVal values that Gson reads from the lead_col, win_col and total_col JSON keys.
 */
package com.android.kotlinbase.remoteconfig.model

import com.android.kotlinbase.election.data.TableVal
import com.google.gson.annotations.SerializedName

data class ResultTallyTableRemoteData(
    @SerializedName("lead_col") val leadColumn: TableVal,
    @SerializedName("win_col") val winColumn: TableVal,
    @SerializedName("total_col") val totalColumn: TableVal
)
