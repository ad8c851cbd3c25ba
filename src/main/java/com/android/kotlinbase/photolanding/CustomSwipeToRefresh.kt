/*
 * Subclasses SwipeRefreshLayout without adding behaviour, passing context and attributes straight
 * through so the layout can be inflated from XML.
 */
package com.android.kotlinbase.photolanding

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomSwipeToRefresh(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs)
