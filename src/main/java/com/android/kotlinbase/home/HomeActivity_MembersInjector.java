/*
 * Injects a HomeActivity's dependencies for Dagger. Five providers are stored at construction, and
 * each injectMembers call takes one value from each and assigns it into the activity. Fields from
 * the framework and base classes are set first, through the DaggerAppCompatActivity and
 * BaseActivity helpers. Then the activity's own database, navigation controller and ads
 * configuration are set through the static setters below. Those setters need only an instance and
 * a value, so they can be called without building an injector.
 */
package com.android.kotlinbase.home;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.adconfig.AdsConfiguration;
import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.navigation.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<AdsConfiguration> adsConfigurationProvider;

  /**
   * Stores the providers without calling them. Values are fetched only when injectMembers runs,
   * and fetched again on every later call.
   */
  public HomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.adsConfigurationProvider = adsConfigurationProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MireVanDataBase> mireVanDataBaseProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AdsConfiguration> adsConfigurationProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mireVanDataBaseProvider, navigationControllerProvider, adsConfigurationProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Inherited fields come first: the Android injector, then the base activity's view model
    // factory. The five providers are queried in exactly the order of these lines.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMireVanDataBase(instance, mireVanDataBaseProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAdsConfiguration(instance, adsConfigurationProvider.get());
  }

  /**
   * Each setter assigns straight into the field with no null check. The field must therefore be
   * non-private and reachable from this package.
   */
  public static void injectMireVanDataBase(HomeActivity instance, MireVanDataBase mireVanDataBase) {
    instance.mireVanDataBase = mireVanDataBase;
  }

  public static void injectNavigationController(HomeActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAdsConfiguration(HomeActivity instance,
      AdsConfiguration adsConfiguration) {
    instance.adsConfiguration = adsConfiguration;
  }
}
