/*
 * An activity built on BaseActivity that inflates the login layout in onCreate and otherwise only
 * declares a lazily built view model and an analytics field.
 */
package com.android.kotlinbase.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.base.BaseActivity

class MainFragment  : BaseActivity() {

    /**
     * The view model is created from viewModelFactory on first access and the same instance is
     * reused after that.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(HomeViewModel::class.java)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_login)
    }


}
