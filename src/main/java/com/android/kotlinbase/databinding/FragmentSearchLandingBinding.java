/*
 * Abstract binding for the search landing screen, holding typed references to its search field,
 * button, topic lists and containers, plus a nested SearchDetailLayoutBinding. A subclass supplies
 * the views through the constructor and implements setSearchViewModel. The static inflate and bind
 * helpers create or attach the layout through ViewDataBinding and cast the result to this type.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.search.SearchLandingViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentSearchLandingBinding extends ViewDataBinding {

    @NonNull
    public final EditText atvSearchText;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final ConstraintLayout clMainTopicsList;

    @NonNull
    public final ConstraintLayout clRecommendedTopics;

    @NonNull
    public final ConstraintLayout clSearchDetails;

    @NonNull
    public final ConstraintLayout clTrendingTopics;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rvReecommendedTopics;

    @NonNull
    public final RecyclerView rvTrendingTopics;

    @NonNull
    public final ScrollView scLists;

    /**
     * Typed references for the included search detail section, not a single view.
     */
    @NonNull
    public final SearchDetailLayoutBinding searchDetailsLayout;

    @NonNull
    public final ShimmerFrameLayout trendingShimmer;

    @NonNull
    public final TextView tvRecommendedTopics;

    @NonNull
    public final TextView tvResultsFound;

    @NonNull
    public final TextView tvTredingTopics;

    /**
     * Backs getSearchViewModel; it is written only by a subclass, so the getter returns null until
     * one sets it.
     */
    protected SearchLandingViewModel mSearchViewModel;

    /**
     * Views arrive already resolved and are stored as given; _localFieldCount is passed to the
     * superclass, which uses it to size its tracking of observable fields.
     */
    protected FragmentSearchLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText atvSearchText, Button btnSearch, ConstraintLayout clMainTopicsList,
        ConstraintLayout clRecommendedTopics, ConstraintLayout clSearchDetails,
        ConstraintLayout clTrendingTopics, LinearLayout llSearch,
        RecyclerView rvReecommendedTopics, RecyclerView rvTrendingTopics, ScrollView scLists,
        SearchDetailLayoutBinding searchDetailsLayout, ShimmerFrameLayout trendingShimmer,
        TextView tvRecommendedTopics, TextView tvResultsFound, TextView tvTredingTopics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atvSearchText = atvSearchText;
        this.btnSearch = btnSearch;
        this.clMainTopicsList = clMainTopicsList;
        this.clRecommendedTopics = clRecommendedTopics;
        this.clSearchDetails = clSearchDetails;
        this.clTrendingTopics = clTrendingTopics;
        this.llSearch = llSearch;
        this.rvReecommendedTopics = rvReecommendedTopics;
        this.rvTrendingTopics = rvTrendingTopics;
        this.scLists = scLists;
        this.searchDetailsLayout = searchDetailsLayout;
        this.trendingShimmer = trendingShimmer;
        this.tvRecommendedTopics = tvRecommendedTopics;
        this.tvResultsFound = tvResultsFound;
        this.tvTredingTopics = tvTredingTopics;
    }

    /**
     * Left to a subclass, which decides how a new view model triggers a rebind.
     */
    public abstract void setSearchViewModel(@Nullable SearchLandingViewModel searchViewModel);

    @Nullable
    public SearchLandingViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    @NonNull
    public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so any component-based binding setup registered with
        // DataBindingUtil applies.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSearchLandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_landing, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching.
        return (FragmentSearchLandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_landing, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentSearchLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind is given this layout's id so it can pick the matching binding for the
     * view before the cast.
     */
    @Deprecated
    public static FragmentSearchLandingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchLandingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_landing);
    }
}
