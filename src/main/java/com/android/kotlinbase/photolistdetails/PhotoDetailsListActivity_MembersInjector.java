/*
 * Fills the injectable fields of PhotoDetailsListActivity on an already created activity instance.
 * injectMembers resolves three providers and assigns, in order, the Android injector inherited
 * from DaggerAppCompatActivity, the view-model factory inherited from BaseActivity, and the
 * activity's own navigationController. The inherited fields are set through their parent classes'
 * injectors, so only the navigation field is written here.
 */
package com.android.kotlinbase.photolistdetails;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.base.BaseActivity_MembersInjector;
import com.android.kotlinbase.navigation.NavigationController;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailsListActivity_MembersInjector implements MembersInjector<PhotoDetailsListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public PhotoDetailsListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<PhotoDetailsListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new PhotoDetailsListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, navigationControllerProvider);
  }

  /**
   * Assigns the field directly, so navigationController must stay an accessible, non-final field
   * of PhotoDetailsListActivity for this to compile.
   */
  public static void injectNavigationController(PhotoDetailsListActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  @Override
  public void injectMembers(PhotoDetailsListActivity instance) {
    // Supertype fields are set before the subclass field; each provider is queried once per
    // injected activity, and if one throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }
}
