/*
 * Fills the dependency fields of an existing ProgramListFragment from five stored providers.
 * injectMembers asks each provider for one value and assigns the values from the top of the class
 * chain down: first the Android injector through DaggerFragment's injector, then the view-model
 * factory through BaseFragment's injector, and last the fragment's own adapter, ads configuration
 * and navigation controller through the static methods here.
 */
package com.android.kotlinbase.programlist;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.navigation.NavigationController;
import com.android.kotlinbase.programlist.data.VideoListAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class ProgramListFragment_MembersInjector implements MembersInjector<ProgramListFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<VideoListAdapter> recyclerviewAdapterProvider;
    private final Provider<AdsConfiguration> adsConfigurationProvider;
    private final Provider<NavigationController> navigationControllerProvider;

    public ProgramListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<VideoListAdapter> recyclerviewAdapterProvider, Provider<AdsConfiguration> adsConfigurationProvider, Provider<NavigationController> navigationControllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.recyclerviewAdapterProvider = recyclerviewAdapterProvider;
        this.adsConfigurationProvider = adsConfigurationProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }

    /**
     * This only wraps the constructor. The providers are stored, not called, so no dependency is
     * resolved until injectMembers runs.
     */
    public static MembersInjector<ProgramListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<VideoListAdapter> recyclerviewAdapterProvider, Provider<AdsConfiguration> adsConfigurationProvider, Provider<NavigationController> navigationControllerProvider) {
        return new ProgramListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, recyclerviewAdapterProvider, adsConfigurationProvider, navigationControllerProvider);
    }

    /**
     * get() is called on every provider each time this runs. Whether two fragments share an
     * adapter or a controller therefore depends on how each provider is scoped. Fields declared by
     * the parent classes are set before the fragment's own fields.
     */
    public void injectMembers(ProgramListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectRecyclerviewAdapter(instance, this.recyclerviewAdapterProvider.get());
        injectAdsConfiguration(instance, this.adsConfigurationProvider.get());
        injectNavigationController(instance, this.navigationControllerProvider.get());
    }

    /**
     * A plain field write with no null check, so the field must be visible from this package. Each
     * static inject method can be called alone to set a single field.
     */
    public static void injectRecyclerviewAdapter(ProgramListFragment instance, VideoListAdapter recyclerviewAdapter) {
        instance.recyclerviewAdapter = recyclerviewAdapter;
    }

    public static void injectAdsConfiguration(ProgramListFragment instance, AdsConfiguration adsConfiguration) {
        instance.adsConfiguration = adsConfiguration;
    }

    public static void injectNavigationController(ProgramListFragment instance, NavigationController navigationController) {
        instance.navigationController = navigationController;
    }
}
