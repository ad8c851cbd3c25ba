package com.android.kotlinbase.newspresso;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.newspresso.adapter.NewspressoAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Fills the injected fields of a fragment that already exists. It never constructs the fragment
 * itself.
 */
public final class NewspressoFragment_MembersInjector implements MembersInjector<NewspressoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NewspressoAdapter> newspressoAdapterProvider;

  public NewspressoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewspressoAdapter> newspressoAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newspressoAdapterProvider = newspressoAdapterProvider;
  }

  public static MembersInjector<NewspressoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewspressoAdapter> newspressoAdapterProvider) {
    return new NewspressoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, newspressoAdapterProvider);
  }

  @Override
  public void injectMembers(NewspressoFragment instance) {
    // Base-class members are set first, the Android injector and then the view-model factory, so
    // this class's own adapter field is set last.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewspressoAdapter(instance, newspressoAdapterProvider.get());
  }

  /**
   * Writes the field directly, so newspressoAdapter must stay non-private and visible from this
   * package.
   */
  public static void injectNewspressoAdapter(NewspressoFragment instance,
      NewspressoAdapter newspressoAdapter) {
    instance.newspressoAdapter = newspressoAdapter;
  }
}
